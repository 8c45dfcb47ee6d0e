/*
 * Full-screen dimmed popup reporting the outcome of a sync: a status message and icon, a car model
 * name, success and failure counts, and buttons for viewing details, notifying and handling
 * failure. The nested Builder inflates sync_result_pop_window into one window when it is
 * constructed. Each setter fills views or wires handlers on that same window, so build and
 * getPopupWindow return that instance rather than a new one. Every dismissal goes through the
 * overridden dismiss, which first runs the close handler. The root view consumes its touch and key
 * events and closes on them only when dismissOnTouch or dismissOnBack is enabled.
 */
package com.lanvitor.fengche.widget.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class SyncResultPopWindow
        extends PopupWindow
        implements View.OnKeyListener, View.OnTouchListener {

    /**
     * Both are false by default, so touches and the back key reaching the root view are consumed
     * without closing the popup unless the Builder enables them.
     */
    private boolean dismissOnTouch = false, dismissOnBack = false;
    /**
     * Close callback set by Builder.setOnCloseHandler; when it is null, nothing extra runs.
     */
    private Runnable mOnDismiss;

    /**
     * Inflated without a parent, so the root layout's own layout params are dropped; configViews
     * sets the window size to full screen instead.
     */
    public SyncResultPopWindow(Context context, int resource) {
        View rootView = LayoutInflater.from(context).inflate(resource, null);
        configViews(rootView);
    }

    public SyncResultPopWindow(View contentView) {
        configViews(contentView);
    }

    /**
     * The view passed in only supplies the window token; the popup is placed at the center of that
     * window.
     */
    public void show(View contentView) {
        this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    private void configViews(View contentView) {
        // 代入view
        this.setContentView(contentView);
        // 设置宽，高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可获取焦点
        this.setFocusable(true);
        // 设置背景颜色，半透明
        this.setBackgroundDrawable(new ColorDrawable(0x90000000));
        // 设置动画
        this.setAnimationStyle(R.style.PopupAnimation);

        contentView.setOnTouchListener(this);
        contentView.setOnKeyListener(this);
        // The root is made focusable, including in touch mode, so it can take focus and pass key
        // events to onKey.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns true for every key, so all keys reaching the root are consumed. Back closes the
        // popup only when dismissOnBack is set and the popup is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dismissOnBack && isShowing()) {
                dismiss();
                return true;
            }
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is checked, so one tap closes the popup once rather than on both down and
        // up. The event is consumed either way.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dismissOnTouch && isShowing()) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * Every close path, including the close icon and the option buttons, lands here, so mOnDismiss
     * runs before the window goes away. It also runs when dismiss is called on a popup that is not
     * showing.
     */
    @Override
    public void dismiss() {
        if (mOnDismiss != null) {
            mOnDismiss.run();
        }
        super.dismiss();
    }

    /**
     * Each Builder owns one popup, created in its constructor. Call the setters, then build or
     * getPopupWindow, and show the result; a new Builder is needed for each new window.
     */
    public static class Builder {
        private SyncResultPopWindow mPopWindow;

        private ImageView
                imgSyncBlingBg,
                imgSyncStatusIcon,
                imgSyncCloseWindow;
        private TextView
                tvSyncStatusMsg,
                tvSyncCarModelName,
                tvSyncSuccessNum,
                tvSyncFailureNum;
        private LinearLayout
                llSyncSuccessOptArea;
        private Button
                btnSyncViewDetail,
                btnSyncFellowShare,
                btnSyncProcFailureResult;

        public Builder(Context context) {
            mPopWindow = new SyncResultPopWindow(context, R.layout.sync_result_pop_window);
            View rootView = mPopWindow.getContentView();

            imgSyncBlingBg = (ImageView) rootView.findViewById(R.id.img_sync_bling_bg);
            imgSyncStatusIcon = (ImageView) rootView.findViewById(R.id.img_sync_status_icon);
            imgSyncCloseWindow = (ImageView) rootView.findViewById(R.id.img_sync_close_window);
            tvSyncStatusMsg = (TextView) rootView.findViewById(R.id.tv_sync_status_msg);
            tvSyncCarModelName = (TextView) rootView.findViewById(R.id.tv_sync_car_model_name);
            tvSyncSuccessNum = (TextView) rootView.findViewById(R.id.tv_sync_success_num);
            tvSyncFailureNum = (TextView) rootView.findViewById(R.id.tv_sync_failure_num);
            llSyncSuccessOptArea = (LinearLayout) rootView
                    .findViewById(R.id.ll_sync_success_opt_area);
            btnSyncViewDetail = (Button) rootView.findViewById(R.id.btn_sync_view_detail);
            btnSyncFellowShare = (Button) rootView.findViewById(R.id.btn_sync_notify_fellow_share);
            btnSyncProcFailureResult = (Button) rootView.findViewById(R.id.btn_sync_proc_failure_result);

            // The close icon goes through dismiss, so it also triggers the close handler.
            imgSyncCloseWindow.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            }));
        }

        /**
         * Empty or null names clear the text. Names over 33 characters are cut to their first 33
         * followed by "...": a 40-character name shows as 36 characters, while a 33-character name
         * is kept as is.
         */
        public Builder setCarModelName(String carName) {
            if (TextUtils.isEmpty(carName)) {
                tvSyncCarModelName.setText(null);
                return this;
            }
            carName = carName.length() > 33 ? carName.substring(0, 33) + "..." : carName;
            tvSyncCarModelName.setText(carName);
            return this;
        }

        public Builder setSyncResult(int successNum, int failureNum) {
            tvSyncSuccessNum.setText(String.valueOf(successNum));
            tvSyncFailureNum.setText(String.valueOf(failureNum));

            // Only successNum decides the state. (0, 0) and (0, 4) both show the failure message,
            // icon and failure button, while (1, 9) shows the success state with the option area.
            if (successNum == 0) {
                tvSyncStatusMsg.setText("很遗憾，同步失败");
                imgSyncBlingBg.setVisibility(View.INVISIBLE);
                imgSyncStatusIcon.setImageResource(R.drawable.icon_error);
                llSyncSuccessOptArea.setVisibility(View.GONE);
                btnSyncProcFailureResult.setVisibility(View.VISIBLE);
            } else {
                tvSyncStatusMsg.setText("恭喜你，同步完成！");
                imgSyncBlingBg.setVisibility(View.VISIBLE);
                imgSyncStatusIcon.setImageResource(R.drawable.icon_ok);
                llSyncSuccessOptArea.setVisibility(View.VISIBLE);
                btnSyncProcFailureResult.setVisibility(View.GONE);
            }

            return this;
        }

        public Builder setViewDetailHandler(final Runnable runnable) {
            return setViewDetailHandler(runnable, true);
        }

        /**
         * With isDismiss true, the popup closes before runnable runs, so the close handler fires
         * first; pass false to keep the popup open after the click. The runnable is called on each
         * click.
         */
        public Builder setViewDetailHandler(final Runnable runnable, final boolean isDismiss) {
            btnSyncViewDetail.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener
                    () {
                @Override
                public void onClick(View v) {
                    if (isDismiss) {
                        mPopWindow.dismiss();
                    }
                    runnable.run();
                }
            }));

            return this;
        }

        /**
         * Same pattern as setViewDetailHandler, for the notify button inside the success area.
         */
        public Builder setNotifyFellowHandler(final Runnable runnable) {
            return setNotifyFellowHandler(runnable, true);
        }

        public Builder setNotifyFellowHandler(final Runnable runnable, final boolean isDismiss) {
            btnSyncFellowShare.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDismiss) {
                        mPopWindow.dismiss();
                    }
                    runnable.run();
                }
            }));
            return this;
        }

        /**
         * Same pattern again, for the failure button, which setSyncResult shows only when
         * successNum is 0.
         */
        public Builder setProcFailureHandler(final Runnable runnable) {
            return setProcFailureHandler(runnable, true);
        }

        public Builder setProcFailureHandler(final Runnable runnable, final boolean isDismiss) {
            btnSyncProcFailureResult.setOnClickListener(Zeus.newEventDelegate(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDismiss) {
                        mPopWindow.dismiss();
                    }
                    runnable.run();
                }
            }));
            return this;
        }

        public Builder setOnCloseHandler(Runnable runnable) {
            // Replaces any earlier handler. It is run by dismiss, not only when the close icon is
            // tapped.
            mPopWindow.mOnDismiss = runnable;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            mPopWindow.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setDismissOnBack(boolean dismissOnBack) {
            mPopWindow.dismissOnBack = dismissOnBack;
            return this;
        }

        SyncResultPopWindow getPopupWindow() {
            return mPopWindow;
        }

        void show(View anchor) {
            mPopWindow.show(anchor);
        }

        /**
         * Returns the same Builder, so repeated calls keep configuring one window.
         */
        Builder build() {
            return this;
        }
    }
}
