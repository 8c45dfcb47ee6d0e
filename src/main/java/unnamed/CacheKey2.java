/*
 * Holds a lookup key made of either an int or up to three strings, tagged by a numeric type, with
 * a precomputed non-negative hash and a next link for chaining keys. setKeys or setIntValue fills
 * the key fields and the hash together, and matches compares only the fields that the type
 * selects.
 */
package unnamed;

/*
 * Cache Key
 */
public final class CacheKey2 {

    public int id;
    public int type;
    public int intValue;
    long longValue;
    String key1;
    String key2;
    String key3;
    /**
     * Stays 0 until setKeys or setIntValue runs; the copy constructor copies it rather than
     * recomputing it.
     */
    public int hash;// 无需先初始化为0
    public CacheKey2 next;

    public CacheKey2() {
    }

    public CacheKey2(int id, CacheKey2 key2) {
        this.id = id;
        this.type = key2.type;
        this.intValue = key2.intValue;
        this.longValue = key2.longValue;
        this.key1 = key2.key1;
        this.key2 = key2.key2;
        this.key3 = key2.key3;
        this.hash = key2.hash;
    }

    public void setKeys(int type, String key1, String key2, String key3) {
        this.type = type;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        switch (type) {
            case 1:
            case 7:
            case 8:
            case 13:
                // Types 1, 7, 8 and 13 hash key1 only, as matches compares only key1 for them, so
                // key2 and key3 may be null.
                hash = (type + key1.hashCode()) & 0x7FFFFFFF;
                break;
            case 12:
                hash = type + (key1.hashCode() * key2.hashCode());
                hash &= 0x7FFFFFFF;
                break;
            default:
                hash = type + (key1.hashCode() * key2.hashCode() * key3.hashCode());
                hash &= 0x7FFFFFFF;
                break;
        }
    }

    public void setIntValue(int intValue) {
        // Forces type 3, so matches compares intValue; for example, intValue 10 gives hash 3 + 10
        // = 13.
        this.type = 3;
        this.intValue = intValue;
        hash = (this.type + intValue) & 0x7FFFFFFF;
    }

    /**
     * Assumes otherKey has the same type; the strings compared for that type must be non-null in
     * otherKey, since equals is called on them.
     */
    public boolean matches(CacheKey2 otherKey) {
        switch (type) {
            case 1:
            case 7:
            case 8:
            case 13:
                return otherKey.key1.equals(key1);
            case 3:
            case 4:
                return otherKey.intValue == intValue;
            case 5:
            case 6:
            case 15:
                return otherKey.longValue == longValue;
            case 12:
                return otherKey.key1.equals(key1) && otherKey.key2.equals(key2);
            default:
                return otherKey.key1.equals(key1) && otherKey.key2.equals(key2) && otherKey.key3.equals(key3);
        }
    }
}
