/*
 * Groups child components: each added child's root view goes into a ViewGroup of this container
 * and the child is kept in a list, so bind and unbind reach every child in order of adding and
 * recurse through nested containers.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench.components;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * @Descrip 作为多个 Component 的容器
 */

public abstract class ComponentContainer extends Component<ViewGroup> {

    private ArrayList<Component> components = new ArrayList<>();

    protected ComponentContainer(Activity activity) {
        super(activity);
    }

    protected ComponentContainer(ViewGroup parent) {
        super(parent);
    }

    /**
     * 追加组件，作为子组件，归容器管理
     */
    public void addComponent(Component component) {
        addComponent(component, mContentView);
    }

    protected void addComponent(Component component, ViewGroup parent) {
        // addView runs first, so if the child view already has a parent the exception leaves the
        // list unchanged.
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
