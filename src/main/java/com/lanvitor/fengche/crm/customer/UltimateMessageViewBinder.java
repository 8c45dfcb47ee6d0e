/*
 * Fills one list item's views from a TrackView: a coloured state label, a title, an optional text
 * block with voice playback and expandable text, a footer, a comment list, a reply button, a
 * car-info block with a link, and a picture grid. The constructor must run before bindView,
 * because ButterKnife.bind fills the annotated view fields from the item view. bindView can run
 * many times on the same views, so every section sets both its shown and its hidden state. The
 * bound item is kept in trackView for the reply dialog, which is created once and reused, and
 * which hands the entered text to the listener set through setmSendDialogListener.
 */
package com.lanvitor.fengche.crm.customer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.media.widget.audio.AudioPlayView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.CarGalleryAdapter;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.crm.model.event.CustomerRefreshEvent;
import com.lanvitor.fengche.crm.model.event.StopOtherPlayingEvent;
import com.lanvitor.fengche.crm.views.CustomerCommentView;
import com.lanvitor.fengche.crm.views.EditSendViewDialog;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.EndLineClickSpanTextView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.WrapHeightGridView;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

/**
 * 做一个通用的track展示,尽量兼容所有类型的展示
 */

public class UltimateMessageViewBinder {
    /**
     * Used for screen-width math, creating the reply dialog, protocol jumps and toasts.
     */
    private Context context;

    @BindView(R.id.item_track_state_name)
    TextView itemTrackStateName;
    @BindView(R.id.item_track_title)
    TextView itemTrackTitle;
    @BindView(R.id.item_track_content_text)
    TextView itemTrackContentText;
    @BindView(R.id.layout_reply)
    LinearLayout layoutReply;
    @BindView(R.id.view_comment_list)
    CustomerCommentView viewCommentList;

    @BindView(R.id.item_track_car_image)
    SimpleDraweeView itemTrackCarImage;
    @BindView(R.id.item_track_car_body_text)
    TextView itemTrackCarBodyText;
    @BindView(R.id.item_track_car_sub_text_mile)
    TextView itemTrackCarSubTextMile;
    @BindView(R.id.item_track_car_sub_text_price)
    TextView itemTrackCarSubTextPrice;
    @BindView(R.id.car_info_view)
    RelativeLayout carInfoView;
    @BindView(R.id.item_track_grid_images)
    WrapHeightGridView itemTrackGridImages;

    @BindView(R.id.audio_play_view)
    AudioPlayView mAudioPlayView;
    @BindView(R.id.ctv_end_line_span_content)
    EndLineClickSpanTextView mCtvEndLineSpanContent;
    @BindView(R.id.tv_footer_info)
    TextView mTvFooterInfo;
    /**
     * Created on the first bind that has pictures, then reused by later binds.
     */
    private CarGalleryAdapter galleryAdapter;
    /**
     * Read by viewCommentList.init on each bind, so a change through the setter only affects later
     * binds.
     */
    private boolean showMoreButton = true;

    /**
     * Created on the first reply tap and reused after that.
     */
    private EditSendViewDialog replyDialog;
    private CommentSendListener commentSendListener;
    /**
     * The item from the last non-null bindView, read when the reply dialog is shown to build the
     * hint.
     */
    private TrackView trackView;

    public UltimateMessageViewBinder(Context context, View itemView) {
        this.context = context;
        ButterKnife.bind(this, itemView);

    }

    /**
     * Passes index -1, so starting voice playback posts no StopOtherPlayingEvent.
     */
    public void bindView(TrackView m) {
        bindView(m, -1);
    }

    /**
     * A null item returns at once, so the views keep the previous item's content; index is the
     * item's position, which is sent to other players when this one starts playing.
     */
    public void bindView(final TrackView item, final int index) {
        if (item == null) {
            return;
        }
        trackView = item;
        // mutate() gives this view its own drawable state, so recolouring does not leak to other
        // views that share the background; the background must be a GradientDrawable for the cast.
        GradientDrawable bg = (GradientDrawable) itemTrackStateName.getBackground().mutate();
        try {
            // A missing or malformed colour string throws inside parseColor; the exception is
            // caught and the label keeps its current colour.
            bg.setColor(Color.parseColor(item.getColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        itemTrackStateName.setText(item.getCategory());
        itemTrackTitle.setText(item.getTitle());
        /**
         * 展示底部内容版块
         */
        final TrackView.TrackTextViewModel textModel = item.getViewModelOfTxt();
        // With no text model, the header text, audio player and expandable text are all hidden.
        if (textModel == null) {
            itemTrackContentText.setVisibility(View.GONE);
            mAudioPlayView.setVisibility(View.GONE);
            mCtvEndLineSpanContent.setVisibility(View.GONE);
        } else {
            itemTrackContentText.setVisibility(View.VISIBLE);
            itemTrackContentText.setText(textModel.headerTxtInfo);

            if (textModel.hasVoiceInfo()) {//如果是语音信息,处理语音相关的view
                /**
                 * 第一部分,播放按钮
                 */
                mAudioPlayView.setBackground("#C4C4CC");
                mAudioPlayView.setDataSource(textModel.voiceUrl);

                /**
                 * 第二部分,文字部分
                 */
               mCtvEndLineSpanContent.setClickCallBack(new EndLineClickSpanTextView.ClickSpanCallBack() {
                    // Records the expansion on the model itself, so when the item is bound again,
                    // expectState reopens it expanded.
                    @Override
                    public void onExpand() {
                        textModel.isCurrentInExpanded = true;
                    }

                    @Override
                    public void onShrink() {
                        //不用操作
                    }
                });

                int expectState = textModel.isCurrentInExpanded ? 1 : 11;
                //按记录的展开状态展示文字
                mCtvEndLineSpanContent.setTextWithState(textModel.voiceText, expectState);

                mAudioPlayView.setVisibility(View.VISIBLE);
                // The player is capped at the screen width minus 60dp; for example, a 1080px
                // screen at density 3 gives 1080 - 180 = 900px.
                mAudioPlayView.setMaxWidth(DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPxInt(context, 60.0F));
                // A new callback is set on every bind, so it always captures the index of the
                // current item.
                mAudioPlayView.setCallback(new AudioPlayView.Callback() {
                    @Override
                    public void onPlayStart() {
                        FengCheAppUtil.addBury("CRM_APP_PROFILE_VOICE_PLAY");

                        // With a non-negative index, the event tells players in other items to
                        // stop; binds made without an index skip it.
                        if (index < 0) return;
                        EventBus.getDefault().post(StopOtherPlayingEvent.getInstance(index));
                    }

                    @Override
                    public void onPlayStop() {

                    }

                    @Override
                    public void onPlayPause() {
                        FengCheAppUtil.addBury("CRM_APP_PROFILE_VOICE_PAUSE");
                    }
                });

                mCtvEndLineSpanContent.setVisibility(View.VISIBLE);
            } else {
                // Without voice, only the header text stays visible.
                mAudioPlayView.setVisibility(View.GONE);
                mCtvEndLineSpanContent.setVisibility(View.GONE);
            }
        }


        /**
         * 展示底部互动勾版块
         */
        if (item.hasFooter()) {
            mTvFooterInfo.setVisibility(View.VISIBLE);
            mTvFooterInfo.setText(item.getFooter());
        } else {
            mTvFooterInfo.setVisibility(View.GONE);
        }

        viewCommentList.init(item, showMoreButton);
        // Each comment-list action posts a CustomerRefreshEvent that carries the comment view.
        viewCommentList.setListener(commentView -> {
            CustomerRefreshEvent event = new CustomerRefreshEvent(101, commentView);
            EventBus.getDefault().post(event);
        });
        if (item.isShowReplyButton()) {
            layoutReply.setVisibility(View.VISIBLE);
            // The reply layout gets its click handler only when the button is shown; a tap opens
            // the shared reply dialog.
            layoutReply.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> showReplyPopupView()));
        } else {
            layoutReply.setVisibility(View.GONE);
        }

        // The car block is hidden only when all four fields are empty; if any one is set, all four
        // views are filled, and empty values give blank text.
        if (TextUtils.isEmpty(item.getBodyText())
                && TextUtils.isEmpty(item.getBodySubText1())
                && TextUtils.isEmpty(item.getBodySubText2())
                && TextUtils.isEmpty(item.getBodyPicture())) {
            carInfoView.setVisibility(View.GONE);
        } else {
            carInfoView.setVisibility(View.VISIBLE);
            itemTrackCarImage.setImageURI(StringUtils.resizeImgURL(item.getBodyPicture()));
            itemTrackCarBodyText.setText(item.getBodyText());
            itemTrackCarSubTextMile.setText(item.getBodySubText1());
            itemTrackCarSubTextPrice.setText(item.getBodySubText2());
        }

        // Without a link, the listener is replaced, so a reused view does not keep the jump of an
        // earlier item.
        if (!TextUtils.isEmpty(item.getBodyLink())) {
            carInfoView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> ProtocolJumpUtil.parseProtocolLogicalUtil(context, item.getBodyLink())));
        } else {
            carInfoView.setOnClickListener(Zeus.newEventDelegate(null));
        }
        // galleryList
        if (null != item.getPictures() && item.getPictures().size() > 0) {
            itemTrackGridImages.setVisibility(View.VISIBLE);
            if (null == galleryAdapter) {
                galleryAdapter = new CarGalleryAdapter();
            }
            itemTrackGridImages.setAdapter(galleryAdapter);
            galleryAdapter.setData(item.getPictures(), item.getOriginPictures());
        } else {
            itemTrackGridImages.setVisibility(View.GONE);
        }

    }

    public void setShowMoreButton(boolean showMoreButton) {
        this.showMoreButton = showMoreButton;
    }

    /**
     * The hint uses the track bound when the dialog is created; each show refreshes it for the
     * track bound at that time.
     */
    private EditSendViewDialog createReplyDialog() {
        // The hint set here is overwritten by showReplyPopupView before each show.
        EditSendViewDialog dialog = new EditSendViewDialog(context);
        if (trackView != null) {
            dialog.getEditText().setHint("回复" + trackView.getCommentor() + "：");
        }
        // Limits input to 140 characters.
        dialog.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        dialog.setOnSendListener(new EditSendViewDialog.OnSendListener() {
            @Override
            public void onSend(String inputText) {
                // Empty or whitespace-only input shows a toast and leaves the dialog open;
                // otherwise the untrimmed text is passed on.
                if (!TextUtils.isEmpty(inputText) && !TextUtils.isEmpty(inputText.trim())) {
                    DeviceUtils.hideSoftKeyboard(dialog.getEditText());
                    if (commentSendListener != null) {
                        // With no listener set, the text is dropped, but the keyboard is still
                        // hidden and the dialog still closes.
                        commentSendListener.sendMessageHandle(inputText);
                    }
                    dialog.dismiss();
                } else {
                    FCToast.toast(context, "请填写回复内容", 0, 0);
                }
            }
        });
        return dialog;
    }

    /**
     * Calls FengCheAppUtil.addBury, then shows the dialog, creating it on first use.
     */
    private void showReplyPopupView() {
        FengCheAppUtil.addBury("CRM_APP_PROFILE_ANSWER");
        if (replyDialog == null) {
            replyDialog = createReplyDialog();
        }
        // The dialog outlives rebinds, so the hint is refreshed for the track bound now.
        if (trackView != null) {
            replyDialog.getEditText().setHint("回复" + trackView.getCommentor() + "：");
        }
        // Clears text left from an earlier, unsent reply.
        replyDialog.getEditText().setText("");
        replyDialog.show();
    }

    /**
     * May be set before or after the dialog exists, because onSend reads the field when it runs.
     */
    public void setmSendDialogListener(CommentSendListener commentSendListener) {
        this.commentSendListener = commentSendListener;
    }

    /**
     * Receives reply text that is not blank after trimming.
     */
    public interface CommentSendListener {
        void sendMessageHandle(String inputText);
    }
}
