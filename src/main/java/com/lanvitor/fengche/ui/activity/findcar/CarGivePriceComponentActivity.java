/*
 * Hosts the dealer price-entry page as a component activity. A static init hook registers this
 * class under a channel key. onCreate builds a CarGivePricePage from an intent-backed store and
 * binds it to the activity. Saving is passed on to the page, and pressing back asks whether to
 * save before leaving. The page is unbound in onDestroy.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.os.Bundle;
import android.view.Gravity;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.ui.components.Component;
import com.lanvitor.fengche.ui.components.cargiveprice.CarGivePriceChannel;
import com.lanvitor.fengche.ui.components.cargiveprice.CarGivePricePage;
import com.lanvitor.fengche.ui.components.cargiveprice.CarGivePricePageStore;

public class CarGivePriceComponentActivity extends BaseActivity implements CarGivePriceChannel {

    @AutoInit(description = "DFB CarGivePrice Component", name = "com.lanvitor.fengche.ui.activity.findcar.CarGivePriceComponentActivity")
    public static void init(AutoInitContext context) {
        // The class is registered under the "CHANNEL_DFC_DEALER" key, so the channel factory can
        // map that key to this activity.
        ChannelFactory.getInstance(context.getContext()).register("CHANNEL_DFC_DEALER", CarGivePriceComponentActivity.class);
    }

    private CarGivePricePage page;
    private CommonPromptWindow promptWindow;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The page must exist before bindActivity, submit, back and onDestroy run, because each of
        // them uses it.
        page = new CarGivePricePage(this, new CarGivePricePageStore(getIntent()));

        enableNormalTitle(getString(R.string.btn_save));
        Component.bindActivity(this, page);
    }

    @Override protected void back() {
        // This stops the prompt from opening again once the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        showSavePrompt();
    }

    @Override protected void submit() {
        page.submit();
    }

    @Override protected void onDestroy() {
        // The page is unbound before super.onDestroy runs, while the activity is still valid.
        page.unbind(this);
        super.onDestroy();
    }

    private void showSavePrompt() {
        // The prompt window is built on the first back press and reused after that.
        if (promptWindow == null) {
            promptWindow = new CommonPromptWindow(this);
            promptWindow.setNoTitle(getString(R.string.save_actions));
            promptWindow.setCancelText(R.string.btn_not_save);
            promptWindow.setContinueText(R.string.btn_save);
            promptWindow.setOnResultListener(new CommonPromptWindow.OnResult() {

                @Override public void onCancel() {
                    // Choosing not to save closes the activity without submitting.
                    CarGivePriceComponentActivity.this.finish();
                }

                @Override public void onConfirm() {
                    // Choosing to save goes through submit, which hands off to the page.
                    CarGivePriceComponentActivity.this.submit();
                }
            });
        }
        // The prompt is centred with no offset over the page's content view.
        promptWindow.showAtLocation(page.mContentView, Gravity.CENTER, 0, 0);
    }

    @Override public Class<?> getComponentClass() {
        return CarGivePriceComponentActivity.class;
    }
}
