package com.lanvitor.fengche.ui.activity.workbench.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * An empty page the search pager falls back to for a position past its four tabs; it keeps the
 * two values it is made with in its arguments.
 */
public class GlobalSearchCustomerTab extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static GlobalSearchCustomerTab newInstance(String param1, String param2) {
        GlobalSearchCustomerTab fragment = new GlobalSearchCustomerTab();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
