/*
 * Component whose root is a ViewGroup and which keeps its child components in the order they are
 * added. It attaches each child's root view to a parent group and forwards bind and unbind to
 * every child in that order.
 */
package com.lanvitor.fengche.ui.components;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class ComponentContainer extends Component<ViewGroup> {

  protected ComponentContainer(Activity parent) {
    super(parent);
  }

  protected ComponentContainer(ViewGroup parent) {
    super(parent);
  }

  private ArrayList<Component> components = new ArrayList<>();

  public void addComponent(Component component) {
    addComponent(component, mContentView);
  }

  /**
   * Each component can be added only once, because ViewGroup.addView throws if the child view
   * already has a parent.
   */
  protected void addComponent(Component component, ViewGroup parent) {
    parent.addView(component.mContentView);
    components.add(component);
  }

  @Override
  public void bind(Context context) {
    for (Component component : components) {
      component.bind(context);
    }
  }

  @Override
  public void unbind(Context context) {
    for (Component component : components) {
      component.unbind(context);
    }
  }
}
