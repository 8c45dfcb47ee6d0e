/*
 * Turns InterestCarEvent clicks from the EventBus into like or reset requests through a
 * MatchPresenter, and maps the presenter's callbacks back onto list positions through
 * ActionContext. onAttachToWindow must run before events can arrive, and onDetachedFromWindow both
 * unregisters and detaches the presenter. Each click changes the row state before the request is
 * sent. pendingCars holds the clicked position, keyed by car id in match-car mode and customer id
 * otherwise, until a success or failure callback removes it. A failure uses the stored position to
 * revert that row.
 */
package com.lanvitor.fengche.crm;

import android.view.ViewGroup;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.crm.match.MatchContract;
import com.lanvitor.fengche.crm.match.MatchPresenter;
import com.lanvitor.fengche.crm.match.MatchRepoImpl;
import com.lanvitor.fengche.crm.views.MatchActionImage;
import com.lanvitor.fengche.eventlibrary.InterestCarEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/** 意向车系操作辅助类 */
public class MatchCarActionHelper implements MatchContract.View {

  /**
   * Callbacks into the owning list; every position passed in is the adapter position of the
   * clicked row.
   */
  public interface ActionContext {
    boolean isMatchCar();

    String getCustomerId(int position);

    String getCarId(int position);

    void notifyStateOnChange(int position);

    void notifyStateChanged(int position, int newState);

    void notifyStateRevert(int position, int fromState);
  }

  // 数据处理器
  private MatchContract.Presenter presenter;
  // 上下文环境
  private ActionContext actionContext;
  // 当前请求车系id:position键值对
  private Map<String, Integer> pendingCars;

  public MatchCarActionHelper(ActionContext actionContext, ViewGroup parent, ViewGroup.LayoutParams contentLayoutParams) {
    this(actionContext, parent, contentLayoutParams, true);
  }

  /**
   * Rejects a null ActionContext, because every handler and callback reads from it.
   */
  public MatchCarActionHelper(ActionContext actionContext, ViewGroup parent, ViewGroup.LayoutParams contentLayoutParams, boolean synClose) {
    pendingCars = new HashMap<>();
    if (actionContext == null) throw new IllegalArgumentException("ActionContext can not be null");
    this.actionContext = actionContext;
    presenter = new MatchPresenter(this, new MatchRepoImpl());
  }

  public void onAttachToWindow() {
    EventBus.getDefault().register(this);
  }

  public void onDetachedFromWindow() {
    EventBus.getDefault().unregister(this);
    presenter.detachFromView();
  }

  /**
   * State 0 starts a like request. Any other state first resets the anchor view, which must be a
   * MatchActionImage, and then sends a reset carrying that state.
   */
  public void onEvent(InterestCarEvent event) {
    // 重置之前点击的View的mark状态
    if (event.currentState == 0) {
      handleLikeAction(event.clickPosition);
    } else {
      ((MatchActionImage) event.anchorView).changeToState(0);
      handleResetAction(event.clickPosition, event.currentState);
    }
  }

  private void handleLikeAction(int position) {
    // 根据当前的状态和最新动作确定最新的位置
    boolean clickLike = true;

    // In match-car mode the row must have a customer id; otherwise it must have a car id.
    if (actionContext.isMatchCar()) {
      if (actionContext.getCustomerId(position) == null) {
        clickLike = false;
      }
    } else {
      if (actionContext.getCarId(position) == null) {
        clickLike = false;
      }
    }

    String key;

    // Without the required id the row is just shown as state 2 and no request is sent, so no key
    // is added to pendingCars.
    if (!clickLike) {
      actionContext.notifyStateChanged(position, 2);
    } else {
      if (actionContext.isMatchCar()) {
        key = actionContext.getCarId(position);
      } else {
        key = actionContext.getCustomerId(position);
      }

      // A second click on a key that is still in flight only calls notifyStateOnChange, so one
      // request per key is outstanding.
      if (pendingCars.containsKey(key)) {
        actionContext.notifyStateOnChange(position);
      } else {
        actionContext.notifyStateChanged(position, 2);
        // 保存状态，便于下次避免重复请求
        pendingCars.put(key, position);
        // Both ids are sent; the callbacks return them so the same key can be rebuilt and removed.
        presenter.markLike(actionContext.getCustomerId(position), actionContext.getCarId(position));
      }
    }
  }

  private void handleResetAction(int position, int currentState) {
    // 根据当前的状态和最新动作确定最新的位置
    boolean clickMark = true;

    if (actionContext.isMatchCar()) {
      if (actionContext.getCustomerId(position) == null) {
        clickMark = false;
      }
    } else {
      if (actionContext.getCarId(position) == null) {
        clickMark = false;
      }
    }

    String key;

    if (!clickMark) {
      actionContext.notifyStateChanged(position, 0);
    } else {
      if (actionContext.isMatchCar()) {
        key = actionContext.getCarId(position);
      } else {
        key = actionContext.getCustomerId(position);
      }

      if (pendingCars.containsKey(key)) {
        actionContext.notifyStateOnChange(position);
      } else {
        // As in the like path, but the row shows 0 and the previous state goes with the request,
        // so a failure can restore it.
        actionContext.notifyStateChanged(position, 0);
        // 保存状态，便于下次避免重复请求
        pendingCars.put(key, position);
        presenter.reset(actionContext.getCustomerId(position), actionContext.getCarId(position),
          currentState);
      }
    }

  }

  @Override public void setPresenter(MatchContract.Presenter presenter) {
  }

  @Override public void markLikeSuccess(String customerId, String carId) {
    FengCheAppLike.toast("已添加意向车辆");
    pendingCars.remove(actionContext.isMatchCar() ? carId : customerId);
  }

  /**
   * A null position means the key was no longer pending, so no row is reverted.
   */
  @Override
  public void markLikeFailed(ResponseError error, String customerId, String carId) {
    // 更换要删除的View的状态
    Integer anchorPosition = pendingCars.remove(actionContext.isMatchCar() ? carId : customerId);
    if (anchorPosition != null) {
      actionContext.notifyStateRevert(anchorPosition, 0);
    }
  }

  @Override public void markUnlikeSuccess(String customerId, String carId) {
    pendingCars.remove(actionContext.isMatchCar() ? carId : customerId);
  }

  @Override
  public void markUnlikeFailed(ResponseError error, String customerId, String carId) {
    // 更换要删除的View的状态
    Integer anchorPosition = pendingCars.remove(actionContext.isMatchCar() ? carId : customerId);
    if (anchorPosition != null) {
      actionContext.notifyStateRevert(anchorPosition, 0);
    }
  }

  @Override public void resetSuccess(String customerId, String carId, int lastState) {
    pendingCars.remove(actionContext.isMatchCar() ? carId : customerId);

    if (lastState == 2) {
      FengCheAppLike.toast("已取消意向车辆");
    }
  }

  /**
   * Unlike the mark failures, which revert to 0, this restores the state held before the reset.
   */
  @Override
  public void resetFailed(ResponseError error, String customerId, String carId, int lastState) {
    // 更换要删除的View的状态
    Integer anchorPosition = pendingCars.remove(actionContext.isMatchCar() ? carId : customerId);
    if (anchorPosition != null) {
      actionContext.notifyStateRevert(anchorPosition, lastState);
    }
  }
}
