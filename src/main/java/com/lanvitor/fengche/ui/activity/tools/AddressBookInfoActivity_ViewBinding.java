/*
 * Binds all twelve view fields of AddressBookInfoActivity to the inflated layout and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which throws if the view is
 * missing or is the wrong type, and assigns the result to the activity's field. No click listeners
 * are bound here; the activity sets its own after loading. unbind nulls every field and then the
 * target, so any second call throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class AddressBookInfoActivity_ViewBinding<T extends AddressBookInfoActivity> implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has finished, and that marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public AddressBookInfoActivity_ViewBinding(T target, View source) {
    // The target is stored first so that unbind can later reach the same activity's fields.
    this.target = target;

    target.mParent = Utils.findRequiredViewAsType(source, R.id.address_book_info_parent, "field 'mParent'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mAddressBookInfoProfileImage = Utils.findRequiredViewAsType(source, R.id.address_book_info_profile_image, "field 'mAddressBookInfoProfileImage'", SimpleDraweeView.class);
    target.mAddressBookInfoUsername = Utils.findRequiredViewAsType(source, R.id.address_book_info_username, "field 'mAddressBookInfoUsername'", TextView.class);
    target.mAddressBookInfoRole = Utils.findRequiredViewAsType(source, R.id.address_book_info_role, "field 'mAddressBookInfoRole'", TextView.class);
    target.mAddressBookInfoPhone = Utils.findRequiredViewAsType(source, R.id.address_book_info_phone, "field 'mAddressBookInfoPhone'", TextView.class);
    target.mAddressBookCall = Utils.findRequiredViewAsType(source, R.id.address_book_info_call, "field 'mAddressBookCall'", IconTextView.class);
    target.mAddressBookSms = Utils.findRequiredViewAsType(source, R.id.address_book_info_sms, "field 'mAddressBookSms'", IconTextView.class);
    target.mAddressBookInfoGender = Utils.findRequiredViewAsType(source, R.id.address_book_info_gender, "field 'mAddressBookInfoGender'", TextView.class);
    target.mAddressBookInfoEmail = Utils.findRequiredViewAsType(source, R.id.address_book_info_email, "field 'mAddressBookInfoEmail'", TextView.class);
    target.mAddressBookInfoQq = Utils.findRequiredViewAsType(source, R.id.address_book_info_qq, "field 'mAddressBookInfoQq'", TextView.class);
    target.mAddressBookInfoShop = Utils.findRequiredViewAsType(source, R.id.address_book_info_shop, "field 'mAddressBookInfoShop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because the fields were already nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mParent = null;
    target.mEmptyLayout = null;
    target.mAddressBookInfoProfileImage = null;
    target.mAddressBookInfoUsername = null;
    target.mAddressBookInfoRole = null;
    target.mAddressBookInfoPhone = null;
    target.mAddressBookCall = null;
    target.mAddressBookSms = null;
    target.mAddressBookInfoGender = null;
    target.mAddressBookInfoEmail = null;
    target.mAddressBookInfoQq = null;
    target.mAddressBookInfoShop = null;

    // Clearing the target last means a second unbind call fails at the guard and does not touch
    // the fields again.
    this.target = null;
  }
}
