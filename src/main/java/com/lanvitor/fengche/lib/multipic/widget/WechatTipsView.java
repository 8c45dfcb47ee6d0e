/*
 * Banner view that inflates its own layout. When its tip area is tapped, it opens a fixed article
 * address in the app's in-app web page through the router.
 */
package com.lanvitor.fengche.lib.multipic.widget;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.MultiPicSDK;
import com.lanvitor.fengche.lib.multipic.R;

public class WechatTipsView extends LinearLayout {

    public WechatTipsView(Context context) {
        super(context);
        initView();
    }

    public WechatTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WechatTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        inflate(getContext(), R.layout.multipic_title_wechat_tip, this);
        findViewById(R.id.layout_wechat_tips).setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() != null){
                    StringBuilder url = new StringBuilder();
                    // The deep link is built from the app type in the SDK config as the scheme,
                    // then the web-page route, then the target address as the url parameter.
                    url.append(MultiPicSDK.getInstance().getConfig().getBaseInfoProvider().getAppType())
                            .append("://open/webv?url=")
                            .append(Uri.encode("https://school.example/mobile/article/uhbbbmoa3gU?_from_htnkkr=true"));
                    Router.start(getContext(), url.toString());
                }
            }
        }));
    }

}
