/*
 * Shows the replies of one follow-up record as styled rows, capped at three plus a "more" row when
 * used as a header. init rebuilds the children and picks the visible count. showComments inflates
 * one row per visible reply, then either adds the "more" row, whose click hands the TrackView to
 * the listener, or hides the divider under the last row. setListener may be called before or after
 * init, since the click reads the listener field at click time.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.Comment;
import com.lanvitor.fengche.crm.model.TrackView;

import java.util.List;

/**
 * 跟进记录的评论列表
 */
public class CustomerCommentView extends LinearLayout {


  //显示的评论条数
  private int visibleCount = 0;

  //是否还有未显示的评论
  private boolean hasMoreComments = false;

  /**
   * Read when the "more" row is clicked, not when it is created; a null listener makes the click
   * do nothing.
   */
  private OnCommentListener listener;
  private TrackView trackView;

  public CustomerCommentView(Context context) {
    super(context);
  }

  public CustomerCommentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomerCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  /***
   * 初始化评论数据并显示评论
   * @param trackView
   * @param useAsHeader
   */
  public void init(TrackView trackView, boolean useAsHeader) {
    // Children are removed on every call, so calling init again for a recycled view replaces rows
    // instead of stacking them.
    this.trackView = trackView;
    setOrientation(LinearLayout.VERTICAL);
    removeAllViews();

    //如果评论列表为空则隐藏
    if (trackView == null || trackView.getReplys() == null || trackView.getReplys().size() <= 0) {
      setVisibility(View.GONE);
      return;
    } else {
      setVisibility(View.VISIBLE);
    }

    final List<Comment> replys = this.trackView.getReplys();

    if (replys == null) {
      return;
    }

    //作为头部时最多显示3条评论，否则显示全部评论
    if (!useAsHeader) {
      visibleCount = replys.size();
      hasMoreComments = false;
    } else {
      // As a header, 5 replies give 3 rows and a "more" row; 2 replies give 2 rows and no "more"
      // row.
      if (replys.size() > 3) {
        visibleCount = 3;
        hasMoreComments = true;
      } else if (replys.size() <= 3) {
        visibleCount = replys.size();
        hasMoreComments = false;
      }
    }

    showComments(replys);
  }

  private void showComments(List<Comment> replys) {
    View view = null;

    // The same span objects are attached to every row's text in the loop below.
    int operatorAndMessageTextColor = ContextCompat.getColor(getContext(), R.color.color_666666);
    ForegroundColorSpan colorSpanForOperator = new ForegroundColorSpan(operatorAndMessageTextColor);

    int messageTextColor = ContextCompat.getColor(getContext(), R.color.color_333333);
    ForegroundColorSpan colorSpanForMessage = new ForegroundColorSpan(messageTextColor);

    StyleSpan operatorFontStyle = new StyleSpan(Typeface.BOLD);

    for (int i = 0; i < visibleCount; i++) {
      view = inflate(getContext(), R.layout.item_customer_comment, null);
      // Appending "" turns a null operator into the text "null" instead of failing.
      String operator = replys.get(i).getOperator() + "";
      String message = "：" + replys.get(i).getMessage();

      SpannableString spannableString = new SpannableString(operator + message);
      // The whole row gets the first colour span; the operator range then gets bold and a second
      // colour span over it.
      spannableString.setSpan(colorSpanForOperator, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(operatorFontStyle, 0, operator.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(colorSpanForMessage, 0, operator.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      TextView content = (TextView) view.findViewById(R.id.tv_comment_content);
      content.setText(spannableString);
      addView(view);
    }

    if (hasMoreComments) {
      // Passing this as root attaches the "more" row directly, unlike comment rows, which are
      // inflated without a parent and added by addView.
      inflate(getContext(), R.layout.item_customer_comment_more, this);
      final View.OnClickListener moreCommentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null && CustomerCommentView.this.trackView != null) {
            listener.onCommentMore(trackView);
          }
        }
      };
      // Searches this view's subtree for the "more" row just inflated, so its layout must contain
      // layout_comment_more.
      View commentMoreView = findViewById(R.id.layout_comment_more);
      commentMoreView.setOnClickListener(Zeus.newEventDelegate(moreCommentClickListener));
    } else if (visibleCount >= 1 && getChildCount() >= 1) {
      View commentDivider = getChildAt(visibleCount - 1).findViewById(R.id.view_comment_divider);
      if (commentDivider != null) {
        commentDivider.setVisibility(View.GONE);
      }
    }
  }


  /**
   * 设置查看更多评论的点击监听
   */
  public void setListener(OnCommentListener listener) {
    this.listener = listener;
  }

  public interface OnCommentListener {
    void onCommentMore(TrackView trackView);
  }

}
