/*
 * Shows a full-screen popup anchored to the bottom of a parent view, holding a horizontal list of
 * share entries, and turns a tapped entry into a ShareType callback. The static factories map each
 * requested ShareType to an OperationType, attach one shared click listener, and then call
 * setOperations and build before returning. build must follow setOperations, because init hands
 * mOperations to the adapter at that moment. show only places the window. A tapped entry, the
 * dimmed background and the cancel button each dismiss the popup.
 */
package com.lanvitor.fengche.lib.share.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.lib.share.R;
import com.lanvitor.fengche.lib.share.adapter.OperationAdapter;
import com.lanvitor.fengche.lib.share.common.OperationType;
import com.lanvitor.fengche.lib.share.interfaces.ShareAction;
import com.lanvitor.fengche.lib.share.model.Operation;
import com.lanvitor.fengche.lib.share.type.ShareType;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 底部弹出分享对话框
 */
public class ShareDialog extends PopupWindow {

    /**
     * Fallback list when a caller passes no types; entries appear along the horizontal list in
     * this order.
     */
    private static final ShareType[] DEFAULT_TYPES = new ShareType[]{ShareType.SHARE_TO_WXCIRCLE, ShareType.SHARE_TO_WXFRIEND, ShareType.SHARE_TO_QQZONE, ShareType.SHARE_TO_QQ};

    private Context mContext;

    private List<Operation> mOperations;

    private RecyclerView mOptList;
    /**
     * Anchor for showAtLocation, which needs this view's window token, so show should only be
     * called once the view is attached.
     */
    private View mParent;

    public ShareDialog(Context context, View parent) {
        super(context);

        this.mContext = context;
        this.mParent = parent;
    }

    /**
     * 设置内容
     */
    public ShareDialog setOperations(List<Operation> operations) {
        // Only stored here; nothing is displayed until build gives this list to the adapter.
        this.mOperations = operations;

        return this;
    }

    /**
     * Each call inflates a fresh layout and creates a new adapter from the current mOperations.
     */
    public ShareDialog build() {
        init(this.mContext);

        return this;
    }

    private ShareDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popview_marketing_share, null, false);

        mOptList = (RecyclerView) view.findViewById(R.id.operation_list);
        mOptList.setHasFixedSize(true);
        mOptList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets whatever mOperations holds now, which is null if setOperations was
        // never called.
        mOptList.setAdapter(new OperationAdapter(mOperations));

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗体的宽
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗体的高
        this.setBackgroundDrawable(new ColorDrawable(0x55000000));// 设置弹出窗体的半透明背景
        // Focus and outside touches, together with the background drawable set above, let the back
        // key and touches outside the window dismiss the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setAnimationStyle(R.style.PopupAnimation);

        // One dismiss listener on both the root view and the cancel button, so taps on the dimmed
        // full-screen area close the popup.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
            }
        };
        view.setOnClickListener(o);
        ((TextView) view.findViewById(R.id.tv_cancel_btn)).setOnClickListener(o);
    }

    public void show() {
        // Places the window at the bottom of the window containing mParent with no offset; build
        // must have run so a content view exists.
        showAtLocation(mParent, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置
    }

    /**
     * Same as buildShareTypes with all four DEFAULT_TYPES.
     */
    public static ShareDialog buildDefault(Context context, View parent, final ShareAction action) {
        return buildShareTypes(context, parent, action, DEFAULT_TYPES);
    }

    public static ShareDialog buildShareTypes(Context context, View parent, final ShareAction action, ShareType[] types) {
        final ShareDialog dialog = new ShareDialog(context, parent);

        List<Operation> operations = new ArrayList<>();

        // One listener is shared by every Operation; it maps the tapped OperationType back to its
        // ShareType, for example SHARE_CIRCLE to SHARE_TO_WXCIRCLE, calls action, then dismisses.
        Operation.OnItemClickListener o = new Operation.OnItemClickListener() {

            @Override
            public void onItemClick(Operation operation) {
                // With no action, a tap only closes the dialog.
                if (action == null) {
                    dialog.dismiss();
                    return;
                }

                switch (operation.getType()) {
                    case SHARE_CHAT:
                        action.shareToWhere(ShareType.SHARE_TO_WXFRIEND);
                        break;

                    case SHARE_CIRCLE:
                        action.shareToWhere(ShareType.SHARE_TO_WXCIRCLE);
                        break;

                    case SHARE_QQ:
                        action.shareToWhere(ShareType.SHARE_TO_QQ);
                        break;

                    case SHARE_QZONE:
                        action.shareToWhere(ShareType.SHARE_TO_QQZONE);
                        break;
                }

                dialog.dismiss();
            }
        };

        // A null or empty array falls back to DEFAULT_TYPES. Duplicate types produce duplicate
        // entries, kept in the order given.
        if (types == null || types.length == 0) {
            types = DEFAULT_TYPES;
        }
        for (ShareType type : types) {
            switch (type) {
                case SHARE_TO_WXCIRCLE:
                    operations.add(new Operation(OperationType.SHARE_CIRCLE, o));
                    break;

                case SHARE_TO_WXFRIEND:
                    operations.add(new Operation(OperationType.SHARE_CHAT, o));
                    break;

                case SHARE_TO_QQZONE:
                    operations.add(new Operation(OperationType.SHARE_QZONE, o));
                    break;

                case SHARE_TO_QQ:
                    operations.add(new Operation(OperationType.SHARE_QQ, o));
                    break;
            }

        }

        // setOperations has to come before build, since build passes the list to the adapter.
        dialog.setOperations(operations).build();

        return dialog;
    }
}
