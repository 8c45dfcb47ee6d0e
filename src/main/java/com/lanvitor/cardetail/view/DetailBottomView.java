/*
 * Horizontal, vertically centred bar with a white background. Every constructor creates a
 * DetailBottomController, which fills the bar with item_bottom. Builder collects settings into
 * DetailBottomViewParams, and create() builds a new view and applies those settings to its
 * controller. A bar created any other way, such as from XML, gets the controller's views but no
 * applied params. Its visibility, listeners and text therefore stay as the layout defines them.
 */
package com.lanvitor.cardetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.view.interf.BottomViewInterface;

import java.lang.ref.WeakReference;

public class DetailBottomView extends LinearLayout {

    private DetailBottomController controller;


    public DetailBottomView(Context context) {
        this(context, null);
    }

    public DetailBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The controller inflates its children into this view immediately, before the orientation
        // and background are set.
        controller = new DetailBottomController(context, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.baselib_white_1);
    }

    /**
     * Delegates to the controller; the result is null if item_bottom has no ll_eva.
     */
    public View getEvaView(){
        return controller.getEvaView();
    }

    public static final class Builder{
        private DetailBottomController.DetailBottomViewParams params = null;
        /**
         * The context is held weakly. If it is collected before create(), a null context is passed
         * to the view constructor.
         */
        private WeakReference<Context> contextRef;

        public Builder(Context context){
            contextRef = new WeakReference<>(context);
            params = new DetailBottomController.DetailBottomViewParams();
        }

        public Builder setShowEvaButton(boolean show){
            params.ishowEvaBtn = show;
            return this;
        }

        public Builder setShowPhoneButton(boolean show){
            params.isShowPhoneButton = show;
            return this;
        }

        public Builder setClickInterface(BottomViewInterface.OnClickLister bottomViewInterface)
        {
            params.buttonClickInf = bottomViewInterface;
            return this;
        }

        public Builder setCallText(CharSequence text) {
            params.callText = text;
            return this;
        }

        /**
         * Every call builds a new view from the same params object. Setter calls made after
         * create() only affect later calls.
         */
        public DetailBottomView create(){
            DetailBottomView detailBottomView = new DetailBottomView(contextRef.get());
            params.apply(detailBottomView.controller);
            return detailBottomView;
        }
    }


}
