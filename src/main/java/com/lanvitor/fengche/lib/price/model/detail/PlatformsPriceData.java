/*
 * Holds price blocks from three platforms, each a PlateBean. getChe300 and getLanvitor create and
 * store an empty block on first read, and PlateBean does the same for ResidualRate. A chain such
 * as getChe300().getResidualRate().getDealerBuyPrice() therefore ends in a value or null rather
 * than throwing.
 */
package com.lanvitor.fengche.lib.price.model.detail;

/**
 * Price data from three platforms, one PlateBean each. getChe300 and getLanvitor never return null,
 * but getJzg does not guard against null.
 */
public class PlatformsPriceData {

    private PlateBean che300;
    private PlateBean jzg;
    private PlateBean lanvitor;

    public PlateBean getChe300() {
        if (che300 == null) {
            che300 = new PlateBean();
        }
        return che300;
    }

    public void setChe300(PlateBean che300) {
        this.che300 = che300;
    }

    /**
     * The declared return type is Object, so callers cast to PlateBean before using it.
     */
    public Object getJzg() {
        return jzg;
    }

    public void setJzg(PlateBean jzg) {
        // A null argument is replaced by an empty PlateBean, so jzg can only be null if this
        // setter was never called.
        this.jzg = jzg == null ? new PlateBean() : jzg;
    }

    public PlateBean getLanvitor() {
        if (lanvitor == null) {
            lanvitor = new PlateBean();
        }
        return lanvitor;
    }

    public void setLanvitor(PlateBean lanvitor) {
        this.lanvitor = lanvitor;
    }

    public static class PlateBean {
        private String errorMsg;
        private String newCarGuidePrice;
        private ResidualRate residualRate;
        private String status;
        /**
         * A primitive, so a block created by a lazy getter reads as not visible.
         */
        private boolean visible;


        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        /**
         * Declared as Object although the field is a String, so callers cast or call toString, and
         * must null-check first.
         */
        public Object getNewCarGuidePrice() {
            return newCarGuidePrice;
        }

        public void setNewCarGuidePrice(String newCarGuidePrice) {
            this.newCarGuidePrice = newCarGuidePrice;
        }

        public ResidualRate getResidualRate() {
            if (residualRate == null) {
                residualRate = new ResidualRate();
            }
            return residualRate;
        }

        public void setResidualRate(ResidualRate residualRate) {
            this.residualRate = residualRate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public static class ResidualRate {

            /**
             * Null on a ResidualRate created by getResidualRate, so callers still check it before
             * display.
             */
            private String dealerBuyPrice;

            public String getDealerBuyPrice() {
                return dealerBuyPrice;
            }

            public void setDealerBuyPrice(String dealerBuyPrice) {
                this.dealerBuyPrice = dealerBuyPrice;
            }
        }
    }
}
