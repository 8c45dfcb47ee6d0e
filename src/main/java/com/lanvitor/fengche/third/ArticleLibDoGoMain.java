/*
 * Answers article-library navigation and tracking requests by opening this app's marketing screens
 * or forwarding events to the app's bury helper.
 */
package com.lanvitor.fengche.third;

import android.app.Activity;
import android.content.Intent;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.lib.article.interfaces.IDoGoMainFengChe;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.view.activity.BindLoginActivity;
import com.lanvitor.fengche.marketing.view.activity.MaterialLibraryActivity;

import java.util.Map;

public class ArticleLibDoGoMain implements IDoGoMainFengChe {
  @Override public void goWxMaterialLibrary(Activity context,WeMedia currWeMedia) {

    // With no account the bind screen opens with code 17; goWxMgrLogin opens the same screen with
    // 18.
    if (currWeMedia != null) {
      // The selected account is stored in the FairHelper singleton before the material library
      // opens, and the extra sets param_is_library_logic to true.
      FairHelper.getInstance().putThirdFairInfo(currWeMedia);
      //有公众号，去公众号页面
      Intent intent = new Intent(context, MaterialLibraryActivity.class);
      intent.putExtra("param_is_library_logic", true);
      context.startActivity(intent);
    } else {
      //跳转绑定公众号页面
      BindLoginActivity.startInstance(context, 17);
    }
  }

  @Override public void goWxMgrLogin(Activity owner) {
    BindLoginActivity.startInstance(owner, 18);
  }

  @Override public void bury(String event, Map<String, String> change) {
    FengCheAppUtil.addBury(event,change);
  }
}
