/*
 * Base for UI pieces that each own one inflated view tree. A subclass supplies a layout id, and
 * the constructor inflates that layout and keeps its root in mContentView; the caller must attach
 * the root itself. Visibility, click handling and ButterKnife binding all act on that root. bind
 * and unbind are empty hooks that subclasses override to start and stop work, and bindActivity
 * makes the root the Activity's content view before calling bind.
 */
package com.lanvitor.fengche.ui.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;

public abstract class Component<T extends View> {

  /**
   * Called from the constructor before subclass fields are initialised, so it must return a
   * constant and not read instance state.
   */
  protected abstract int layoutId();

  public T mContentView;

  public Context mContext;

  protected Component(@NonNull ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the view is not added to it
    // here.
    mContentView = (T) LayoutInflater.from(parent.getContext())
        .inflate(layoutId(), parent, false);
    mContext = parent.getContext();
  }

  protected Component(@NonNull Activity parent) {
    mContentView = (T) LayoutInflater.from(parent)
        .inflate(layoutId(),
            (ViewGroup) parent.getWindow().getDecorView(), false);
    mContext = parent;
  }

  protected Context getContext() {
    return mContentView.getContext();
  }

  public boolean isVisible() {
    return mContentView.getVisibility() == View.VISIBLE;
  }

  public void setVisible(boolean visible) {
    if (!isVisible() && visible) {
      mContentView.setVisibility(View.VISIBLE);
    } else if (isVisible() && !visible) {
      mContentView.setVisibility(View.GONE);
    }
  }

  protected static void bindButterKnife(Component component) {
    ButterKnife.bind(component, component.mContentView);
  }

  public static void bindActivity(Activity parent, Component component) {
    parent.setContentView(component.mContentView);
    component.bind(parent);
  }

  public void setOnClickListener(View.OnClickListener listener) {
    mContentView.setOnClickListener(Zeus.newEventDelegate(listener));
  }

  public void bind(Context context) {
  }

  public void unbind(Context context) {
  }
}
