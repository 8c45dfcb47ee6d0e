/*
 * Connects the views of the customer follow-up layout to fields of CustomerFollowActivity and
 * sends taps on the submit button to clickSubmit. Each field is looked up by id in the given
 * source view, with a typed lookup where the field is a specific widget class. unbind reverses
 * this: it nulls each bound field, replaces the submit listener and drops its own references. It
 * may be called only once.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.sdk.media.widget.audio.AudioPlayView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.ContractRecordView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.FollowCustomerNeedView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.FollowTxtVoiceView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;

public class CustomerFollowActivity_ViewBinding implements Unbinder {
  private CustomerFollowActivity target;

  /**
   * Kept so unbind can reach the submit button and replace its click listener.
   */
  private View viewSubmit;

  @UiThread
  public CustomerFollowActivity_ViewBinding(CustomerFollowActivity target) {
    // With only the activity given, lookups search its window decor view, which covers the whole
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerFollowActivity_ViewBinding(final CustomerFollowActivity target, View source) {
    this.target = target;

    View view;
    // Untyped lookups return a plain View, and typed ones return the given class. Either kind
    // throws, with the quoted field or method description, when the id is not found.
    target.rootView = Utils.findRequiredView(source, R.id.rl_follow_root, "field 'rootView'");
    target.mEtRecord = Utils.findRequiredViewAsType(source, R.id.customer_follow_record_text, "field 'mEtRecord'", EditText.class);
    target.recordImages = Utils.findRequiredViewAsType(source, R.id.customer_follow_record_images, "field 'recordImages'", RecyclerView.class);
    target.mAudioContentInfo = Utils.findRequiredView(source, R.id.rl_voice_play_info, "field 'mAudioContentInfo'");
    target.mAudioPlayView = Utils.findRequiredViewAsType(source, R.id.audio_play_view, "field 'mAudioPlayView'", AudioPlayView.class);
    target.followInputView = Utils.findRequiredViewAsType(source, R.id.view_folow_txt_voice_input, "field 'followInputView'", FollowTxtVoiceView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_audio_delete, "field 'mIvDelete'", ImageView.class);
    target.mCustomerNeedView = Utils.findRequiredViewAsType(source, R.id.customer_need_view, "field 'mCustomerNeedView'", FollowCustomerNeedView.class);
    target.mContractRecordView = Utils.findRequiredViewAsType(source, R.id.customer_follow_contract_record, "field 'mContractRecordView'", ContractRecordView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.follow_scroll_view, "field 'mScrollView'", CustomNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'clickSubmit'");
    viewSubmit = view;
    // The debouncing listener ignores repeat taps while one is still being handled, and the
    // wrapper from newEventDelegate is what gets installed on the button.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSubmit();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFollowActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mEtRecord = null;
    target.recordImages = null;
    target.mAudioContentInfo = null;
    target.mAudioPlayView = null;
    target.followInputView = null;
    target.mIvDelete = null;
    target.mCustomerNeedView = null;
    target.mContractRecordView = null;
    target.mScrollView = null;

    // The listener is replaced with a delegate built from null rather than removed directly, and
    // then the button reference is dropped.
    viewSubmit.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubmit = null;
  }
}
