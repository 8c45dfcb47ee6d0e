/*
 * Connects the view fields of an OpportunityBinder.ViewHolder to the child views of one row layout
 * and later clears them. The constructor fills five fields with required lookups, which fail if
 * the layout lacks the id, and twelve with optional lookups, which leave the field null. unbind
 * sets all seventeen fields to null and then drops the target, so a second unbind call throws. The
 * holder's own constructor calls ButterKnife.bind, which is where this binding is used.
 */
package com.lanvitor.fengche.binder.opportunity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class OpportunityBinder$ViewHolder_ViewBinding<T extends OpportunityBinder.ViewHolder>
    implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, and unbind uses that null as its
   * "already cleared" marker.
   */
  protected T target;

  @UiThread
  public OpportunityBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups cover the views that every row layout shares, and the common binding code
    // reads them without null checks.
    target.levelIcon = Utils.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", TextView.class);
    target.nameOrPhonenum = Utils.findRequiredViewAsType(source, R.id.name_or_phonenum, "field 'nameOrPhonenum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    // The follow field is looked up by the distribute id, not by an id named after the field.
    target.follow = Utils.findRequiredViewAsType(source, R.id.distribute, "field 'follow'", TextView.class);
    // Optional lookups give null when the id is missing, so each row layout only has to contain
    // the type-specific views it uses.
    target.customerAddtional = Utils.findOptionalViewAsType(source, R.id.customer_additional_info, "field 'customerAddtional'", TextView.class);
    target.customerRequirement = Utils.findOptionalViewAsType(source, R.id.customer_requirement, "field 'customerRequirement'", TextView.class);
    target.talk = Utils.findOptionalViewAsType(source, R.id.talk, "field 'talk'", IconTextView.class);
    target.talkTime = Utils.findOptionalViewAsType(source, R.id.talk_time, "field 'talkTime'", TextView.class);
    target.carImage = Utils.findOptionalViewAsType(source, R.id.car_image, "field 'carImage'", SimpleDraweeView.class);
    target.carType = Utils.findOptionalViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.carPrice = Utils.findOptionalViewAsType(source, R.id.car_price, "field 'carPrice'", TextView.class);
    target.carTimeAndmileage = Utils.findOptionalViewAsType(source, R.id.car_time_and_mileage, "field 'carTimeAndmileage'", TextView.class);
    target.carOldPrice = Utils.findOptionalViewAsType(source, R.id.car_old_price, "field 'carOldPrice'", TextView.class);
    target.campaignImage = Utils.findOptionalViewAsType(source, R.id.campaign_image, "field 'campaignImage'", SimpleDraweeView.class);
    target.campaignTime = Utils.findOptionalViewAsType(source, R.id.campaign_time, "field 'campaignTime'", TextView.class);
    target.campaignContent = Utils.findOptionalViewAsType(source, R.id.campaign_content, "field 'campaignContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on repeated unbinds instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.levelIcon = null;
    target.nameOrPhonenum = null;
    target.time = null;
    target.source = null;
    target.follow = null;
    target.customerAddtional = null;
    target.customerRequirement = null;
    target.talk = null;
    target.talkTime = null;
    target.carImage = null;
    target.carType = null;
    target.carPrice = null;
    target.carTimeAndmileage = null;
    target.carOldPrice = null;
    target.campaignImage = null;
    target.campaignTime = null;
    target.campaignContent = null;

    // Releasing the target last marks this binding as used up.
    this.target = null;
  }
}
