/*
 * Holds two lists of value and display-word pairs, majorLevel and storeType, inside Data. Its
 * toString methods build a bracketed text dump of both lists.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import java.io.Serializable;
import java.util.List;

public class ShopType implements Serializable {
    private Data data;

    public static class TypeBean implements Serializable {
        private String displayWord;
        private int value;

        public String getDisplayWord() {
            return displayWord;
        }

        public void setDisplayWord(String displayWord) {
            this.displayWord = displayWord;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "{displayWord:" + displayWord + ",value:" + value + "}";
        }
    }

    public static class Data implements Serializable {
        private List<TypeBean> majorLevel;
        private List<TypeBean> storeType;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{storeType:[");
            // Every item is followed by a comma, including the last. One store type
            // {displayWord:A,value:1} and no major levels give
            // {storeType:[{displayWord:A,value:1},],majorLevel:[]}. Both lists must be non-null,
            // because the loops iterate them directly.
            for (TypeBean typeBean : storeType) {
                sb.append(typeBean.toString());
                sb.append(",");
            }
            sb.append("]");
            sb.append(",majorLevel:[");
            for (TypeBean typeBean : majorLevel) {
                sb.append(typeBean.toString());
                sb.append(",");
            }
            sb.append("]}");
            return sb.toString();
        }

        public List<TypeBean> getStoreType() {
            return storeType;
        }

        public void setStoreType(List<TypeBean> storeType) {
            this.storeType = storeType;
        }

        public List<TypeBean> getMajorLevel() {
            return majorLevel;
        }

        public void setMajorLevel(List<TypeBean> majorLevel) {
            this.majorLevel = majorLevel;
        }
    }

    @Override
    public String toString() {
        // Needs data to be set, since it calls data.toString() directly.
        return "{data:" + data.toString() + "}";
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
