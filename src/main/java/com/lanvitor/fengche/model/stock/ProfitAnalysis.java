/*
 * Wraps an envelope of code, msg and an int type around a list of DataBean rows. Each row carries
 * period labels, profit rates, sales and turnover counts, a store, series and brand identifiers, a
 * licence time and a price. Every member is a plain stored value with no calculation or checking,
 * so unset text reads as null and unset numbers as 0.
 */
package com.lanvitor.fengche.model.stock;

import java.util.List;

public class ProfitAnalysis {
  
    private String code;
    private String msg;
    private int type;
    /**
     * datestr : 2015-02
     * id : 1
     * label : 2015-02
     * last_update_time : 1441243884000
     * profit_rate : 17.60123456790127
     * profit_rate_year : 352.024
     * sales : 25
     * turnoverdays : 50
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
     * Returned as stored: null until setData is called, otherwise the same list instance.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String datestr;
        private int id;
        private String label;
        private long last_update_time;
        /**
         * profit_rate and profit_rate_year are independent doubles; the yearly figure is stored as
         * given, not computed from profit_rate here.
         */
        private double profit_rate;
        private double profit_rate_year;
        /**
         * sales and turnoverdays are plain ints that read 0 when unset; no total or average is
         * kept across rows.
         */
        private int sales;
        private String store;
        private int turnoverdays;
        private String series_name;
      	/**
      	 * A String, unlike the int id, so numeric-looking codes are compared as text.
      	 */
      	private String series_code;
        /**
         * These have the same names and types as in CustomerRequirement.DataBean, but the two
         * classes share no code, so a change to one does not reach the other.
         */
        private int zaishou_count;
        private double zaishou_percent;
      /**
       * brand_code : anqiqt
       * license_time : 2015-01
       * sale_price : 14.77
       * brand_name : 安旗QT
       * series_code : 8
       */

      private String brand_code;
      /**
       * Kept as text, not as a date type, and no parsing occurs here.
       */
      private String license_time;
      /**
       * A String, unlike the double profit fields, so any arithmetic on it needs parsing and
       * handling for null.
       */
      private String sale_price;
      private String brand_name;
      
      public String getBrand_code() {
        return brand_code;
      }
      public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
      }
      public String getLicense_time() {
        return license_time;
      }
      public void setLicense_time(String license_time) {
        this.license_time = license_time;
      }
      public String getBrand_name() {
        return brand_name;
      }
      public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
      }
      public String getSale_price() {
    return sale_price;
  }
  
  public void setSale_price(String sale_price) {
    this.sale_price = sale_price;
  }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

      public long getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(long last_update_time) {
            this.last_update_time = last_update_time;
        }

        public String getDatestr() {
            return datestr;
        }

        public void setDatestr(String datestr) {
            this.datestr = datestr;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }


        public double getProfit_rate() {
          return profit_rate;
        }
        public void setProfit_rate(double profit_rate) {
            this.profit_rate = profit_rate;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public String getSeries_name() {
			return series_name;
		}

		public void setSeries_name(String series_name) {
			this.series_name = series_name;
		}

		public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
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

		public String getSeries_code() {
            return series_code;
        }

        public void setSeries_code(String series_code) {
            this.series_code = series_code;
        }

        public double getProfit_rate_year() {
            return profit_rate_year;
        }

        public void setProfit_rate_year(double profit_rate_year) {
            this.profit_rate_year = profit_rate_year;
        }


      public int getTurnoverdays() {
        return turnoverdays;
      }
      public void setTurnoverdays(int turnoverdays) {
        this.turnoverdays = turnoverdays;
      }

    }
}
