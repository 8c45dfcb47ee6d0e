/*
 * Models a configuration form description: a list of groups whose items carry a form type, enum
 * code and selection flags, plus a map from string keys to label choices. LabelDto pairs a code
 * with a label and implements Parcelable so it can go through an Android Parcel. Every class here
 * is a plain holder with no validation.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

public class ConfigParamModel {
    private List<GroupDtosBean> groupDtos;
    /**
     * Declared as HashMap rather than Map, so setEnumsMap accepts only HashMap instances. Looking
     * up an absent key returns null, not an empty list.
     */
    private HashMap<String,List<LabelDto>> enumsMap;

    /**
     * Creates a new model on each call, with groupDtos and enumsMap both null. It is not a shared
     * singleton.
     */
    public static ConfigParamModel getInstance() {
        return new ConfigParamModel();
    }

    public HashMap<String, List<LabelDto>> getEnumsMap() {
        return enumsMap;
    }

    public void setEnumsMap(HashMap<String, List<LabelDto>> enumsMap) {
        this.enumsMap = enumsMap;
    }

    public List<GroupDtosBean> getGroupDtos() {
        return groupDtos;
    }

    public void setGroupDtos(List<GroupDtosBean> groupDtos) {
        this.groupDtos = groupDtos;
    }

    public static class GroupDtosBean {
        private String title;
        private String name;
        private List<ItemsBean> items;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Nothing here ties enumsCode to enumsMap, so any lookup between them is done by the
         * caller.
         */
        public static class ItemsBean {
            private String title;
            private String name;
            private String formType;
            private String enumsCode;
            /**
             * Primitive ints read 0 when never set, so an entry without configSource reads 0,
             * which is outside the 1/2 values noted beside it.
             */
            private int configSource;//1.正常  2.无
            /**
             * checkType is a String, unlike configSource and configType, so compare it with equals
             * against "0" or "1", not with ==.
             */
            private String checkType;//0单选，1多选
            private int configType;//0必填 1 非必填
            private String nothing;
            private String appShowType;

            public String getCheckType() {
                return checkType;
            }

            public void setCheckType(String checkType) {
                this.checkType = checkType;
            }
            public String getNothing() {
                return nothing;
            }

            public void setNothing(String nothing) {
                this.nothing = nothing;
            }
            public String getAppShowType() {
                return appShowType;
            }

            public void setAppShowType(String appShowType) {
                this.appShowType = appShowType;
            }

            public int getConfigSource() {
                return configSource;
            }

            public void setConfigSource(int configSource) {
                this.configSource = configSource;
            }

             public int getConfigType() {
                return configType;
            }

            public void setConfigType(int configType) {
                this.configType = configType;
            }
            public String getEnumsCode() {
                return enumsCode;
            }

            public void setEnumsCode(String enumsCode) {
                this.enumsCode = enumsCode;
            }

            public String getFormType() {
                return formType;
            }

            public void setFormType(String formType) {
                this.formType = formType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
    /**
     * Implements Parcelable so lists of code/label pairs can be written into an Android Parcel and
     * read back.
     */
    public static class LabelDto implements Parcelable {
        public LabelDto(String code, String label) {
            this.code = code;
            this.label = label;
        }
        private String code;
        private String label;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * The Parcel constructor must read these strings in this same order. Parcel values are
         * positional, so a swap would exchange code and label.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.label);
        }

        protected LabelDto(Parcel in) {
            this.code = in.readString();
            this.label = in.readString();
        }

        /**
         * Android looks this field up by the name CREATOR when unparceling, so it must stay public
         * static final under this exact name.
         */
        public static final Parcelable.Creator<LabelDto> CREATOR = new Parcelable.Creator<LabelDto>() {
            @Override
            public LabelDto createFromParcel(Parcel source) {
                return new LabelDto(source);
            }

            @Override
            public LabelDto[] newArray(int size) {
                return new LabelDto[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
