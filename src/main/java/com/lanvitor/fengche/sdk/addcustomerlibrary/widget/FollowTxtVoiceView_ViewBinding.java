/*
 * Binds the twelve child views that FollowTxtVoiceView uses and clears them again on unbind. Each
 * view is looked up by id under a source view and written into a field of the target. The
 * two-argument constructor does every lookup, and the one-argument form uses the target itself as
 * the search root. ButterKnife's Utils lookups fail fast: a missing id throws, and the AsType
 * variants also throw when the found view is not of the named class, using the quoted field text
 * in the message. An instance binds once and unbinds once.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.android.sdk.media.widget.audio.AudioRecordView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

public class FollowTxtVoiceView_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields; it becomes null after unbind, which marks the
     * binding as spent.
     */
    private FollowTxtVoiceView target;

    @UiThread
    public FollowTxtVoiceView_ViewBinding(FollowTxtVoiceView target) {
        // Searches the target's own hierarchy, so its layout must already be inflated into it
        // before this runs.
        this(target, target);
    }

    @UiThread
    public FollowTxtVoiceView_ViewBinding(FollowTxtVoiceView target, View source) {
        this.target = target;

        // The two line views are read as plain View with no cast, so any view class is accepted
        // for these two ids.
        target.mFollowCustomerTxtLeftLine = Utils.findRequiredView(source, R.id.follow_customer_txt_left_line, "field 'mFollowCustomerTxtLeftLine'");
        target.mFollowCustomerVoiceRightLine = Utils.findRequiredView(source, R.id.follow_customer_voice_right_line, "field 'mFollowCustomerVoiceRightLine'");
        target.mFlFollowInputTxt = Utils.findRequiredViewAsType(source, R.id.fl_txt_tv_container, "field 'mFlFollowInputTxt'", FrameLayout.class);
        target.mTvFollowInputTxt = Utils.findRequiredViewAsType(source, R.id.tv_follow_input_txt, "field 'mTvFollowInputTxt'", TextView.class);
        target.mTvFollowInputVoice = Utils.findRequiredViewAsType(source, R.id.tv_follow_input_voice, "field 'mTvFollowInputVoice'", TextView.class);
        target.mFLFollowInputContainer = Utils.findRequiredViewAsType(source, R.id.fl_voice_tv_container, "field 'mFLFollowInputContainer'", FrameLayout.class);
        target.mRvInputTextContent = Utils.findRequiredViewAsType(source, R.id.rv_input_text_content, "field 'mRvInputTextContent'", RecyclerView.class);
        target.mAudioRecordView = Utils.findRequiredViewAsType(source, R.id.audio_record_view, "field 'mAudioRecordView'", AudioRecordView.class);
        target.mTvAddVoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_voice_title, "field 'mTvAddVoiceTitle'", TextView.class);
        target.mTvAddVoiceSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_add_voice_subtitle, "field 'mTvAddVoiceSubtitle'", TextView.class);
        target.mRlVoiceContent = Utils.findRequiredViewAsType(source, R.id.rl_voice_content, "field 'mRlVoiceContent'", RelativeLayout.class);
        target.mIvHideVoice = Utils.findRequiredViewAsType(source, R.id.iv_hide_voice, "field 'mIvHideVoice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowTxtVoiceView target = this.target;
        // The first call nulls the target, so a repeated call throws here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every reference lets the views be freed with their hierarchy, and any later use
        // of these fields on the target fails as a null dereference rather than acting on a stale
        // view.
        target.mFollowCustomerTxtLeftLine = null;
        target.mFollowCustomerVoiceRightLine = null;
        target.mFlFollowInputTxt = null;
        target.mTvFollowInputTxt = null;
        target.mTvFollowInputVoice = null;
        target.mFLFollowInputContainer = null;
        target.mRvInputTextContent = null;
        target.mAudioRecordView = null;
        target.mTvAddVoiceTitle = null;
        target.mTvAddVoiceSubtitle = null;
        target.mRlVoiceContent = null;
        target.mIvHideVoice = null;
    }
}
