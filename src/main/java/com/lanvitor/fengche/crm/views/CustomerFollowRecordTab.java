/*
 * Shows a customer's follow-up records in a paged list without fetching them itself. It posts
 * LoadMoreEvent on the EventBus for the next page, or for page 1 when the empty layout is tapped,
 * and the receiver answers through setData, addData or loadFailed. currentPage is its only paging
 * state and moves only when data arrives. While attached to a window it also receives
 * StopOtherPlayingEvent and pauses audio in the other visible rows, so only one recording plays at
 * a time.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.media.widget.audio.AudioPlayView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.FollowRecordAdapter;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.crm.model.event.StopOtherPlayingEvent;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CustomerFollowRecordTab extends LinearLayout {

  @BindView(R.id.customer_follow_record_list)
  RecyclerView recordList;
  @BindView(R.id.customer_follow_record_list_empty_layout)
  EmptyLayout emptyLayout;


  /**
   * Never changed within this class, so every LoadMoreEvent posted from here carries 0.
   */
  private int roadType = 0;
  private FollowRecordAdapter recordAdapter;

  //每页大小,已加载的最大页面索引
  public static final int PAGE_SIZE = 10;

  /**
   * Set to 1 by setData and to the delivered page by addData; load-more asks for the page after it.
   */
  private int currentPage;

  public CustomerFollowRecordTab(Context context) {
    super(context);
    initView();
  }

  public CustomerFollowRecordTab(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CustomerFollowRecordTab(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    inflate(getContext(), R.layout.customer_follow_record_tab, this);
    ButterKnife.bind(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recordList.setLayoutManager(linearLayoutManager);
    recordList.addItemDecoration(
        new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
            R.drawable.base_grey_divider));

    recordList.addOnScrollListener(
        new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
          @Override
          public void onLoadMore() {
            // Sends the next page number; currentPage only moves on when addData gets that page,
            // so after a failed load-more the next one asks for the same page again.
            EventBus.getDefault().post(new LoadMoreEvent(roadType, currentPage + 1, PAGE_SIZE));
          }
        }));

    recordAdapter = new FollowRecordAdapter();
    recordList.setAdapter(recordAdapter);
    // Tapping the empty or error layout asks for page 1 again, which the receiver answers through
    // setData.
    emptyLayout.setOnLayoutClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        EventBus.getDefault().post(new LoadMoreEvent(roadType, 1, PAGE_SIZE));
      }
    });
  }

  /**
   * Pauses every playing AudioPlayView among the rows the layout manager currently holds, except
   * the one in the row at adapterPosition. If that row has no view holder, for instance because it
   * is scrolled off, nothing is paused.
   */
  private void pauseOtherAudio(int adapterPosition) {
    RecyclerView.ViewHolder targetViewHolder =
        recordList.findViewHolderForAdapterPosition(adapterPosition);
    if (targetViewHolder == null || targetViewHolder.itemView == null) {
      return;
    }
    int childCount = recordList.getLayoutManager().getChildCount();
    for (int i = 0; i < childCount; i++) {
      View childView = recordList.getLayoutManager().getChildAt(i);
      if (childView != null) {
        AudioPlayView audioPlayView = (AudioPlayView) childView.findViewById(R.id.audio_play_view);
        if (audioPlayView != null) {
          if (childView != targetViewHolder.itemView && audioPlayView.isPlaying()) {
            audioPlayView.pausePlaying();
          }
        }
      }
    }
  }

  /**
   * EventBus delivers events to this method by its onEvent name, and only between the register and
   * unregister calls below.
   */
  public void onEvent(StopOtherPlayingEvent event) {
    if (event != null) {
      pauseOtherAudio(event.adapterPosition);
    }
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registration follows window attachment, so a detached tab receives no events and the bus
    // drops its reference to it.
    EventBus.getDefault().register(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
  }

  public void setRecyclerViewHeight(int height) {
    recordList.getLayoutParams().height = height;
    emptyLayout.getLayoutParams().height = height;
  }

  /**
   * Asks the receiver for page page, of pageSize records, for roadType. This class always sends
   * PAGE_SIZE.
   */
  public static class LoadMoreEvent {
    public int roadType;
    public int page;
    public int pageSize;

    public LoadMoreEvent(int roadType, int page, int pageSize) {
      this.roadType = roadType;
      this.page = page;
      this.pageSize = pageSize;
    }
  }

  /**
   * Replaces the list with a first page. A null page or one with fewer than PAGE_SIZE records
   * turns load-more off: 6 records turn it off, 10 keep it on.
   */
  public void setData(List<TrackView> datas) {
    emptyLayout.hide();
    recordAdapter.setData(datas);
    currentPage = 1;
    if (datas == null || datas.size() < PAGE_SIZE){
      recordAdapter.disableLoadMore();
    }else {
      recordAdapter.enableLoadMore();
    }
  }

  public void addData(List<TrackView> datas, int page) {
    // A null page changes nothing, so currentPage stays put and the next load-more asks for the
    // same page.
    if (datas == null){
      return;
    }
    recordAdapter.addData(datas);
    currentPage = page;
    if (datas.size() < PAGE_SIZE) {
      recordAdapter.disableLoadMore();
    }
  }

  public void replyMsg(int position, String replyContent) {
    recordAdapter.replyNotifyItemChanged(position,replyContent);
  }

  /**
   * Shows the error state; currentPage is left unchanged.
   */
  public void loadFailed() {
    emptyLayout.showError();
  }
}
