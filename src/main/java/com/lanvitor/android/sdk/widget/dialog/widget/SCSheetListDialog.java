package com.lanvitor.android.sdk.widget.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.animation.BaseAnimatorSet;
import com.lanvitor.android.sdk.widget.animation.SlideEnter.SlideBottomEnter;
import com.lanvitor.android.sdk.widget.animation.SlideExit.SlideBottomExit;
import com.lanvitor.android.sdk.widget.dialog.entity.SheetAction;
import com.lanvitor.android.sdk.widget.dialog.widget.base.SCCBaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with an optional content line above the caller-added actions, each in its own
 * colour. A tap reports the action's code and name to the listener, then closes the sheet.
 */
public class SCSheetListDialog extends SCCBaseDialog {

    public interface ActionClickListener {
        void actionClick(String actionCode, String actionName);
    }

    private final List<SheetAction> actions = new ArrayList<>();
    private CharSequence content;
    private ActionClickListener actionClickListener;
    private LinearLayout sheet;

    public SCSheetListDialog(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
    }

    public SCSheetListDialog withContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public SCSheetListDialog withAction(String actionCode, String actionName) {
        return withAction(actionCode, actionName, 0);
    }

    public SCSheetListDialog withAction(String actionCode, String actionName, int color) {
        SheetAction action = new SheetAction();
        action.setActionCode(actionCode);
        action.setActionName(actionName);
        action.setActionColor(color);
        actions.add(action);
        return this;
    }

    public SCSheetListDialog withActionClickListener(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        return this;
    }

    @Override
    public View onCreateView() {
        sheet = new LinearLayout(mContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        return sheet;
    }

    @Override
    public void setupView() {
        sheet.removeAllViews();
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = row(content);
            contentView.setTextColor(Color.GRAY);
            sheet.addView(contentView);
        }
        for (final SheetAction action : actions) {
            TextView actionView = row(action.getActionName());
            if (action.getActionColor() != 0) {
                actionView.setTextColor(action.getActionColor());
            }
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionClickListener != null) {
                        actionClickListener.actionClick(action.getActionCode(), action.getActionName());
                    }
                    dismiss();
                }
            });
            sheet.addView(actionView);
        }
    }

    private TextView row(CharSequence text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public BaseAnimatorSet createShowAnimation() {
        return new SlideBottomEnter();
    }

    @Override
    public BaseAnimatorSet createDismissAnimation() {
        return new SlideBottomExit();
    }
}
