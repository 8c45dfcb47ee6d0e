/*
 * Abstract base activity with a helper that shows a centred confirmation popup anchored to a
 * clicked view. The first overload finishes the activity on confirm and ignores cancel. The second
 * passes both outcomes to a listener the caller supplies. Both overloads use the same fixed title.
 * The class declares View.OnClickListener without implementing onClick, so concrete subclasses
 * must supply it; initDagger is an empty hook they may override.
 */
package com.lanvitor.fengche.lib.car.view.base;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;

@SuppressLint("Registered")
public abstract class BaseActivity extends FCBaseActivity implements View.OnClickListener {
    protected void showPopWindow(View clickItem,final String content) {
        CommonPromptWindow window = new CommonPromptWindow(this);
        window.setTitle("退出确认");
        window.setContent(content);
        window.setOnResultListener(new CommonPromptWindow.OnResult() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
        // showAtLocation throws BadTokenException when the anchor's window token is no longer
        // valid, for example while the activity is finishing; the popup is then just not shown.
        try {
            window.showAtLocation(clickItem, Gravity.CENTER,0,0);
        } catch (WindowManager.BadTokenException e) {
            // window showedDialog,need to avoid BadTokenException
        }
    }

    /**
     * Same popup, but the caller's listener decides what confirm and cancel do, and nothing
     * finishes the activity automatically.
     */
    protected void showPopWindow(View clickItem,final String content,CommonPromptWindow.OnResult onResult) {
        CommonPromptWindow window = new CommonPromptWindow(this);
        window.setTitle("退出确认");
        window.setContent(content);
        window.setOnResultListener(onResult);
        try {
            window.showAtLocation(clickItem, Gravity.CENTER,0,0);
        } catch (WindowManager.BadTokenException e) {
            // window showedDialog,need to avoid BadTokenException
        }
    }

    protected void initDagger() {
    }

}
