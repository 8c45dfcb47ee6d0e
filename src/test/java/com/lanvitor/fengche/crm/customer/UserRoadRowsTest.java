package com.lanvitor.fengche.crm.customer;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvitor.fengche.crm.model.UserRoad;
import com.lanvitor.fengche.crm.model.UserRoadGsonAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Rows of a customer's track, each filled from one track message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRoadRowsTest {

    private static UserRoad road(String messageJson) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(UserRoad.MessageBean.class, new UserRoadGsonAdapter())
                .create();
        return gson.fromJson("{\"message\":" + messageJson + "}", UserRoad.class);
    }

    @Test
    public void aPlainTextRowShowsItsMessage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UserRoadDTypeMsgVH row = new UserRoadDTypeMsgVH(new FrameLayout(page));
        row.stateName.setBackground(new GradientDrawable());

        row.bindMessage(road("{\"categoryName\":\"客户\",\"categoryColor\":\"#FF8800\",\"titleBar\":\"备注\","
                + "\"structure\":\"PlainUserMessageBody\",\"body\":{\"message\":\"下周来看车\"}}"));

        assertEquals("备注", row.title.getText().toString());
        assertEquals("下周来看车", row.content.getText().toString());
    }

    @Test
    public void aMarkedCarsRowShowsNoImagesOfTheFollowUpBoundBefore() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UserRoadBTypeMsgVH row = new UserRoadBTypeMsgVH(new FrameLayout(page));
        row.stateName.setBackground(new GradientDrawable());
        row.bindMessage(road("{\"categoryName\":\"跟进\",\"categoryColor\":\"#FF8800\",\"titleBar\":\"跟进\","
                + "\"structure\":\"FollowMessageBody\",\"body\":{\"followMark\":\"到店\",\"images\":[\"a.jpg\"]}}"));

        row.bindMessage(road("{\"categoryName\":\"标记\",\"categoryColor\":\"#FF8800\",\"titleBar\":\"标记\","
                + "\"structure\":\"MarkCarsMessageBody\",\"body\":{\"followMark\":\"喜欢\"}}"));

        assertEquals(View.GONE, row.imageList.getVisibility());
    }
}
