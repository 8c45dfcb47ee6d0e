package com.lanvitor.libs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.activity.ReportCarIssueActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a car from its detail page: one reason, "other" needs a note, the report goes to the service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportCarIssueActivityTest {

    private List<Map<String, String>> reports;
    private ReportCarIssueActivity activity;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        BackendServer backend = LibsTestSupport.backend();
        reports = (List<Map<String, String>>) backend.store.get(LibsEndpoints.CAR_REPORTS);
        reports.clear();
        Intent intent = new Intent().putExtra(ReportCarIssueActivity.KEY_CAR, "car-42");
        activity = Robolectric.buildActivity(ReportCarIssueActivity.class, intent).setup().get();
    }

    /** The reason tag at a position, counted over the rows of tags. */
    private void pick(int row, int column) {
        ViewGroup tags = (ViewGroup) activity.findViewById(R.id.ll_tag_container);
        ((ViewGroup) tags.getChildAt(row)).getChildAt(column).performClick();
    }

    private void submit() {
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void theReportWithItsReasonGoesToTheService() throws Exception {
        pick(0, 1);
        ((EditText) activity.findViewById(R.id.et_supplement)).setText("比市场价低一半");
        submit();

        LibsTestSupport.await(() -> activity.isFinishing());
        assertEquals(1, reports.size());
        assertEquals("car-42", reports.get(0).get("car_id"));
        assertEquals("价格不实", reports.get(0).get("reason"));
        assertEquals("比市场价低一半", reports.get(0).get("detail"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isReport", false));
    }

    @Test
    public void noReasonOrAnOtherReasonWithoutANoteIsRefused() throws Exception {
        submit();
        assertEquals("请至少选择一项举报原因", ShadowToast.getTextOfLatestToast());

        pick(1, 1);
        submit();
        assertEquals("其他原因必须填写补充说明", ShadowToast.getTextOfLatestToast());

        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(reports.isEmpty());
    }

    @Test
    public void tappingTheChosenReasonAgainUnchoosesIt() {
        pick(0, 0);
        pick(0, 0);
        submit();
        assertEquals("请至少选择一项举报原因", ShadowToast.getTextOfLatestToast());
    }
}
