package com.lanvitor.android.sdk.config;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvitor.android.sdk.config.view.OperationActivity;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperationActivityTest {

    @Test
    public void showConfigListsEveryServiceWithTheBackendHost() {
        String backend = BackendServer.start().url();
        OperationActivity activity = Robolectric.buildActivity(OperationActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv_config);
        assertEquals(0, rows.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_show_config).performClick();

        RecyclerView.Adapter adapter = rows.getAdapter();
        assertEquals(SCConfig.with().getHostMap().size(), adapter.getItemCount());
        RecyclerView.ViewHolder first = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(first, 0);
        assertEquals("basic: " + backend, ((TextView) first.itemView).getText().toString());
        assertTrue(adapter.getItemCount() > 1);
    }
}
