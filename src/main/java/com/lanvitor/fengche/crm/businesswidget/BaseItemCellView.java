/*
 * A settings-style row with a title on the left and, on the right, either a text label with an
 * optional trailing icon or a switch. A Builder collects the content and listeners;
 * makeViewWithBuilder applies the title, the right side and the clicks, while
 * changeRightLabelInfoWithBuilder refreshes only the right side. The child views come from the
 * inflated layout and are bound by ButterKnife during construction, so they are usable as soon as
 * the constructor returns.
 */
package com.lanvitor.fengche.crm.businesswidget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher.IOSSwitcher;

public class BaseItemCellView extends LinearLayout {

  /**
   * Filled by the generated binding class; all three must exist in item_base_cell_view with
   * matching types or binding fails.
   */
  @BindView(R2.id.tv_title) TextView mTvTitle;
  @BindView(R2.id.switcher) IOSSwitcher mSwitcher;
  @BindView(R2.id.tv_right) TextView mTvRight;

  public BaseItemCellView(Context context) {
    this(context, null);
  }

  public BaseItemCellView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseItemCellView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // With this view as root, inflate attaches the layout and returns this view, so binding view
    // binds the fields of this row.
    View view = inflate(context, R.layout.item_base_cell_view, this);
    //此时一定添加View完成，可以绑定控件
    ButterKnife.bind(view);
  }

  public void makeViewWithBuilder(Builder builder) {
    setTitleView(builder);
    setRightViewState(builder);
    setClickEvent(builder);
  }

  public void changeRightLabelInfoWithBuilder(Builder builder){
    setRightViewState(builder);
  }

  /**
   * In the switcher case the label text and colour are left untouched, so only visibility and the
   * switch state change.
   */
  private void setRightViewState(Builder builder) {
    //设置右边view状态
    setRightTvArrowView(builder);
    if (!builder.ismHasSwitcher()) {
      //设置右边文字view显示情况，如颜色，内容
      setRightLabelInfoView(builder);
    }
  }

  private void setRightLabelInfoView(Builder builder) {
    TextView appCompatTextView = mTvRight;
    // A colour set through setmRightLabColor is used as is. Otherwise the value is used as a colour
    // resource id. Zero or below, including the default -1, falls back to color_666666.
    if (builder.rightLabColorResolved) {
      appCompatTextView.setTextColor(builder.getmRightLabColor());
    } else if (builder.getmRightLabColor() > 0) {
      appCompatTextView.setTextColor(getResources().getColor(builder.getmRightLabColor()));
    } else {
      appCompatTextView.setTextColor(getResources().getColor(R.color.color_666666));
    }
    appCompatTextView.setText(builder.getmRightLabInfo());
  }

  /**
   * Exactly one of the label and the switch ends up visible. A negative arrow resource, including
   * the Builder's default -1, clears any trailing drawable left from an earlier call; any other
   * value is loaded as a drawable resource.
   */
  private void setRightTvArrowView(Builder builder) {
    if (builder.ismHasSwitcher()) {
      mTvRight.setVisibility(GONE);
      mSwitcher.setVisibility(VISIBLE);

      //设置switch的值
      mSwitcher.setmCurrentToggleState(builder.ismCheckStatus());
    } else {
      if (builder.getmRightArrowSource() < 0) {
        mTvRight.setVisibility(VISIBLE);
        mSwitcher.setVisibility(GONE);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      }else {
        mTvRight.setVisibility(VISIBLE);
        mSwitcher.setVisibility(GONE);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(builder.getmRightArrowSource()), null);
      }
    }
  }

  /**
   * The row click listener is set in every case; the right side gets either a label click listener
   * or a switch change listener, matching whichever view is visible.
   */
  private void setClickEvent(Builder builder) {
    this.setOnClickListener(Zeus.newEventDelegate(builder.getmItemClickListener()));
    if (!builder.ismHasSwitcher()) {
      mTvRight.setOnClickListener(Zeus.newEventDelegate(builder.getmRightLabClickListener()));
    } else {
      mSwitcher.setSwitcherChangeListener(builder.getmOnChangeListener());
    }
  }

  public void setTitleView(Builder builder) {
    mTvTitle.setText(builder.getmTitle());
  }

  /**
   * Holds row settings until passed to makeViewWithBuilder or changeRightLabelInfoWithBuilder; the
   * same builder can be changed and passed again to refresh the row.
   */
  public static final class Builder {

    private String title = null;
    private String rightLabInfo = null;
    private OnClickListener rightLabClickListener;
    private OnClickListener itemClickListener;
    private IOSSwitcher.OnSwitcherChangeListener onChangeListener;

    private boolean hasSwitcher = false;
    private boolean checkStatus = false;

    /**
     * Either an ARGB colour or a colour resource id; rightLabColorResolved says which.
     */
    @ColorInt private int rightLabColor = -1;
    private boolean rightLabColorResolved = false;

    @DrawableRes private int rightArrowSource = -1;

    public boolean ismHasSwitcher() {
      return hasSwitcher;
    }

    public boolean ismCheckStatus() {
      return checkStatus;
    }

    /**
     * Calling this is the only way to turn hasSwitcher on; once on, the row shows the switch
     * instead of the label.
     */
    public Builder setmCheckStatus(boolean checkStatus) {
      this.checkStatus = checkStatus;
      this.hasSwitcher = true;
      return this;
    }

    public IOSSwitcher.OnSwitcherChangeListener getmOnChangeListener() {
      return onChangeListener;
    }

    public Builder setmOnChangeListener(IOSSwitcher.OnSwitcherChangeListener onChangeListener) {
      this.onChangeListener = onChangeListener;
      return this;
    }

    public Builder setmRightLabClickListener(OnClickListener rightLabClickListener) {
      this.rightLabClickListener = rightLabClickListener;
      return this;
    }

    public Builder setmItemClickListener(OnClickListener itemClickListener) {
      this.itemClickListener = itemClickListener;
      return this;
    }

    public Builder setmTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setmRightLabInfo(String rightInfo) {
      this.rightLabInfo = rightInfo;
      return this;
    }

    public Builder setmRightLabColor(@ColorInt int rightLabColor) {
      this.rightLabColor = rightLabColor;
      this.rightLabColorResolved = true;
      return this;
    }

    /**
     * Stores a resource id with the flag cleared, so setRightLabelInfoView resolves it through
     * getColor; this also undoes an earlier setmRightLabColor.
     */
    public Builder setDefaultFCRightLabColor() {
      this.rightLabColor = R.color.base_fc_c1;
      this.rightLabColorResolved = false;
      return this;
    }

    public Builder setmRightArrowSource(@DrawableRes int rightArrowSource) {
      this.rightArrowSource = rightArrowSource;
      return this;
    }

    // 小箭头
    public Builder setDefaultFCRightArrow() {
      this.rightArrowSource = R.drawable.right_arrow_detailgray;
      return this;
    }

    public OnClickListener getmRightLabClickListener() {
      return rightLabClickListener;
    }

    public OnClickListener getmItemClickListener() {
      return itemClickListener;
    }

    public String getmTitle() {
      return title;
    }

    public String getmRightLabInfo() {
      return rightLabInfo;
    }

    public int getmRightLabColor() {
      return rightLabColor;
    }

    public int getmRightArrowSource() {
      return rightArrowSource;
    }

  }
}
