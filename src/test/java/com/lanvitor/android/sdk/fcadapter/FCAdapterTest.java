package com.lanvitor.android.sdk.fcadapter;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FCAdapterTest {

    @Test
    public void rowsBindAfterTheHeaderAndTheLastRowAsksForMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> bound = new ArrayList<>();
        final int[] loadMore = {0};
        FCAdapter<String> adapter = new FCAdapter<String>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override
            protected void bindData(FCViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
                bound.add(((TextView) holder.getView(android.R.id.text1)).getText().toString());
            }
        };
        adapter.setOnLoadMoreListener(() -> loadMore[0]++);
        adapter.addHeaderView(new View(activity));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(3, adapter.getItemCount());
        assertEquals(FCAdapter.HEADER_VIEW, adapter.getItemViewType(0));
        assertEquals(Arrays.asList("a", "b"), bound);
        assertEquals(1, loadMore[0]);

        // no second request until the page is in
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list, 0), 2);
        assertEquals(1, loadMore[0]);
        adapter.loadComplete();
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list, 0), 2);
        assertEquals(2, loadMore[0]);
    }

    @Test
    public void aHeaderAddedAgainAfterAllWereRemovedShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FCAdapter<String> adapter = new FCAdapter<String>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override
            protected void bindData(FCViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
        adapter.addHeaderView(new View(activity));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layOut(list);

        adapter.removeAllHeaderView();
        layOut(list);
        TextView header = new TextView(activity);
        header.setText("header 182");
        adapter.addHeaderView(header);
        layOut(list);

        // the new header's container is the list's first row
        assertEquals(adapter.getHeaderLayout(), list.getChildAt(0));
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
