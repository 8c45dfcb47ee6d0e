package com.lanvitor.sdk.transaction.model;

import java.util.ArrayList;
import java.util.List;

/** The reasons a buyer or a seller may give for cancelling an order. */
public class CancelReasons {
    private List<Reason> buyer_reasons = new ArrayList<>();
    private List<Reason> seller_reasons = new ArrayList<>();

    public List<Reason> getBuyer_reasons() {
        return buyer_reasons;
    }

    public List<Reason> getSeller_reasons() {
        return seller_reasons;
    }

    public static class Reason {
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
