package com.lanvitor.fengche.sdk.settinglibrary.dealer.personalprofile;

import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.component.PersonalProfilePage;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container.Component;

/**
 * The dealer's personal profile: hosts the PersonalProfilePage and hands it the results of the
 * pages it opens (photo, name, authentication).
 */
public class PersonalProfileActivity extends BaseActivity {

    private PersonalProfilePage page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new PersonalProfilePage(this);
        Component.bindActivity(this, page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        page.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        page.unbind(this);
        super.onDestroy();
    }
}
