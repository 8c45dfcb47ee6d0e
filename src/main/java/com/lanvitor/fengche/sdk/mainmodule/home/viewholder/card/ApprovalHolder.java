/*
 * Builds the home-page card for one pending approval item from an ApprovalModel and wires up its
 * actions. getAndBindView inflates a new card on every call. It fills either a car layout (picture
 * plus label/value price rows) or a text layout (level icon plus up to two joined text lines),
 * depending on the model's view type, and then fills the shared footer with date, shop and
 * applicant. The white button goes straight to RouteUtil.approvalRefuse, the orange button posts
 * an ApprovalTaskAgreeEvent on EventBus only after the user confirms in a dialog, and tapping the
 * card body opens the model's link.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.event.ApprovalTaskAgreeEvent;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.ApprovalModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import unnamed.BaseLevelHolder;

/**
 * Card holder for approval tasks; it keeps no state of its own and relies on the inherited
 * mInflater, mContext and mCallBack, which every click handler reads when it fires.
 */
public class ApprovalHolder extends BaseLevelHolder<ApprovalModel> {


    public ApprovalHolder(Context context) {
        super(context);
    }

    @Override
    public View getAndBindView(final ApprovalModel model) {
        model.getTitle();
        final List<List<ApprovalModel.RowsBean>> rows = model.getRows();
        // With a null root the attach flag has no effect, so the inflated layout's own root is
        // returned unattached for the caller to place.
        View view = mInflater.inflate(R.layout.mainmodule_item_approval, null, true);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        TextView tvApprovalType = (TextView) view.findViewById(R.id.tv_approval_type);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvApprovalStatus = (TextView) view.findViewById(R.id.tv_approval_status);
        SimpleDraweeView imgLevel = (SimpleDraweeView) view.findViewById(R.id.img_level);
        LinearLayout llCarInfo = (LinearLayout) view.findViewById(R.id.ll_car_info);
        LinearLayout llOnlyTextInfo = (LinearLayout) view.findViewById(R.id.ll_only_text_info);
        LinearLayout llTextInfo = (LinearLayout) view.findViewById(R.id.ll_text_info);
        LinearLayout llPrice = (LinearLayout) view.findViewById(R.id.ll_price);
        SimpleDraweeView carImg = (SimpleDraweeView) view.findViewById(R.id.car_img);
        TextView carBrand = (TextView) view.findViewById(R.id.tv_car_brand);

        tvApprovalType.setText(model.getAuditTypeStr());
        tvApprovalStatus.setText(model.getStatus());
        TextView tvOtherInfoFirst = (TextView) view.findViewById(R.id.tv_other_info_first);
        TextView tvIntervalOtherInfoFirst = (TextView) view.findViewById(R.id.tv_interval_other_info_first);
        TextView tvOtherInfoSecond = (TextView) view.findViewById(R.id.tv_other_info_second);
        TextView tvIntervalOtherInfoSecond = (TextView) view.findViewById(R.id.tv_interval_other_info_second);
        TextView tvOtherInfoThird = (TextView) view.findViewById(R.id.tv_other_info_third);
        TextView tvWhiteOpperation = (TextView) view.findViewById(R.id.tv_white_opperation);
        TextView tvOrangeOpperation = (TextView) view.findViewById(R.id.tv_orange_opperation);
        // Only the exact string "car" selects the car layout; any other view type, including null,
        // takes the text layout branch below.
        if (TextUtils.equals(model.getViewType(), "car")) {
            llCarInfo.setVisibility(View.VISIBLE);
            llOnlyTextInfo.setVisibility(View.GONE);
            carImg.setImageURI(StringUtils.resizeImgURL(model.getPicture()));
            carBrand.setText(model.getTitle().getText());
            if (rows != null) {
                for (List<ApprovalModel.RowsBean> rowBean : rows) {
                    // A row needs at least two cells to become a price line: cell 0 is the label
                    // and cell 1 the value, and further cells are ignored. For rows
                    // [[A,B],[C],[D,E,F]] two price lines are added, A/B and D/E, and [C] is
                    // skipped.
                    if (rowBean.size() > 1) {
                        View priceItemView = mInflater.inflate(R.layout.mainmodule_layout_card_approval_price, null);
                        TextView tvPriceLabel = (TextView) priceItemView.findViewById(R.id.tv_price_label);
                        TextView tvPriceValue = (TextView) priceItemView.findViewById(R.id.tv_price_value);
                        tvPriceLabel.setText(rowBean.get(0).getText());
                        tvPriceValue.setText(rowBean.get(1).getText());
                        llPrice.addView(priceItemView);
                    }

                }

            }
        } else {
            // The icon is loaded only when a URL is present; otherwise the image view keeps
            // whatever the layout gives it.
            if (!TextUtils.isEmpty(model.getIcon())) {
                imgLevel.setImageURI(Uri.parse(model.getIcon()));
            }
            tvName.setText(model.getTitle().getText());
            llCarInfo.setVisibility(View.GONE);
            llOnlyTextInfo.setVisibility(View.VISIBLE);

            if (rows != null) {
                // only the first two rows are shown as text lines
                int index = 0;
                for (List<ApprovalModel.RowsBean> rowBean : rows) {
                    // index counts every row, including empty ones it skips, so an empty row still
                    // uses up one of the two slots. For rows [[],[X,Y],[Z]] only "XY" is shown:
                    // row 0 is empty, row 1 is joined, and row 2 fails index < 2.
                    if (rowBean.size() > 0 && index < 2) {
                        View priceItemView = mInflater.inflate(R.layout.mainmodule_layout_card_approval_text_info, null);
                        TextView tvTextInfo = (TextView) priceItemView.findViewById(R.id.tv_text_info);
                        StringBuilder sb = new StringBuilder();
                        // All cells of the row are joined with no separator, so cells "A", "B"
                        // produce the text "AB".
                        for (int i = 0; i < rowBean.size(); i++) {
                            sb.append(rowBean.get(i).getText());
                        }
                        tvTextInfo.setText(sb.toString());
                        llTextInfo.addView(priceItemView);
                    }
                    index++;
                }

            }
        }
        tvOtherInfoSecond.setText(model.getShopName());
        tvOtherInfoFirst.setText(model.getApplicantDateDesc());
        tvOtherInfoThird.setText(model.getApplicantName());
        // Refusing needs no confirmation; the id reference, audit id and audit type go to the
        // refuse flow along with mCallBack, which receives that flow's result.
        tvWhiteOpperation.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.onBuryEvent("tableTasks_button_approval_pending");
                RouteUtil.approvalRefuse(mContext, model.getIdRef(), model.getAuditId(), model.getAuditType(), mCallBack);
            }
        }));
        // Shares the same tracking event name as the refuse button, so the two buttons cannot be
        // told apart in that event.
        tvOrangeOpperation.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.onBuryEvent("tableTasks_button_approval_pending");
                showApprovalConfirmDialog(model);
            }
        }));
        // A tap on the card body outside the two buttons opens the model's link through the
        // protocol parser.
        parent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.parseProtocol(mContext, model.getLink());
            }
        }));
        return view;
    }

    /**
     * Shows a two-button dialog; the left button only closes it, and the right button posts the
     * agree event keyed by audit id before closing.
     */
    private void showApprovalConfirmDialog(final ApprovalModel model) {
        final FCDialog fcDialog = new FCDialog(mContext);
        fcDialog.withTitle("确认通过审批？").withLeftButton("取消", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                fcDialog.dismiss();
            }
        }).withRightButton("确定", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                // Agreeing is handed off as an event, so whichever EventBus subscriber handles
                // ApprovalTaskAgreeEvent performs the approval; this holder does not call it
                // directly.
                EventBus.getDefault().post(new ApprovalTaskAgreeEvent(model.getAuditId()));
                fcDialog.dismiss();
            }
        }).show();

    }
}
