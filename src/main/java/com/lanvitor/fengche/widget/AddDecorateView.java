/*
 * Builds a vertical list of inflated rows, each with a numbered title, a name field, a count field
 * and a delete button. mItemViewList mirrors the child rows in order, and deleting a row renumbers
 * the titles after it before removing the row from both. Every count edit or deletion sums all
 * counts and reports the total through the registered TotalNumChangeListener.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 在view中添加一个包含有title，item ,以及删除项目按钮的view
 */

public class AddDecorateView extends LinearLayout {

  private LayoutInflater mLayoutInflater;

  /**
   * Kept in the same order as the child views. Each row's tag is its title TextView, whose own tag
   * is the row's 1-based position.
   */
  private List<View> mItemViewList = new ArrayList<>();

  private TotalNumChangeListener mListener;

  public AddDecorateView(Context context) {
    this(context,null);
  }
  public AddDecorateView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AddDecorateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViewState();
  }

  private void initViewState() {

    mLayoutInflater = LayoutInflater.from(getContext());


    setOrientation(VERTICAL);

  }

  public void addViewItemAction(){
    addItem();
  }

  public interface TotalNumChangeListener{
    void onNumChange(int totalNum);
  }

  public void setChangeListener(TotalNumChangeListener listener){
    this.mListener = listener;
  }

  private void addItem(){

    // Inflated without attaching so the row can be set up before addView at the end.
    final View addView = mLayoutInflater.inflate(R.layout.item_add_decorate, this, false);

    mItemViewList.add(addView);

    final TextView tv_item_project_name_title = ((TextView)ButterKnife.findById(addView, R.id.tv_item_project_name_title));
    // Numbered after the row is added to the list, so the first row reads 项目1.
    tv_item_project_name_title.setText("项目"+ mItemViewList.size());
    addView.setTag(tv_item_project_name_title);
    tv_item_project_name_title.setTag(mItemViewList.size());

    final TextView tv_item_delete_title = ((TextView)ButterKnife.findById(addView, R.id.tv_item_delete_title));

    final EditText et_item_name = ((EditText)ButterKnife.findById(addView, R.id.et_item_name));

    final EditText et_item_num = ((EditText)ButterKnife.findById(addView, R.id.et_item_num));

    // Links the count field to its name field, so both can be reached from the count field alone.
    et_item_num.setTag(et_item_name);

    tv_item_delete_title.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {

        removeView(addView);


        // Renumbering must happen before the row leaves the list. With rows 1, 2, 3, deleting row
        // 2 calls this with 2; index 2 is still the third row, which becomes 项目2 with tag 2.
        changeItemProjectName((Integer) tv_item_project_name_title.getTag());


        mItemViewList.remove(addView);

        // Recomputes the total after the removal; the Editable argument is never read, so null is
        // accepted.
        new onEditChangeListener().afterTextChanged(null);


      }
    });


    et_item_num.addTextChangedListener(new onEditChangeListener());


    addView(addView);


  }

  /**
   * The row at index i becomes 项目i. This holds only because the deleted row is still in the list
   * at startPosition - 1.
   */
  private void changeItemProjectName(int startPosition) {
    for (int index = startPosition; index < mItemViewList.size(); index++) {

      final TextView textView = (TextView) mItemViewList.get(index).getTag();
      textView.setText("项目"+index);
      textView.setTag(index);

    }
  }

  public void getTotalEntity(){
    for(View tempView : mItemViewList){
      final EditText editText = (EditText) ButterKnife.findById(tempView, R.id.et_item_num);

      final EditText editText_name = (EditText) editText.getTag();

    }
  }

  class onEditChangeListener implements TextWatcher{

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Sums every row's count, not just the edited one. Blank fields count as 0, and other text
     * goes through Integer.parseInt.
     */
    @Override public void afterTextChanged(Editable s) {
      int totalNum = 0;
      for (View view : mItemViewList) {

        final EditText et_item_num = (EditText) ButterKnife.findById(view, R.id.et_item_num);

        String temp = et_item_num.getText().toString();

        if (!TextUtils.isEmpty(temp)){
          totalNum += Integer.parseInt(temp);
        }

      }

      // Without a listener the total is computed and discarded.
      if (mListener!=null){
        mListener.onNumChange(totalNum);
      }
    }
  }






}
