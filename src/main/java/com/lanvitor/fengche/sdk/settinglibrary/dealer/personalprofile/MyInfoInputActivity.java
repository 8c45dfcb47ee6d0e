package com.lanvitor.fengche.sdk.settinglibrary.dealer.personalprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.component.MyInfoInputPage;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container.Component;

/**
 * Edits one text of the profile (name, introduction, phone): hosts the MyInfoInputPage, which
 * saves and returns the text under MyInfoInputPage.KEY_INPUT.
 */
public class MyInfoInputActivity extends BaseActivity {

    public static Intent newInstance(Context context, int reqCode, String input, String title) {
        Intent intent = new Intent(context, MyInfoInputActivity.class);
        intent.putExtra(MyInfoInputPage.KEY_REQ_CODE, reqCode);
        intent.putExtra(MyInfoInputPage.KEY_INPUT, input);
        intent.putExtra(MyInfoInputPage.KEY_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyInfoInputPage page = new MyInfoInputPage(this);
        Component.bindActivity(this, page);
        page.initView(this);
    }
}
