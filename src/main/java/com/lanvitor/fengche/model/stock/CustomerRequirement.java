/*
 * Wraps a response envelope of code, msg and an int type around a list of DataBean rows. Each row
 * is labelled by datestr and label strings and carries counts, ratings, an update time, a store
 * and series identifiers. Every member is a plain stored value: nothing is computed, validated or
 * defaulted, so unset strings and the data list read as null and unset numbers as 0.
 */
package com.lanvitor.fengche.model.stock;

import java.util.List;

public class CustomerRequirement {

    /**
     * code is a String while type is an int; neither is interpreted in this class.
     */
    private String code;
    private String msg;
    private int type;
    /**
     * datestr : 2015-02
     * id : 1
     * label : 2015-02
     * last_update_time : 1441243948000
     * overallrating : 71.0
     * usercn : 346
     * usercn_A : 32
     * usercn_B : 10
     * usercn_H : 3
     * zaishou_count : 107
     * zaishou_percent : 31.0
     */

    private List<DataBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, or null when setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row. store, series_code and series_name have no entry in the sample listing on the data
     * field. series_name is declared among the methods, which in Java makes no difference to how
     * the field behaves.
     */
    public static class DataBean {
        private String datestr;
        private int id;
        private String label;
        /**
         * A long, because values like the sample's thirteen-digit figure exceed the int maximum of
         * 2147483647.
         */
        private long last_update_time;
        /**
         * overallrating and zaishou_percent are doubles stored as given; zaishou_percent is not
         * worked out from zaishou_count or any other field here.
         */
        private double overallrating;
        private String store;
        /**
         * usercn, usercn_A, usercn_B and usercn_H are separate ints; no relation among them is
         * enforced or computed in this class.
         */
        private int usercn;
        private int usercn_A;
        private int usercn_B;
        private int usercn_H;
        private int zaishou_count;
        private double zaishou_percent;
      	/**
      	 * Held as a String, so a code keeps any leading zeros or letters; compare it with equals,
      	 * not ==.
      	 */
      	private String series_code;

        public long getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(long last_update_time) {
            this.last_update_time = last_update_time;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

      private String series_name;


      public double getOverallrating() {
            return overallrating;
        }

        public void setOverallrating(double overallrating) {
            this.overallrating = overallrating;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getUsercn_B() {
            return usercn_B;
        }

        public void setUsercn_B(int usercn_B) {
            this.usercn_B = usercn_B;
        }

        public int getUsercn_A() {
            return usercn_A;
        }

        public void setUsercn_A(int usercn_A) {
            this.usercn_A = usercn_A;
        }

        public int getUsercn() {
            return usercn;
        }

        public void setUsercn(int usercn) {
            this.usercn = usercn;
        }

        public int getUsercn_H() {
            return usercn_H;
        }

        public void setUsercn_H(int usercn_H) {
            this.usercn_H = usercn_H;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDatestr() {
            return datestr;
        }

        public void setDatestr(String datestr) {
            this.datestr = datestr;
        }

        public int getZaishou_count() {
            return zaishou_count;
        }

        public void setZaishou_count(int zaishou_count) {
            this.zaishou_count = zaishou_count;
        }

        public double getZaishou_percent() {
            return zaishou_percent;
        }

        public void setZaishou_percent(double zaishou_percent) {
            this.zaishou_percent = zaishou_percent;
        }

        public String getSeries_name() {
			return series_name;
		}

		public void setSeries_name(String series_name) {
			this.series_name = series_name;
		}

		public String getSeries_code() {
            return series_code;
        }

        public void setSeries_code(String series_code) {
            this.series_code = series_code;
        }
    }
}
