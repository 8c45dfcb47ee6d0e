package com.lanvitor.fengche.sdk.settinglibrary;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.impl.WheelOptionPicker;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui.CustomerFollowConfigActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SupportCenterQuestionInfo;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.reason.ReasonConfigActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.HelpCenterApi;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.question.SupportCenterQuestionAdapter;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.question.SupportCenterSearchQuestionActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings pages: the enterprise's follow-up reasons and times, and the support centre search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SettingsPagesTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        SdkTesting.useDeviceCallbacks();
        backend = SdkEndpoints.install(BackendServer.start());
        // other test sandboxes start their own backend: the app here talks to this one
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
    }

    private static Map<String, String> reason(String id, String text) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("text", text);
        return r;
    }

    @Test
    public void theDefeatReasonsOfTheEnterpriseAreListed() throws Exception {
        List<Map<String, String>> defeat = SdkEndpoints.reasons(backend).get("defeat");
        defeat.clear();
        defeat.add(reason("r1", "价格太高"));
        defeat.add(reason("r2", "已在别家购车"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReasonConfigActivity.class)
                .putExtra("type", ReasonConfigActivity.TYPE_FAILED_REASON_CONFIG);
        ReasonConfigActivity page = Robolectric.buildActivity(ReasonConfigActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 2);

        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertEquals("价格太高", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("已在别家购车", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_name)).getText().toString());
    }

    @Test
    public void theSupportCentreSearchKeepsTheQuestionsWithTheWord() throws Exception {
        SdkEndpoints.questions(backend).clear();
        SdkEndpoints.addQuestion(backend, "如何修改登录密码", "https://help/1");
        SdkEndpoints.addQuestion(backend, "如何新增客户", "https://help/2");
        SdkEndpoints.addQuestion(backend, "忘记密码怎么办", "https://help/3");
        List<SupportCenterQuestionInfo> questions = RetrofitFactory.getPieBridgeInstance().create(HelpCenterApi.class)
                .getQuestion().execute().body().getData();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportCenterSearchQuestionActivity.class)
                .putParcelableArrayListExtra("intent_data", new ArrayList<>(questions));
        SupportCenterSearchQuestionActivity page = Robolectric.buildActivity(SupportCenterSearchQuestionActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.et_search_input)).setText("密码");

        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        List<SupportCenterQuestionInfo> shown = ((SupportCenterQuestionAdapter) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals("如何修改登录密码", shown.get(0).getTitle());
        assertEquals("忘记密码怎么办", shown.get(1).getTitle());
    }

    @Test
    public void theFollowUpTimeTurnedOnTheWheelIsSaved() throws Exception {
        SdkEndpoints.followUpSet(backend).put("hDefaultVisitTime", "3");
        CustomerFollowConfigActivity page = Robolectric.buildActivity(CustomerFollowConfigActivity.class).setup().get();
        View hRow = page.findViewById(R.id.view_visit_h);
        final TextView shown = (TextView) hRow.findViewById(R.id.tv_item_result);
        SdkTesting.await(() -> "3天".equals(shown.getText().toString()));

        hRow.findViewById(R.id.ll_item).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelOptionPicker wheel = (WheelOptionPicker) picker.findViewById(R.id.view_picker_wop_option);
        assertEquals(2, wheel.getValue());
        // the user turns the wheel from 3天 to 7天
        wheel.setValue(6);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 2, 6);
        picker.findViewById(R.id.tv_confirm).performClick();

        SdkTesting.await(() -> "7天".equals(shown.getText().toString()));
        assertEquals("7", SdkEndpoints.followUpSet(backend).get("hDefaultVisitTime"));
    }
}
