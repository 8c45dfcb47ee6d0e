package com.lanvitor.android.appraise;

import android.app.Application;
import android.os.Looper;

import com.lanvitor.android.appraise.data.AppraiseListModel;
import com.lanvitor.android.appraise.network.ServiceAccessor;
import com.lanvitor.android.appraise.network.StdResponseCallback;
import com.lanvitor.android.appraise.utils.NetworkToastUtil;
import com.lanvitor.stub.backend.AndroidEndpoints;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import retrofit2.ext.bean.StdResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppraiseServiceTest {

    @BeforeClass
    public static void backend() {
        AndroidEndpoints.register(BackendServer.start());
    }

    private static <T> List<Object> run(retrofit2.Call<StdResponse<T>> call) throws InterruptedException {
        final List<Object> outcome = new ArrayList<>();
        call.enqueue(new StdResponseCallback<T>() {
            @Override
            public void onSuccess(T response) {
                outcome.add(response == null ? "ok" : response);
            }

            @Override
            public void onError(Throwable t) {
                outcome.add(t);
            }
        });
        for (int i = 0; i < 500 && outcome.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    @Test
    public void publishedAppraisalsLoadInTheSellersListWithTheirTags() throws Exception {
        run(ServiceAccessor.getAppraiseService().comment("s1", "13800000000", "c1", 5, 4, "t9", "t1,t2", null, "靠谱", 0));
        run(ServiceAccessor.getAppraiseService().comment("s1", "13800000000", "c2", 3, 3, null, "t1", null, "一般", 0));

        List<Object> outcome = run(ServiceAccessor.getAppraiseService().getAppraiseList("s1", 1, 20));
        AppraiseListModel model = (AppraiseListModel) outcome.get(0);
        assertEquals(2, model.commentPage.totalNumber);
        assertEquals("一般", model.commentPage.items.get(0).content);
        assertEquals(3f, model.commentPage.items.get(0).score, 0f);
        assertEquals("t1", model.tags.get(0).tagId);
        assertEquals(2, model.tags.get(0).number);
    }

    @Test
    public void refusedPublishReachesTheErrorPathWithTheServersMessage() throws Exception {
        List<Object> outcome = run(ServiceAccessor.getAppraiseService().comment(null, null, "c1", 5, 5, null, null, null, "x", 0));
        assertTrue(outcome.get(0) instanceof Throwable);
        assertEquals("salerId is required", NetworkToastUtil.getMessage((Throwable) outcome.get(0), "x"));
    }
}
