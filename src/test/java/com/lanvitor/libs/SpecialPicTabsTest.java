package com.lanvitor.libs;

import android.app.Application;

import com.lanvitor.sass.themecart.ThemeCartSDK;
import com.lanvitor.sass.themecart.model.SubjectTab;
import com.lanvitor.sass.themecart.specialpic.ISpecialPicView;
import com.lanvitor.sass.themecart.specialpic.SpecialPicPresenter;
import com.lanvitor.sass.themecart.specialpic.SpecialPicPresenter.SubjectImgType;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Themed car pictures: the picture page's category tabs come from the site service for the subject type asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpecialPicTabsTest {

    private final List<String> askedTypes = new ArrayList<>();
    private final List<SubjectTab> tabs = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    /** The presenter keeps its view weakly, as a page it belongs to would be held by its activity. */
    private ISpecialPicView view;

    @Before
    public void setUp() {
        BackendServer backend = LibsTestSupport.backend();
        ThemeCartSDK.init(RuntimeEnvironment.getApplication(), null);
        backend.on("/api/share/subjectPushCarAPI/getSubjectTabs.json", req -> {
            askedTypes.add(req.param("type"));
            if ("none".equals(req.param("type"))) {
                return "{\"success\":false,\"code\":500,\"message\":\"没有这个专题\"}";
            }
            return "{\"success\":true,\"code\":0,\"data\":{\"list\":[{\"id\":1,\"name\":\"新车到店\",\"type\":\"" + req.param("type")
                    + "\"},{\"id\":2,\"name\":\"特价\",\"type\":\"" + req.param("type") + "\"}]}}";
        });
    }

    private SpecialPicPresenter presenter() {
        SpecialPicPresenter presenter = new SpecialPicPresenter();
        view = new ISpecialPicView() {
            @Override
            public void loadTabsData(List<SubjectTab> subjectTabs) {
                tabs.addAll(subjectTabs);
            }

            @Override
            public void loadTabsDataFailed(String msg) {
                failures.add(msg);
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void obtainIntent() {
            }

            @Override
            public void init() {
            }

            @Override
            public void bindlistener() {
            }
        };
        presenter.attachView(view);
        return presenter;
    }

    @Test
    public void theTabsOfTheSubjectTypeAreShown() throws Exception {
        presenter().init(SubjectImgType.USED_CAR);
        LibsTestSupport.await(() -> !tabs.isEmpty() || !failures.isEmpty());

        assertEquals(SubjectImgType.USED_CAR, askedTypes.get(0));
        assertEquals(2, tabs.size());
        assertEquals("新车到店", tabs.get(0).name);
        assertTrue(failures.isEmpty());
    }

    @Test
    public void aRefusedRequestShowsTheFailure() throws Exception {
        presenter().init("none");
        LibsTestSupport.await(() -> !tabs.isEmpty() || !failures.isEmpty());

        assertTrue(tabs.isEmpty());
        assertEquals(1, failures.size());
    }
}
