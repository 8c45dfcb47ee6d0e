package com.lanvitor.fengche.channel.yellowpage;

import android.support.v4.app.Fragment;

/**
 * Base of the yellow page fragments: they move between pages through the hosting
 * YellowPageActivity (getRoute) and close themselves with finish.
 */
public class YellowPageBaseFragment extends Fragment {

    /** Page changes the yellow page host offers its fragments. */
    public interface Route {
        void showSearch();

        void showSearchResult(String searchText);

        void showShopList(String cityCode, String cityName, String marketId);

        void toggleLoading(boolean show);

        /** Closes the current page: back to the previous one, or the screen when it is the first. */
        void back();
    }

    protected Route getRoute() {
        return (Route) getActivity();
    }

    protected void finish() {
        getRoute().back();
    }
}
