/*
 * A Component for leaf pieces whose root is a plain View with no child components.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.container;

import android.view.View;
import android.view.ViewGroup;

public abstract class ComponentPure extends Component<View> {
    protected ComponentPure(ViewGroup parent) {
        super(parent);
    }
}
