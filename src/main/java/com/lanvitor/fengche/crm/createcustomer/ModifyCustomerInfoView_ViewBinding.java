/*
 * Binds the views of a ModifyCustomerInfoView layout onto the target's fields, wires three click
 * handlers, and reads two theme colors. The constructor looks up each view by id under source and
 * stores it in a target field. For the location, birthday and source rows it also keeps the view
 * privately, so that unbind can detach the same listener later. Clicks pass through
 * Zeus.newEventDelegate around a Butterknife DebouncingOnClickListener and are forwarded to
 * target.onClickEvent(v) or target.onClickSource(). unbind is meant to run once after
 * construction, and a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.createcustomer.widget.CustomerSexTextView;

public class ModifyCustomerInfoView_ViewBinding<T extends ModifyCustomerInfoView> implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is what marks the
   * bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can reach the clicked row after the target's own field has been nulled;
   * the same applies to the next two fields.
   */
  private View locationView;

  private View birthdayView;

  private View sourceLayoutView;

  /**
   * Every lookup is "required": the quoted description is what the Butterknife helper puts in its
   * exception when the id is absent or the view has another type.
   */
  @UiThread
  public ModifyCustomerInfoView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneBackup = Utils.findRequiredViewAsType(source, R.id.customer_more_info_phone_backup, "field 'phoneBackup'", EditText.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.customer_more_info_location, "field 'locationText'", TextView.class);
    // The view is fetched once and used twice, cast into the target field and given the click
    // listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.customer_more_info_select_location, "field 'location' and method 'onClickEvent'");
    target.location = Utils.castView(view, R.id.customer_more_info_select_location, "field 'location'", LinearLayout.class);
    locationView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(Zeus.newEventDelegate(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            // Location and birthday both call onClickEvent, so the target has to tell them apart
            // through the view passed in.
            target.onClickEvent(v);
          }
        })
    );
    target.identityNum = Utils.findRequiredViewAsType(source, R.id.customer_more_info_identity_num, "field 'identityNum'", EditText.class);
    target.birthdayText = Utils.findRequiredViewAsType(source, R.id.customer_more_info_birthday_text, "field 'birthdayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_more_info_birthday, "field 'birthday' and method 'onClickEvent'");
    target.birthday = Utils.castView(view, R.id.customer_more_info_birthday, "field 'birthday'", LinearLayout.class);
    birthdayView = view;
    view.setOnClickListener(Zeus.newEventDelegate(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClickEvent(v);
          }
        })
    );
    target.wechat = Utils.findRequiredViewAsType(source, R.id.customer_more_info_wechat, "field 'wechat'", EditText.class);
    // Unlike its neighbours, this lookup is not cast, so wechatLayout only needs to be a plain
    // View.
    target.wechatLayout = Utils.findRequiredView(source, R.id.customer_more_info_wechat_layout, "field 'wechatLayout'");
    target.images = Utils.findRequiredViewAsType(source, R.id.customer_more_info_images, "field 'images'", RecyclerView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.customer_more_info_phone, "field 'phone'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.customer_more_info_phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.customer_more_info_name, "field 'name'", EditText.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.customer_more_info_name_layout, "field 'nameLayout'", LinearLayout.class);
    target.sourceText = Utils.findRequiredViewAsType(source, R.id.customer_more_info_source_text, "field 'sourceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_more_info_source_layout, "field 'sourceLayout' and method 'onClickSource'");
    target.sourceLayout = Utils.castView(view, R.id.customer_more_info_source_layout, "field 'sourceLayout'", LinearLayout.class);
    sourceLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            // The source row's handler takes no argument; the clicked view is discarded here.
            target.onClickSource();
          }
        })
    );
    target.contactAddress = Utils.findRequiredViewAsType(source, R.id.customer_more_info_contact_address, "field 'contactAddress'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", CustomerSexTextView.class);
    target.mIdentityNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_identity_num_title, "field 'mIdentityNumberTitle'", TextView.class);
    target.mImportantCustomerLl = Utils.findRequiredViewAsType(source, R.id.important_customer_layout, "field 'mImportantCustomerLl'", LinearLayout.class);
    target.mImportantCustomerRg = Utils.findRequiredViewAsType(source, R.id.rg_important_customer, "field 'mImportantCustomerRg'", RadioGroup.class);
    target.mProfessionEt = Utils.findRequiredViewAsType(source, R.id.customer_more_info_profession_et, "field 'mProfessionEt'", EditText.class);
    target.mInterestEt = Utils.findRequiredViewAsType(source, R.id.customer_more_info_interest_et, "field 'mInterestEt'", EditText.class);
    target.mColleagueRg = Utils.findRequiredViewAsType(source, R.id.rg_colleague, "field 'mColleagueRg'", RadioGroup.class);

    // Colors are resolved against the source view's context and theme, so a themed color resource
    // takes the target's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // These are resolved color ints, not resource ids.
    target.grey = Utils.getColor(res, theme, R.color.grey_arrow_right);
    target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails fast instead of dereferencing the already nulled private view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneBackup = null;
    target.locationText = null;
    target.location = null;
    target.identityNum = null;
    target.birthdayText = null;
    target.birthday = null;
    target.wechat = null;
    target.wechatLayout = null;
    target.images = null;
    target.phone = null;
    target.phoneLayout = null;
    target.name = null;
    target.nameLayout = null;
    target.sourceText = null;
    target.sourceLayout = null;
    target.contactAddress = null;
    target.mTvSex = null;
    target.mIdentityNumberTitle = null;
    target.mImportantCustomerLl = null;
    target.mImportantCustomerRg = null;
    target.mProfessionEt = null;
    target.mInterestEt = null;
    target.mColleagueRg = null;

    // Each clickable view gets a delegate built from null, which drops the debounced handler that
    // held target; the reference is then cleared.
    locationView.setOnClickListener(Zeus.newEventDelegate(null));
    locationView = null;
    birthdayView.setOnClickListener(Zeus.newEventDelegate(null));
    birthdayView = null;
    sourceLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    sourceLayoutView = null;

    // Cleared last, so the guard at the top only trips once every field has been released.
    this.target = null;
  }
}
