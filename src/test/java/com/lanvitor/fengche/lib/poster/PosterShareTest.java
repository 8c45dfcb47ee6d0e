package com.lanvitor.fengche.lib.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;

import com.lanvitor.fengche.lib.poster.interfaces.IPosterGoMainBase;
import com.lanvitor.fengche.lib.poster.interfaces.IPosterInfo;
import com.lanvitor.fengche.lib.poster.interfaces.PosterLibBaseInit;
import com.lanvitor.fengche.lib.poster.model.PosterInfo;
import com.lanvitor.fengche.lib.poster.presenter.PosterSharePresenter;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/** Posters: the share page loads its poster from the marketing backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PosterShareTest {

    /** The share screen as the presenter sees it (the screen itself implements IPosterInfo). */
    static class ShareScreen extends ContextWrapper implements IPosterInfo {
        PosterInfo shown;
        String outcome;

        ShareScreen() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override public void showError() { outcome = "error"; }
        @Override public void showPosterDeleted() { outcome = "deleted"; }
        @Override public void getPosterInfoSuccess(PosterInfo posterInfo) { shown = posterInfo; outcome = "shown"; }
        @Override public void getPosterInfoFailure(PosterInfo posterInfo) { shown = posterInfo; outcome = "no picture"; }
        @Override public void getPosterShareCircleSuccess(PosterInfo posterShareInfo) { }
        @Override public void getPosterShareCircleFailure() { }
        @Override public void notifyColleagueSuccess() { }
        @Override public void notifyColleagueFailure() { }
    }

    private BackendServer server;

    @Before
    public void setUp() {
        server = LibEndpoints.install(BackendServer.start());
        PosterLibAppProxy.init(new PosterLibBaseInit() {
            @Override public IPosterGoMainBase getGoMain() { return null; }
            @Override public String getBaseUrl() { return System.getProperty(BackendServer.SETTING); }
            @Override public String getToken() { return "token-1"; }
        });
    }

    private static void await(ShareScreen screen) throws InterruptedException {
        for (int i = 0; i < 500 && screen.outcome == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void addPoster(int id, String imageUrl) {
        Map<String, Object> poster = new LinkedHashMap<>();
        poster.put("posterId", id);
        poster.put("exist", true);
        poster.put("title", "周末特价车");
        poster.put("copy", "进店有礼");
        poster.put("image_url", imageUrl);
        LibEndpoints.posters(server).put(String.valueOf(id), poster);
    }

    @Test
    public void sharePageShowsTheSavedPoster() throws Exception {
        addPoster(7, "http://img.example/poster7.jpg");
        ShareScreen screen = new ShareScreen();

        new PosterSharePresenter(screen).getPosterShareInfo(7);
        await(screen);

        assertEquals("shown", screen.outcome);
        assertEquals(7, screen.shown.getPosterId());
        assertEquals("进店有礼", screen.shown.getCopy());
        assertEquals("http://img.example/poster7.jpg", screen.shown.getImageUrl());
    }

    @Test
    public void aPosterThatIsGoneShowsAsDeleted() throws Exception {
        ShareScreen screen = new ShareScreen();

        new PosterSharePresenter(screen).getPosterShareInfo(404);
        await(screen);

        assertEquals("deleted", screen.outcome);
        assertNull(screen.shown);
    }
}
