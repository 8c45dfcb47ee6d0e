/*
 * A compound form row: a left label, then an editable field or a read-only text in the middle,
 * plus an optional right text, right icon and bottom divider. The constructor reads every text,
 * color, size and visibility setting from the EditLabel XML attributes, falling back to defaults.
 * It then inflates item_edittable, applies the settings and adds the row as its only child. Later
 * setters and getters work on the center EditText and TextView directly.
 */
package com.lanvitor.fengche.trademarket.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.trademarket.R;
import com.lanvitor.takephoto.utils.DpUtils;

public class EditLabel extends RelativeLayout {
    private TextView firstTextView;
    private EditText centerEditText;
    private TextView centerTextView;
    private TextView rightTextView;
    private ImageView rightImageView;

    /**
     * Returns the EditText itself, so callers can change it in ways the setters here don't cover.
     */
    public EditText getCenter_et() {
        return centerEditText;
    }

    public EditLabel(Context context) {
        this(context, null);
    }

    public EditLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleAttr goes only to the superclass. The attribute read below does not use it, so
     * values come from the XML tag, the theme or the fallbacks given.
     */
    public EditLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditLabel);
        String center_et_hint = ta.getString(R.styleable.EditLabel_center_et_hint);
        int center_et_hintcolor = ta.getColor(R.styleable.EditLabel_center_et_text_hintcolor, ContextCompat.getColor(context, R.color.color_c5c5c5));
        int center_et_textcolor = ta.getColor(R.styleable.EditLabel_center_et_textcolor, ContextCompat.getColor(context, R.color.baselib_black_1));
        // The 16sp fallback is converted to pixels, and setTextSize later reads the value as
        // pixels.
        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        // Example: with scaledDensity 3, an unset size gives 48 px, and a set 14sp gives 42 px.
        // Either way the result is already pixels.
        int center_et_textsize = ta.getDimensionPixelSize(R.styleable.EditLabel_center_et_textsize, defaultTextSize);

        int left_textcolor = ta.getColor(R.styleable.EditLabel_left_textcolor, ContextCompat.getColor(context, R.color.baselib_black_1));
        String left_text = ta.getString(R.styleable.EditLabel_left_text);
        int left_textsize = ta.getDimensionPixelSize(R.styleable.EditLabel_left_textsize, defaultTextSize);

        int center_tv_textcolor = ta.getColor(R.styleable.EditLabel_center_tv_textcolor, ContextCompat.getColor(context, R.color.baselib_black_1));
        String center_tv_text = ta.getString(R.styleable.EditLabel_center_tv_text);
        String center_hint_text = ta.getString(R.styleable.EditLabel_center_tv_hinttext);
        int center_tv_textsize = ta.getDimensionPixelSize(R.styleable.EditLabel_center_tv_textsize, defaultTextSize);

        int right_tv_textcolor = ta.getColor(R.styleable.EditLabel_right_tv_textcolor, ContextCompat.getColor(context, R.color.baselib_black_1));
        String right_tv_text = ta.getString(R.styleable.EditLabel_right_tv_text);
        int right_tv_textsize = ta.getDimensionPixelSize(R.styleable.EditLabel_right_tv_textsize, defaultTextSize);

        Drawable right_iv_src = ta.getDrawable(R.styleable.EditLabel_right_iv_src);
        // getLayoutDimension also accepts match_parent and wrap_content as well as sizes. Without
        // the attribute the label is 100dp wide.
        int leftTVWidth = ta.getLayoutDimension(R.styleable.EditLabel_left_layout_width, DpUtils.dp2px(100, context));
        // Defaults: the edit field, right icon and divider are shown, and the center text and
        // right text are hidden.
        boolean center_et_visiable = ta.getBoolean(R.styleable.EditLabel_center_et_visiable, true);
        boolean center_tv_visiable = ta.getBoolean(R.styleable.EditLabel_center_tv_visiable, false);
        boolean right_tv_visiable = ta.getBoolean(R.styleable.EditLabel_right_tv_visiable, false);
        boolean right_iv_visiable = ta.getBoolean(R.styleable.EditLabel_right_iv_visiable, true);
        boolean divide_visiable = ta.getBoolean(R.styleable.EditLabel_divide_visiable, true);


        // Recycled only after every attribute has been read; ta must not be used past here.
        ta.recycle();
        // Inflating against this with attachToRoot false gives the row RelativeLayout params from
        // its XML. It is attached once by addView at the end.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_edittable, this, false);
        firstTextView = (TextView) inflate.findViewById(R.id.first);
        centerEditText = (EditText) inflate.findViewById(R.id.edittext);
        centerTextView = (TextView) inflate.findViewById(R.id.center_tv);
        rightTextView = (TextView) inflate.findViewById(R.id.right_tv);
        rightImageView = (ImageView) inflate.findViewById(R.id.right_iv);
        View bottomView = inflate.findViewById(R.id.bottomView);
        if (divide_visiable) {
            bottomView.setVisibility(VISIBLE);
        } else {
            bottomView.setVisibility(GONE);
        }

        firstTextView.setVisibility(VISIBLE);
        firstTextView.setText(left_text);
        firstTextView.setTextColor(left_textcolor);
        // PX is used because the size is already in pixels. The one-argument setTextSize would
        // treat the number as sp and scale it a second time.
        firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_textsize);

        // The label's own params object is modified and then set back on the label.
        ViewGroup.LayoutParams layoutParams = firstTextView.getLayoutParams();
        layoutParams.width = leftTVWidth;
        firstTextView.setLayoutParams(layoutParams);

        // The hint is set even when the field is hidden. Color and size are applied only when it
        // is visible.
        centerEditText.setHint(center_et_hint);
        if (center_et_visiable) {
            centerEditText.setVisibility(VISIBLE);
            centerEditText.setTextColor(center_et_textcolor);
            centerEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, center_et_textsize);
        } else {
            centerEditText.setVisibility(GONE);
        }
        // The center text is styled whether or not it is visible, so setCenterTVVisiable can show
        // it later already formatted.
        centerTextView.setText(center_tv_text);
        centerTextView.setTextColor(center_tv_textcolor);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, center_tv_textsize);
        centerTextView.setHint(center_hint_text);
        if (center_tv_visiable) {
            centerTextView.setVisibility(VISIBLE);
        } else {
            centerTextView.setVisibility(GONE);
        }
        if (right_tv_visiable) {
            rightTextView.setVisibility(VISIBLE);
            // The right text, color and size are set here.
            rightTextView.setText(right_tv_text);
            rightTextView.setTextColor(right_tv_textcolor);
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_tv_textsize);
        } else {
            // When hidden, the right text is not styled, and nothing in this class shows it later.
            rightTextView.setVisibility(GONE);
        }

        if (right_iv_visiable){
            rightImageView.setVisibility(VISIBLE);
            // A null drawable leaves whatever source the layout gives the icon.
            if (right_iv_src != null){
                rightImageView.setImageDrawable(right_iv_src);
            }
        }else{
            rightImageView.setVisibility(GONE);
        }
        addView(inflate);
    }

    /**
     * 为center设置值
     *
     * @param msg
     */

    public void setCenterEtText(@NonNull CharSequence msg) {
        centerEditText.setText(msg);
    }

    /**
     * 为centertv设置值
     *
     * @param msg
     */

    public void setCenterTvText(@NonNull CharSequence msg) {
        centerTextView.setText(msg);
    }

    /**
     * 将Center_tv显示
     */
    public void setCenterTVVisiable() {
        // Swaps the middle from the edit field to the read-only text. No method here swaps it
        // back.
        centerEditText.setVisibility(GONE);
        centerTextView.setVisibility(VISIBLE);
    }

    /**
     * 设置小数点过滤器
     */
    public void setCenterEtFilter(int integerCount, int decimalCount) {
        // setFilters replaces the whole filter array, so any filters set earlier, such as a
        // maximum length from the layout, are dropped.
        centerEditText.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(integerCount, decimalCount)});
    }

    /**
     * 获取edittext标签内的值
     *
     * @return
     */
    public String getCenterEtText() {
        return centerEditText.getText().toString();
    }

    /**
     * 获取tv标签内的值
     *
     * @return
     */
    public String getCenterTvText() {
        return centerTextView.getText().toString();
    }

    /**
     * 设置输入类型
     *
     * @param inputType
     */
    public void setCenterEtInputType(int inputType) {
        centerEditText.setInputType(inputType);
    }

    /**
     * 设置edittext监听
     */
    public void setCenterEtOnTextChangeListener(TextWatcher listener) {
        // Listeners are added, never replaced, so each call stacks another one and none are
        // removed here.
        centerEditText.addTextChangedListener(listener);
    }
}
