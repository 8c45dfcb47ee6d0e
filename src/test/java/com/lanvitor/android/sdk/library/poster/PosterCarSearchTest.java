package com.lanvitor.android.sdk.library.poster;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.library.R;
import com.lanvitor.android.sdk.library.poster.carsearch.CarSearchActivity;
import com.lanvitor.android.sdk.library.poster.util.cache.CacheDataUtil;

import com.lanvitor.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PosterCarSearchTest {

    @BeforeClass
    public static void backend() {
        BackendServer.start();
    }


    @Before
    public void noHistory() {
        CacheDataUtil.removeCacheData("carSearchHistory");
    }

    private static CarSearchActivity open() {
        ActivityController<CarSearchActivity> controller = Robolectric.buildActivity(CarSearchActivity.class).setup();
        return controller.get();
    }

    @Test
    public void aSearchReturnsTheQueryAndKeepsItInTheHistory() {
        CarSearchActivity activity = open();
        EditText box = (EditText) activity.findViewById(R.id.base_toolbar_search_edit);
        box.setText("宝马3系");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("宝马3系", shadowOf(activity).getResultIntent().getStringExtra("query"));
        assertEquals("[\"宝马3系\"]", CacheDataUtil.getCacheData("carSearchHistory", "[]"));
    }

    @Test
    public void aTappedHistoryEntrySearchesAgainWithoutRepeatingIt() {
        CacheDataUtil.putCacheData("carSearchHistory", "[\"奥迪A4L\",\"宝马3系\"]");
        CarSearchActivity activity = open();
        RecyclerView history = (RecyclerView) activity.findViewById(R.id.recycler_search_history_view);
        int rows = history.getAdapter().getItemCount();
        RecyclerView.ViewHolder row = history.getAdapter().createViewHolder(history, history.getAdapter().getItemViewType(1));
        history.getAdapter().bindViewHolder(row, 1);
        TextView entry = (TextView) row.itemView.findViewById(R.id.customer_search_history);
        String query = entry.getText().toString();

        entry.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(query, shadowOf(activity).getResultIntent().getStringExtra("query"));
        // the entry was already kept: the history does not grow
        assertEquals(rows, history.getAdapter().getItemCount());
    }
}
