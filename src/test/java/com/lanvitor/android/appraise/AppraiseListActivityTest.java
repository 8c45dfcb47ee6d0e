package com.lanvitor.android.appraise;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.android.appraise.activity.AppraiseListActivity;
import com.lanvitor.android.appraise.network.ServiceAccessor;
import com.lanvitor.stub.backend.AndroidEndpoints;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppraiseListActivityTest {

    @BeforeClass
    public static void backend() {
        AndroidEndpoints.register(BackendServer.start());
    }

    @Test
    public void theSellersListShowsTheAppraisalsHeReceived() throws Exception {
        ServiceAccessor.getAppraiseService().comment("list-seller", "13800000000", "c1", 5, 5, null, "t1", null, "车况和描述一致", 0).execute();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppraiseListActivity.class)
                .putExtra(AppraiseListActivity.KEY_USER_ID, "list-seller")
                .putExtra(AppraiseListActivity.KEY_USER_NAME, "王经理");
        AppraiseListActivity activity = Robolectric.buildActivity(AppraiseListActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(com.lanvitor.android.appraise.R.id.lv_content);

        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < 500 && adapter.getCount() <= list.getHeaderViewsCount() + list.getFooterViewsCount(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int row = list.getHeaderViewsCount();
        assertEquals(row + 1 + list.getFooterViewsCount(), adapter.getCount());
        TextView comment = (TextView) adapter.getView(row, null, list).findViewById(com.lanvitor.android.appraise.R.id.tv_comment);
        assertEquals("车况和描述一致", comment.getText().toString());
    }
}
