/*
 * Wires the views of a loan order detail screen into fields of a LoanOrderDetailActivity, routes
 * their clicks to its methods, and undoes all of it in unbind. The constructor looks up each id
 * under the given source view: required ids must be present, while optional ids may be absent and
 * leave the field null. Each clickable view is also stored in a private field here so unbind can
 * later replace its listener. The constructor runs first, and unbind may succeed only once per
 * instance.
 */
package com.lanvitor.fengche.ui.activity.tools.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

/**
 * target is set from construction until unbind clears it, and its null state is what marks the
 * bindings as released.
 */
public class LoanOrderDetailActivity_ViewBinding<T extends LoanOrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a view that got a click listener, or stays null when an optional view is
   * missing from the layout, which is why unbind checks most of them before use.
   */
  private View viewIdCard;

  private View viewDriveLicense;

  private View viewRepicture;

  private View viewSubmit;

  private View viewLoanId;

  private View viewSubmitComment;

  private View viewContactBuyer;

  /**
   * Ids looked up with findOptionalViewAsType or findViewById may be missing and give null, while
   * findRequiredView and findRequiredViewAsType make ButterKnife throw an IllegalStateException
   * that uses the description string when the id is not found.
   */
  @UiThread
  public LoanOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The three ViewStub fields and the optional views after them may be absent, so a layout
    // without those sections still binds and leaves the fields null.
    target.stub_loan_upload_photo = Utils.findOptionalViewAsType(source, R.id.stub_loan_upload_photo, "field 'stub_loan_upload_photo'", ViewStub.class);
    target.stub_loan_comment_deal = Utils.findOptionalViewAsType(source, R.id.stub_loan_comment_deal, "field 'stub_loan_comment_deal'", ViewStub.class);
    target.stub_loan_car_detail = Utils.findOptionalViewAsType(source, R.id.stub_loan_car_detail, "field 'stub_loan_car_detail'", ViewStub.class);
    target.ll_fill_info = Utils.findOptionalViewAsType(source, R.id.ll_fill_info, "field 'll_fill_info'", ImageView.class);
    target.ll_not_fill_info = Utils.findOptionalViewAsType(source, R.id.ll_not_fill_info, "field 'll_not_fill_info'", LinearLayout.class);
    // For optional clickable views the raw findViewById result is cast and wired only when
    // non-null; a null view casts to null, so for a layout without fl_id_card both fl_id_card and
    // viewIdCard stay null and no click can reach getIdCardPhoto from here.
    view = source.findViewById(R.id.fl_id_card);
    target.fl_id_card = Utils.castView(view, R.id.fl_id_card, "field 'fl_id_card'", FrameLayout.class);
    if (view != null) {
      viewIdCard = view;
      // Each handler is a ButterKnife DebouncingOnClickListener, which drops further clicks until
      // a re-enable posted to the main thread has run, and it is passed through
      // Zeus.newEventDelegate before being set on the view.
      view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.getIdCardPhoto();
        }
      }));
    }
    view = source.findViewById(R.id.fl_drive_license);
    target.fl_drive_license = Utils.castView(view, R.id.fl_drive_license, "field 'fl_drive_license'", FrameLayout.class);
    if (view != null) {
      viewDriveLicense = view;
      view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.getDriveLicensePhoto();
        }
      }));
    }
    target.sdv_drive_license = Utils.findOptionalViewAsType(source, R.id.sdv_drive_license, "field 'sdv_drive_license'", SimpleDraweeView.class);
    target.iv_drive_license_plus = Utils.findOptionalViewAsType(source, R.id.iv_drive_license_plus, "field 'iv_drive_license_plus'", ImageView.class);
    target.sdv_id_card = Utils.findOptionalViewAsType(source, R.id.sdv_id_card, "field 'sdv_id_card'", SimpleDraweeView.class);
    target.iv_idcard_plus = Utils.findOptionalViewAsType(source, R.id.iv_idcard_plus, "field 'iv_idcard_plus'", ImageView.class);
    view = source.findViewById(R.id.tv_repicture);
    target.tv_repicture = Utils.castView(view, R.id.tv_repicture, "field 'tv_repicture'", TextView.class);
    if (view != null) {
      viewRepicture = view;
      view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.switchPictureMode();
        }
      }));
    }
    // These ids must exist in the layout: a missing ll_loan, swipe layout or progress list stops
    // the binding at once instead of leaving a null.
    target.ll_loan = Utils.findRequiredViewAsType(source, R.id.ll_loan, "field 'll_loan'", LinearLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loan_progress_list, "field 'mRecyclerView'", RecyclerView.class);
    // tv_submit is required, so viewSubmit is non-null after construction; the description names
    // both the field and submitPicture for the error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'submitPicture'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitPicture();
      }
    }));
    target.rl_loan_submit_module = Utils.findRequiredViewAsType(source, R.id.rl_loan_submit_module, "field 'rl_loan_submit_module'", RelativeLayout.class);
    target.tv_fold = Utils.findRequiredViewAsType(source, R.id.tv_fold, "field 'tv_fold'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_state_name = Utils.findRequiredViewAsType(source, R.id.tv_order_state_name, "field 'tv_order_state_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_loan_price = Utils.findRequiredViewAsType(source, R.id.tv_loan_price, "field 'tv_loan_price'", TextView.class);
    target.tv_apply_institution = Utils.findRequiredViewAsType(source, R.id.tv_apply_institution, "field 'tv_apply_institution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_loan_id, "field 'rl_loan_id' and method 'testEveryStateView'");
    target.rl_loan_id = Utils.castView(view, R.id.rl_loan_id, "field 'rl_loan_id'", RelativeLayout.class);
    viewLoanId = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testEveryStateView();
      }
    }));
    // The car detail, rating and comment views are optional again, so each may be null after
    // binding.
    target.tv_car_product_type = Utils.findOptionalViewAsType(source, R.id.tv_car_product_type, "field 'tv_car_product_type'", TextView.class);
    target.tv_car_product_id = Utils.findOptionalViewAsType(source, R.id.tv_car_product_id, "field 'tv_car_product_id'", TextView.class);
    target.tv_car_price = Utils.findOptionalViewAsType(source, R.id.tv_car_price, "field 'tv_car_price'", TextView.class);
    target.tv_car_buyer = Utils.findOptionalViewAsType(source, R.id.tv_car_buyer, "field 'tv_car_buyer'", TextView.class);
    target.ratingbar = Utils.findOptionalViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.et_comment = Utils.findOptionalViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    view = source.findViewById(R.id.tv_submit_comment);
    target.tv_submit_comment = Utils.castView(view, R.id.tv_submit_comment, "field 'tv_submit_comment'", TextView.class);
    if (view != null) {
      viewSubmitComment = view;
      view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.submitComment();
        }
      }));
    }
    view = source.findViewById(R.id.rl_contact_buyer);
    target.rl_contact_buyer = Utils.castView(view, R.id.rl_contact_buyer, "field 'rl_contact_buyer'", RelativeLayout.class);
    if (view != null) {
      viewContactBuyer = view;
      view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.contactBuyer();
        }
      }));
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stub_loan_upload_photo = null;
    target.stub_loan_comment_deal = null;
    target.stub_loan_car_detail = null;
    target.ll_fill_info = null;
    target.ll_not_fill_info = null;
    target.fl_id_card = null;
    target.fl_drive_license = null;
    target.sdv_drive_license = null;
    target.iv_drive_license_plus = null;
    target.sdv_id_card = null;
    target.iv_idcard_plus = null;
    target.tv_repicture = null;
    target.ll_loan = null;
    target.mSwipe = null;
    target.mRecyclerView = null;
    target.tv_submit = null;
    target.rl_loan_submit_module = null;
    target.tv_fold = null;
    target.tv_order_num = null;
    target.tv_order_state_name = null;
    target.tv_time = null;
    target.tv_loan_price = null;
    target.tv_apply_institution = null;
    target.rl_loan_id = null;
    target.tv_car_product_type = null;
    target.tv_car_product_id = null;
    target.tv_car_price = null;
    target.tv_car_buyer = null;
    target.ratingbar = null;
    target.et_comment = null;
    target.tv_submit_comment = null;
    target.rl_contact_buyer = null;

    // Optional views are checked because their fields stay null when the id was absent at bind
    // time.
    if (viewIdCard != null) {
      viewIdCard.setOnClickListener(Zeus.newEventDelegate(null));
      viewIdCard = null;
    }
    if (viewDriveLicense != null) {
      viewDriveLicense.setOnClickListener(Zeus.newEventDelegate(null));
      viewDriveLicense = null;
    }
    if (viewRepicture != null) {
      viewRepicture.setOnClickListener(Zeus.newEventDelegate(null));
      viewRepicture = null;
    }
    // No null check here: the required lookups in the constructor either set these two fields or
    // threw, so they are non-null on the first unbind.
    viewSubmit.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubmit = null;
    viewLoanId.setOnClickListener(Zeus.newEventDelegate(null));
    viewLoanId = null;
    if (viewSubmitComment != null) {
      viewSubmitComment.setOnClickListener(Zeus.newEventDelegate(null));
      viewSubmitComment = null;
    }
    if (viewContactBuyer != null) {
      viewContactBuyer.setOnClickListener(Zeus.newEventDelegate(null));
      viewContactBuyer = null;
    }

    // Clearing target is what makes a repeated unbind fail the check at the top.
    this.target = null;
  }
}
