/*
 * Builds the car pricing page inside an Activity, where the root layout holds an EmptyLayout and a
 * LinearLayout container. The constructor stacks the cost, form, appraisal and history components
 * into that container. bind loads prices through the store off the main thread and passes the
 * result to the children. submit validates the form and saves it through the same store, then
 * finishes the Activity. The store's form object is shared with FormDealerComponent, so user edits
 * reach the save request without being copied here.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.util.DensityUtils;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.findcar.CarPrice;
import com.lanvitor.fengche.rx.EmptyLayoutTransformer;
import com.lanvitor.fengche.rx.LoadingTransformer;
import com.lanvitor.fengche.rx.StandRespSubscriber;
import com.lanvitor.fengche.ui.components.Component;
import com.lanvitor.fengche.ui.components.ComponentContainer;
import com.lanvitor.fengche.ui.components.pure.ColumnTextWithDrawableComponent;
import com.lanvitor.fengche.ui.components.pure.LineComponent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class CarGivePricePage extends ComponentContainer {

  private FCLoadingDialog loadingDialog;
  /**
   * Holds the price-loading subscription so unbind can cancel it; clear leaves it reusable for a
   * later bind.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();
  private CarGivePricePageStore store;
  private Activity activity;
  private CostComponent costComponent;
  private FormDealerComponent formDealerComponent;
  private HistoryOnlinePriceComponent historyOnlinePriceComponent;
  private ColumnTextWithDrawableComponent appraisalComponent;

  public CarGivePricePage(Activity activity, CarGivePricePageStore store) {
    super(activity);
    this.activity = activity;
    this.store = store;
    // Must run before the children are built, because it fills container, which every child uses
    // as its inflation parent.
    bindButterKnife(this);
    loadingDialog = new FCLoadingDialog(activity);
    costComponent = new CostComponent(container);
    formDealerComponent = new FormDealerComponent(container, this.store.getForm());
    historyOnlinePriceComponent = new HistoryOnlinePriceComponent(container);
    appraisalComponent = new ColumnTextWithDrawableComponent.Builder(container)
        .nameRes(R.string.car_give_price_assist)
        .leftDrawable(R.drawable.car_detail_appraisal)
        .value(this.store.getSuggestPriceText())
        .create();
    // The order here is the on-screen order: cost, separator, spaced separator, form, separator,
    // spaced appraisal row, history.
    addComponent(costComponent);
    addComponent(new LineComponent(container));
    addComponentWithTopMargin(new LineComponent(container));
    addComponent(formDealerComponent);
    addComponent(new LineComponent(container));
    addComponentWithTopMargin(appraisalComponent);
    addComponent(historyOnlinePriceComponent);
  }

  @Override
  public void bind(Context context) {
    super.bind(context);
    emptyLayout.showLoading();

    appraisalComponent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        store.openValueHelper(v.getContext());
      }
    }));

    // The network call runs on the io scheduler and results arrive on the main thread, where the
    // child views can be touched.
    subscriptions.add(store.fetchPrices()
        .compose(new EmptyLayoutTransformer<CarPrice>(emptyLayout))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new StandRespSubscriber<CarPrice>(getContext()) {
          @Override
          public void onNextNonNull(CarPrice carPrice) {
            bindPrice(carPrice);
          }

          public void bindPrice(CarPrice carPrice) {
            costComponent.bindPrice(carPrice);
            formDealerComponent.bindPrice(carPrice);
            historyOnlinePriceComponent.bindHistory(carPrice);
          }
        }));
  }

  public void submit() {
    // Stops before any request when the price is missing or over the limit; the form row shows its
    // own error.
    if (!formDealerComponent.validate()) return;
    store.saveCarPrice()
        .compose(new EmptyLayoutTransformer<Object>(emptyLayout))
        .compose(new LoadingTransformer<Object>(loadingDialog))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new StandRespSubscriber<Object>(getContext()) {
          @Override
          public void onNext(Object o) {
            FengCheAppLike.toast(
                mContentView.getContext().getString(R.string.car_give_price_change_success));
            activity.finish();
          }
        });
  }

  @Override
  public void unbind(Context context) {
    super.unbind(context);
    // Cancels an in-flight price load so its callback does not reach the children after unbind.
    subscriptions.clear();
  }



  @Override
  protected int layoutId() {
    return R.layout.component_car_give_price_page;
  }

  /**
   * Package-private rather than private, so CarGivePricePage_ViewBinding can assign these fields.
   */
  @BindView(R.id.empty_layout)
  EmptyLayout emptyLayout;
  @BindView(R.id.container)
  LinearLayout container;

  /**
   * Sends children into container; the inherited addComponent would put them into the root
   * instead.
   */
  @Override
  public void addComponent(Component component) {
    super.addComponent(component, container);
  }

  private void addComponentWithTopMargin(Component component){
    addComponent(component);
    // The child was inflated against container, a LinearLayout whose params extend
    // MarginLayoutParams, so the cast holds. The margin is set before the first layout pass.
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) component.mContentView.getLayoutParams();
    params.topMargin = DensityUtils.dip2px(container.getContext(), 15.0F);
  }
}
