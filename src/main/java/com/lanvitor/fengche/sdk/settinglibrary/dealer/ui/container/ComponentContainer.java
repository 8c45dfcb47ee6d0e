/*
 * A Component whose root is a ViewGroup holding child components. addComponent attaches a child's
 * root view and records the child, and bind and unbind pass the context to each recorded child in
 * insertion order.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class ComponentContainer extends Component<ViewGroup> {
    protected ComponentContainer(Activity activity) {
        super(activity);
    }

    protected ComponentContainer(ViewGroup parent) {
        super(parent);
    }

    /**
     * This list is created only after the Component constructor returns, so addComponent must be
     * called from the subclass constructor body or later.
     */
    private ArrayList<Component> components = new ArrayList<>();

    protected void addComponent(Component Component) {
        addComponent(Component, mContentView);
    }

    protected void addComponent(Component Component, ViewGroup contentView) {
        contentView.addView(Component.mContentView);
        components.add(Component);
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
