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

        /** Takes the page out of the way back: going back from a later page skips it. */
        void drop(Fragment page);
    }

    protected Route getRoute() {
        return (Route) getActivity();
    }

    protected void finish() {
        getRoute().back();
    }

    /**
     * Closes this page once it has opened the next one, with no transition of its own: back from
     * the next page then goes to the page before this one.
     */
    protected void finishWithoutAnim() {
        getRoute().drop(this);
    }
}
