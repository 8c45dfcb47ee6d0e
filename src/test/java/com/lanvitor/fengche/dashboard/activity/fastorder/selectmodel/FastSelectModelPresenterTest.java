package com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel;

import android.app.Application;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.workbench.FastModlePriceModel;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FastSelectModelPresenterTest {

    private BackendServer backend;

    @Before
    public void backend() {
        backend = CoreEndpoints.install(BackendServer.start());
        CoreEndpoints.leasePrices(backend).clear();
        CoreEndpoints.addLeasePrice(backend, "s-x5", "/lease/m-1", 700000, "70.00万");
        CoreEndpoints.addLeasePrice(backend, "s-x5", "/lease/m-2", 800000, "80.00万");
        Host.init();
    }

    /** 快速下单选车型: the presenter loads the series' models through its repository into its view. */
    @Test
    public void presenterLoadsThroughItsRepositoryIntoTheView() throws Exception {
        FakeView view = new FakeView(1);
        FastSelectModelPresenter presenter = new FastSelectModelPresenter();
        presenter.attachView(view);

        presenter.loadModelDataFromNet("s-x5", "shop-1");

        assertTrue(view.answered.await(30, TimeUnit.SECONDS));
        assertEquals(2, view.models.size());
        assertEquals("70.00万", view.models.get(0).getPriceGuideFormat());
        assertTrue(view.refreshingCancelled);
    }

    /** A view detached before the answer gets nothing: the answer is dropped and the call cancelled. */
    @Test
    @SuppressWarnings("unchecked")
    public void detachedViewGetsNoAnswer() throws Exception {
        // the stand-in's answer comes after the detach, as the app's main thread would hand it on only after this step
        String path = "/app/order/appleaseorderaction/getCarModelLeasePriceInfo.json";
        BackendServer.FileHandler answer = ((Map<String, BackendServer.FileHandler>) ReflectionHelpers.getField(backend, "handlers")).get(path);
        CountDownLatch detached = new CountDownLatch(1);
        backend.onFile(path, request -> detached.await(30, TimeUnit.SECONDS) ? answer.handle(request) : null);
        FakeView view = new FakeView(1);
        FastSelectModelPresenter presenter = new FastSelectModelPresenter();
        presenter.attachView(view);
        presenter.loadModelDataFromNet("s-x5", "shop-1");
        presenter.detachView();
        detached.countDown();

        assertFalse(presenter.isViewAttached());
        assertFalse(view.answered.await(2, TimeUnit.SECONDS));
        assertNull(view.models);
    }

    private static class FakeView implements FastSelectModelContract.View {
        final CountDownLatch answered;
        volatile List<FastModlePriceModel> models;
        volatile boolean refreshingCancelled;

        FakeView(int answers) {
            answered = new CountDownLatch(answers);
        }

        @Override
        public void setModelListDataToView(List<FastModlePriceModel> models) {
            this.models = models;
        }

        @Override
        public void showError() {
            answered.countDown();
        }

        @Override
        public void handleError(ResponseError error) {
        }

        @Override
        public void emptyHide() {
        }

        @Override
        public void showEmpty() {
        }

        @Override
        public void cancelRefreshing() {
            refreshingCancelled = true;
            answered.countDown();
        }

        @Override
        public FastSelectModelContract.Presenter createPresenter() {
            return new FastSelectModelPresenter();
        }
    }
}
