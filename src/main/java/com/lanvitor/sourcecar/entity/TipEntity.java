/*
 * Carries a nested DataBean holding two counters, count and rec_tag_count.
 */
package com.lanvitor.sourcecar.entity;

import android.support.annotation.Keep;

@Keep
public class TipEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two ints default to 0 when never set; nothing links them to each other.
     */
    @Keep
    public static final class DataBean {
        private int count;
        private int rec_tag_count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getRec_tag_count() {
            return rec_tag_count;
        }

        public void setRec_tag_count(int rec_tag_count) {
            this.rec_tag_count = rec_tag_count;
        }
    }
}
