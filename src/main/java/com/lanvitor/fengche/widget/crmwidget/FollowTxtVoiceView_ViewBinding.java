/*
 * Binds the views of a FollowTxtVoiceView's layout into the target's fields, wires three clickable
 * views to the target's changeStateListener, and undoes all of it in unbind. The constructor looks
 * up each view by id in source. Each required lookup throws, with the quoted field or method text,
 * if the view is absent or of the wrong type. The clickable views are kept in private fields so
 * that unbind can replace their listeners before it drops the target. After that, a second unbind
 * call fails.
 */
package com.lanvitor.fengche.widget.crmwidget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.sdk.media.widget.audio.AudioRecordView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class FollowTxtVoiceView_ViewBinding<T extends FollowTxtVoiceView> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is what marks the
   * bindings as already cleared.
   */
  protected T target;

  private View viewFlTxtTvContainer;

  /**
   * iv_hide_voice has no field on the target, so this is the only reference unbind has to reset
   * its click listener.
   */
  private View viewIvHideVoice;

  private View viewFlVoiceTvContainer;

  /**
   * Must run on the UI thread, and source must contain every id used below, because
   * findRequiredView throws at bind time rather than leaving a field null.
   */
  @UiThread
  public FollowTxtVoiceView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mFollowCustomerTxtLeftLine = Utils.findRequiredView(source, R.id.follow_customer_txt_left_line, "field 'mFollowCustomerTxtLeftLine'");
    target.mFollowCustomerVoiceRightLine = Utils.findRequiredView(source, R.id.follow_customer_voice_right_line, "field 'mFollowCustomerVoiceRightLine'");
    // The same view instance is cast into the field and given the click listener; the description
    // string names both so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.fl_txt_tv_container, "field 'mFlFollowInputTxt' and method 'changeStateListener'");
    target.mFlFollowInputTxt = Utils.castView(view, R.id.fl_txt_tv_container, "field 'mFlFollowInputTxt'", FrameLayout.class);
    viewFlTxtTvContainer = view;
    // The DebouncingOnClickListener suppresses repeated clicks in quick succession, and it is
    // wrapped by Zeus.newEventDelegate before being installed.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this one handler, so changeStateListener must tell them
        // apart by v.
        target.changeStateListener(v);
      }
    }));
    target.mTvFollowInputTxt = Utils.findRequiredViewAsType(source, R.id.tv_follow_input_txt, "field 'mTvFollowInputTxt'", TextView.class);
    target.mTvFollowInputVoice = Utils.findRequiredViewAsType(source, R.id.tv_follow_input_voice, "field 'mTvFollowInputVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_voice_tv_container, "field 'mFLFollowInputContainer' and method 'changeStateListener'");
    target.mFLFollowInputContainer = Utils.castView(view, R.id.fl_voice_tv_container, "field 'mFLFollowInputContainer'", FrameLayout.class);
    viewFlVoiceTvContainer = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeStateListener(v);
      }
    }));
    target.mRvInputTextContent = Utils.findRequiredViewAsType(source, R.id.rv_input_text_content, "field 'mRvInputTextContent'", RecyclerView.class);
    target.mAudioRecordView = Utils.findRequiredViewAsType(source, R.id.audio_record_view, "field 'mAudioRecordView'", AudioRecordView.class);
    target.mTvAddVoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_voice_title, "field 'mTvAddVoiceTitle'", TextView.class);
    target.mTvAddVoiceSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_add_voice_subtitle, "field 'mTvAddVoiceSubtitle'", TextView.class);
    target.mRlVoiceContent = Utils.findRequiredViewAsType(source, R.id.rl_voice_content, "field 'mRlVoiceContent'", RelativeLayout.class);
    // Only the click is bound here; no field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_hide_voice, "method 'changeStateListener'");
    viewIvHideVoice = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeStateListener(v);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Each listener is replaced by a delegate built from null, so the views stop holding the
    // anonymous listeners that capture target.
    viewFlTxtTvContainer.setOnClickListener(Zeus.newEventDelegate(null));
    viewFlTxtTvContainer = null;
    viewFlVoiceTvContainer.setOnClickListener(Zeus.newEventDelegate(null));
    viewFlVoiceTvContainer = null;
    viewIvHideVoice.setOnClickListener(Zeus.newEventDelegate(null));
    viewIvHideVoice = null;

    // Cleared last so the null check at the top rejects any later call.
    this.target = null;
  }
}
