/*
 * Shows the reviews one user has received as a paged list, with a collapsible header of tags above
 * it. The user id and name come from intent extras. The list's refresh and load-more callbacks
 * both call loadComments, which requests the page at pageIndex. The first page's response rebuilds
 * the tag header capped at two lines and turns off pull-to-refresh. Every page's items are
 * appended to the comments list the adapter reads. pageIndex, the pending call, the expanded flag
 * and tagViews are shared between the response callback and the show-more click handler.
 */
package com.lanvitor.android.appraise.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.appraise.adapter.AppraiseAdapter;
import com.lanvitor.android.appraise.data.AppraiseListModel;
import com.lanvitor.android.appraise.network.ServiceAccessor;
import com.lanvitor.android.appraise.network.StdResponseCallback;
import com.lanvitor.android.appraise.utils.DensityUtils;
import com.lanvitor.android.appraise.widgets.FlowLayoutSub;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.widgets.niuxlistview.NiuXListView;
import com.lanvitor.widgets.topbarview.TopBarView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AppraiseListActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate; a missing extra leaves the matching field null.
     */
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_USER_ID = "userId";

    @BindView(R.id.top_bar)
    TopBarView mTopBar;
    @BindView(R.id.lv_content)
    NiuXListView mLvContent;

    FlowLayoutSub flowTags;
    ImageView ivShowMore;
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private final List<AppraiseListModel.Comment> comments = new ArrayList<>();
    private AppraiseListModel model;
    private AppraiseAdapter adapter;
    View headerView;
    private final int pageSize = 20;
    /**
     * Starts at 1, which makes the next response count as the first page; after a response with
     * more pages it becomes the server's nextIndex.
     */
    private int pageIndex;
    private String userId;
    private String userName;
    /**
     * True while the tag header shows every line, false while it is capped at two.
     */
    private boolean expanded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanvitor.android.appraise.R.layout.appraise_activity_list);
        ButterKnife.bind(this);
        pageIndex = 1;
        userId = getIntent().getStringExtra(KEY_USER_ID);
        userName = getIntent().getStringExtra(KEY_USER_NAME);
        initViews();
    }

    private void initViews() {
        adapter = new AppraiseAdapter(this, comments);
        // Sets FLAG_FULLSCREEN while the adapter's window is shown and clears only that bit on
        // dismiss, so other window flags are kept.
        adapter.setOnWindowShowAndHideListener(new AppraiseAdapter.OnWindowShowAndHideListener() {
            @Override
            public void onShow() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().setAttributes(params);
            }

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(params);
            }
        });

        mTopBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });
        // Title is the user name followed by a fixed suffix.
        mTopBar.setTitleText(userName + "收到的评价");
        // Inflated without a parent so it can be added to the list as a header view.
        headerView = getLayoutInflater().inflate(com.lanvitor.android.appraise.R.layout.header_appraise_list, null);
        flowTags = (FlowLayoutSub) headerView.findViewById(com.lanvitor.android.appraise.R.id.fl_tags);
        ivShowMore = (ImageView) headerView.findViewById(com.lanvitor.android.appraise.R.id.iv_show_more);
        ivShowMore.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing caps the tags at two lines again; expanding re-adds every tag view
                // through layoutTagViews without calling specifyLines.
                if (expanded) {
                    flowTags.specifyLines(2);
                    ivShowMore.setImageResource(com.lanvitor.android.appraise.R.drawable.appraise_icon_dropdown_gray);
                    expanded = false;
                } else {
                    layoutTagViews();
                    ivShowMore.setImageResource(com.lanvitor.android.appraise.R.drawable.appraise_icon_up_gray);
                    expanded = true;
                }
            }
        }));
        // Hidden until a response with at least one tag makes layoutTagViews show it.
        headerView.setVisibility(View.GONE);
        mLvContent.addHeaderView(headerView);
        mLvContent.setAdapter(adapter);
        // Load-more stays off until a response reports pages beyond the current one.
        mLvContent.setPullLoadEnable(false);
        mLvContent.setNiuXListViewListener(new NiuXListView.INiuXListViewListener() {
            @Override
            public void onRefresh() {
                loadComments();
            }

            @Override
            public void onLoadMore() {
                loadComments();
            }
        });
        // Starts the first load; the listener above routes refreshes to loadComments.
        mLvContent.startRefresh();
    }

    /**
     * Latest request, kept so a new load or onDestroy can cancel it.
     */
    private Call call;

    private void loadComments() {
        // Cancels any request still in flight so that only the newest response updates the list.
        if (call != null) {
            call.cancel();
        }
        call = ServiceAccessor.getAppraiseService()
                .getAppraiseList(userId, pageIndex, pageSize);
        call.enqueue(new StdResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                onModelLoaded((AppraiseListModel) result);
            }

            public void onModelLoaded(AppraiseListModel model) {
                // A null result or a finishing activity goes to onError instead of touching views.
                if ((model == null) || isFinishing()) {
                    onError(new NullPointerException(""));
                } else {
                    AppraiseListActivity.this.model = model;
                    // First page: drop old items, rebuild the tag header capped at two lines, and
                    // turn off pull-to-refresh.
                    if (pageIndex == 1) {
                        comments.clear();
                        buildTagViews();
                        layoutTagViews();
                        flowTags.specifyLines(2);
                        // Posted so that getLineNum is read after the new tags have been laid out.
                        flowTags.post(new Runnable() {
                            @Override
                            public void run() {
                                updateShowMoreVisibility();
                            }
                        });
                        mLvContent.setPullRefreshEnable(false);
                    }
                    // Example: totalPage 3, currentIndex 1, nextIndex 2 sets pageIndex to 2 and
                    // enables load-more; once currentIndex reaches 3, load-more is disabled and
                    // pageIndex stays.
                    if (AppraiseListActivity.this.model.commentPage.totalPage <= AppraiseListActivity.this
                            .model.commentPage
                            .currentIndex) {
                        mLvContent.setPullLoadEnable(false);
                    } else {
                        pageIndex = AppraiseListActivity.this.model.commentPage.nextIndex;
                        mLvContent.setPullLoadEnable(true);
                    }
                    comments.addAll(AppraiseListActivity.this.model.commentPage.items);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Leaves the list view alone once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                if (pageIndex == 1) {
                    mLvContent.stopRefresh();
                } else {
                    mLvContent.stopLoadMore();
                }
            }
        });

    }

    private void updateShowMoreVisibility() {
        if (isFinishing()) {
            return;
        }
        // Shows the arrow only when the tags wrap past two lines, and resets it to the collapsed
        // state and icon.
        if (flowTags.getLineNum() > 2) {
            ivShowMore.setVisibility(View.VISIBLE);
            expanded = false;
            ivShowMore.setImageResource(com.lanvitor.android.appraise.R.drawable.appraise_icon_dropdown_gray);
        } else {
            ivShowMore.setVisibility(View.GONE);
        }
    }

    /**
     * Tag views built from the latest first-page model; layoutTagViews re-adds these same
     * instances each time.
     */
    private final List<TextView> tagViews = new ArrayList<>();

    /**
     * Null tags are skipped; a null or empty tag list leaves tagViews empty, so layoutTagViews
     * hides the header.
     */
    private void buildTagViews() {
        tagViews.clear();
        List<AppraiseListModel.Tag> models = model.tags;
        if (models != null && models.size() > 0) {
            for (AppraiseListModel.Tag tagModel : models) {
                if (tagModel == null) {
                    continue;
                }
                TextView tvTag = new TextView(this);
                tvTag.setIncludeFontPadding(false);
                tvTag.setTextColor(ContextCompat.getColor(this, com.lanvitor.android.appraise.R.color.stylelib_black_2));
                tvTag.setTextSize(12);
                tvTag.setBackground(ContextCompat.getDrawable(this, com.lanvitor.android.appraise.R.drawable.appraise_bg_tags));
                tvTag.setPadding(DensityUtils.dip2px(this, 10), DensityUtils.dip2px(this, 9),
                        DensityUtils.dip2px(this, 10), DensityUtils.dip2px(this, 9));
                // The label is the name, then the count in parentheses; for example name A and
                // number 5 give A(5).
                tvTag.setText(tagModel.tagName + "(" + tagModel.number + ")");
                // Level-1 tags are enabled, every other level is disabled, so the two kinds can
                // differ in how they are drawn.
                if (tagModel.tagLevel == 1) {
                    tvTag.setEnabled(true);
                } else {
                    tvTag.setEnabled(false);
                }

                tagViews.add(tvTag);
            }
        }
    }

    private void layoutTagViews() {
        // Clearing first means that expanding again adds each tag view once, not a second copy.
        flowTags.removeAllViews();
        // One params object with 5dp side margins and 6dp vertical margins is shared by every tag.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(DensityUtils.dip2px(this, 5), DensityUtils.dip2px(this, 6),
                DensityUtils.dip2px(this, 5), DensityUtils.dip2px(this, 6));
        if (tagViews.size() > 0) {
            headerView.setVisibility(View.VISIBLE);
            for (TextView tvTag : tagViews) {
                flowTags.addView(tvTag, lp);
            }
        } else {
            headerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request when the screen is destroyed.
        if (call != null) {
            call.cancel();
        }
    }
}
