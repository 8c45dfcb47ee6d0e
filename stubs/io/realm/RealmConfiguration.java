// Stand-in for Realm's io.realm.RealmConfiguration (the Realm database SDK, whose native library
// cannot load under Robolectric): names a Realm; instances with the same name share their data.
package io.realm;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final boolean inMemory;

    RealmConfiguration(String name, boolean inMemory) {
        this.name = name;
        this.inMemory = inMemory;
    }

    public String getRealmFileName() {
        return name;
    }

    public boolean isInMemory() {
        return inMemory;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private boolean inMemory;

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder schemaVersion(long version) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, inMemory);
        }
    }
}
