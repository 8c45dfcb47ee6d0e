/*
 * Base fragment for a list of subscribed cars, with a top bar, a source filter popup, a sort
 * popup, a sliding count tip and pull-to-refresh paging. onCreateView inflates or reuses the
 * layout, lets the subclass read its intent extras, wires the views and the subclass adapter in
 * initView, then sets the title and source label. Picking a source or sort option updates
 * sourceType or orderBy, logs the filter, closes the popups and restarts the list refresh.
 * Subclasses load data in onRefresh and onLoadMore, fill items and call updateListView. The
 * SOURCE_* indices and the option set both depend on the host app name, so option positions and
 * sourceOption must agree.
 */
package com.lanvitor.subscribe.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.baselib.Sdk;
import com.lanvitor.baselib.logger.SimpleKeyDefiner;
import com.lanvitor.baselib.model.Option;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.Dictionary;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.view.SimpleTextSelectDropdownWindow;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.baselib.view.popupwindow.TextSelectDropdownWindow;
import com.lanvitor.subscribe.activity.ManageSubscribeActivity;
import com.lanvitor.subscribe.fragment.base.BaseListViewFragment;
import com.lanvitor.subscribe.logger.SubsUserLogManager;
import com.lanvitor.widgets.niuxlistview.NiuXListView;
import com.subscribe.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * T is the adapter type the subclass supplies through setAdapter, and U is the item type held in
 * items.
 */
public abstract class AbstractSubsCarListFragment<T extends BaseAdapter, U> extends
        BaseListViewFragment implements NiuXListView.INiuXListViewListener {

    /**
     * Intent extra keys that the subclass reads in getIntent, together with KEY_SOURCE_OPTION.
     */
    public final static String KEY_SUBSCRIBE_ID = "SUBSCRIBE_ID";
    public final static String KEY_TITLE = "TITLE";

    protected String title; // 车源title

    /**
     * Positions of the source options in sourceOptions, set once when the class loads. On the host
     * without a group option SOURCE_GROUP is never assigned, so it stays 0, equal to SOURCE_ALL;
     * setSource does not test it on that host.
     */
    public static int SOURCE_ALL;
    public static int SOURCE_GROUP;
    public static int SOURCE_DEALER;
    public static int SOURCE_PERSONAL;

    // the source option indices depend on the host app's option list
    static {
        // This runs when the class first loads, so Sdk host info must already be available by
        // then; the indices do not change afterwards.
        if (Sdk.getHostInfo().getAppName().equals("cheniu")) {
            SOURCE_ALL = 0;
            SOURCE_DEALER = 1;
            SOURCE_PERSONAL = 2;
        } else {
            SOURCE_ALL = 0;
            SOURCE_GROUP = 1;
            SOURCE_DEALER = 2;
            SOURCE_PERSONAL = 3;
        }
    }
    public final static String KEY_SOURCE_OPTION = "source_option";

    protected NiuXListView mListView;
    /**
     * Shared with the adapter, because the subclass passes this same list to its adapter in
     * initAdapter. Change it in place with clear and addAll, and never reassign it.
     */
    protected List<U> items = new ArrayList<>();


    private View rootView;
    private View contentView;
    private Context viewContext;

    private TopBarView topBar;
    private TextView sequenceText;
    protected TextView tv_source;
    private TextView countTipText;
    private View sourceLayout;
    private View additionLayout;

    /**
     * Both popups are created lazily: sourcePopup normally by setSource during onCreateView, and
     * sortPopup on the first tap of the sort tab.
     */
    private SimpleTextSelectDropdownWindow sourcePopup;
    private TextSelectDropdownWindow sortPopup;

    private View.OnClickListener filterClickListener;
    /**
     * Posted on handler by showCountTip to start the hide animation 1500 ms after the tip has slid
     * in.
     */
    private Runnable hideTask;

    private Handler handler = new Handler();
    private TranslateAnimation showAnimation, hideAnimation;
    private Option[] sourceOptions;
    public String getSource() {
        return sourceType;
    }

    public void setSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getOrder() {
        return orderBy;
    }

    public void setOrder(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * An empty value means no source filter, and buildFilterParams then leaves out the source
     * entry. It is set either from sourceOption in setSource or from the picked option's value.
     */
    private String sourceType = "";
    /**
     * Used as the order until a sort option is picked; after that it holds the picked option's
     * code.
     */
    private String orderBy = "date_update desc";

    private final String logTag = "AbstractSub";
    private T adapter;
    protected int subscribe_id = 0;
    /**
     * Index into sourceOptions, also compared with the SOURCE_* constants. It must lie within the
     * options array, or setSource fails at sourceOptions[sourceOption]. The subclass getIntent
     * normally overwrites it.
     */
    protected int sourceOption = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(logTag, "onCreateView");
        super.onCreateView(inflater.getContext());
        // The content view is kept across view recreations. A reused one may still sit in its old
        // container, and a view can have only one parent, so it is detached before being returned
        // again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.subs_car_list, container, false);
        } else {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        }
        viewContext = contentView.getContext();
        // Order matters here: getIntent fills title and sourceOption, initView finds topBar and
        // tv_source, and applyScrollListener uses all of them.
        getIntent();
        initView();
        applyScrollListener();
        return contentView;
    }

    protected abstract void getIntent();

    /**
     * Sets the top bar title (the intent title, else the default string resource), shows the right
     * button, and applies sourceOption through setSource; no listener is attached here. It runs on
     * every onCreateView and onResume.
     */
    private void applyScrollListener() {
        if (!StringUtils.isNULL(title)) {
            topBar.setTitleText(title);
        }
        else {
            topBar.setTitleText(getResources().getString(R.string.my_subscribe));
        }
        topBar.setRightButtonVisibility(View.VISIBLE);

        setSource();
    }

    /**
     * Maps sourceOption to the request value. Example on the host with a group option:
     * sourceOption 1 equals SOURCE_GROUP, so sourceType becomes group and the label is taken from
     * sourceOptions[1]. If the host name matches neither branch, sourceType keeps its previous
     * value.
     */
    protected void setSource() {
        if (sourcePopup == null) {
            sourceOptions = getSourceOption();
            // Created here with the host's option set, so the creation branch in showSourcePopup
            // only runs if this has not already happened.
            sourcePopup = new SimpleTextSelectDropdownWindow(contentView.getContext(), sourceOptions, 1);
        }
        if (Sdk.getHostInfo().getAppName().equals("cheniu")) {
            if (sourceOption == SOURCE_PERSONAL) {
                sourceType = "personal";
            } else if (sourceOption == SOURCE_DEALER) {
                sourceType = "dealer";
            } else {
                sourceType = "";
            }
        } else if (Sdk.getHostInfo().getAppName().equals("dafengche")) {
            if (sourceOption == SOURCE_PERSONAL) {
                sourceType = "personal";
            } else if (sourceOption == SOURCE_DEALER) {
                sourceType = "dealer";
            } else if (sourceOption == SOURCE_GROUP) {
                sourceType = "group";
            } else {
                sourceType = "";
            }
        }

        sourcePopup.setDefaultSelectedItem(sourceOption);

        tv_source.setText(sourceOptions[sourceOption].getLabel());
    }

    /**
     * Chooses the dictionary option set with the same host-name test that the static block uses
     * for the SOURCE_* indices.
     */
    protected Option[] getSourceOption() {
        return Sdk.getHostInfo().getAppName().equals("cheniu") ? Dictionary.getInstance(contentView.getContext()).getOptions("PARAM_SUBS_CAR_SOURCE_CHENIU") : Dictionary.getInstance(contentView.getContext()).getOptions("PARAM_SUBS_CAR_SOURCE_FENGCHE");
    }

    @SuppressWarnings("unchecked")
    private void updateRefreshTimeText() {
        List<PopupWindow> popups = new ArrayList<>();
        popups.add(sourcePopup);
        popups.add(sortPopup);
        for (PopupWindow popup : popups) {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }
    }

    public void initView() {
        mListView = (NiuXListView) contentView.findViewById(android.R.id.list);
        setListView(mListView);

        topBar = (TopBarView) contentView.findViewById(R.id.title_bar);
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {

            @Override
            public void onRightClick() {
                // Sets the adapter flag so that onResume, on return from the manage screen,
                // re-reads the intent and reloads the list.
                setShouldRefresh();
                Intent in = new Intent(getActivity(), ManageSubscribeActivity.class);
                in.putExtra("from", 1);
                startActivity(in);
                SubsUserLogManager.getInstance().triggerLogger(viewContext,
                                new SimpleKeyDefiner("CHENIU_DINGYUE_MANAGE"));
            }

            @Override
            public void onLeftClick() {
                getActivity().finish();
            }

        });
        if (!StringUtils.isNULL(title)) {
            topBar.setTitleText(title);
        }

        tv_source = (TextView) contentView.findViewById(R.id.tv_source);
        sequenceText = (TextView) contentView.findViewById(R.id.tv_sequence);
        countTipText = (TextView) contentView.findViewById(R.id.tv_count_tip);
        sourceLayout = contentView.findViewById(R.id.ll_source);
        additionLayout = contentView.findViewById(R.id.ll_addition);
        rootView = contentView.findViewById(R.id.ll_filter);

        if (Sdk.getHostInfo().getAppName().equals("dafengche")) {
            mListView.setEmptyView(R.drawable.subs_empty, "欢迎使用「订阅」", "暂无车源，添加您想收的车，第一时间帮你找到", 0, "添加/修改订阅条件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ManageSubscribeActivity.class));
                }
            });
        } else {
            mListView.setEmptyView(R.drawable.subs_empty, "您订阅的车源暂时没有更新", "可以试试扩大收车区域", 0, "修改订阅条件", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ManageSubscribeActivity.class));
                }
            });
        }
        if (Sdk.getHostInfo().getAppName().equals("dafengche")) {
            mListView.setEmptyHeaderHintText();
        }

        // initAdapter must call setAdapter; otherwise a null adapter is set here and
        // updateListView fails at notifyDataSetChanged.
        initAdapter();
        mListView.setAdapter(adapter);
        mListView.setNiuXListViewListener(this);

        // One listener serves both tabs. A tap opens the tapped popup if it is closed and drops it
        // from the list, then dismisses everything left, which closes the other popup. Tapping a
        // tab whose popup is already open leaves it in the list, so that tap closes it. Taps that
        // isFastDoubleClick flags are ignored.
        filterClickListener = new View.OnClickListener() {

            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isFastDoubleClick(v)) {
                    List<PopupWindow> popups = new ArrayList<>();
                    popups.add(sourcePopup);
                    popups.add(sortPopup);
                    int id = v.getId();
                    if (id == R.id.ll_source) {
                        if (sourcePopup == null || !sourcePopup.isShowing()) {
                            showSourcePopup();
                            popups.remove(sourcePopup);
                        }
                    } else if (id == R.id.ll_addition) {
                        if (sortPopup == null || !sortPopup.isShowing()) {
                            showSortPopup();
                            popups.remove(sortPopup);
                        }
                    }
                    for (PopupWindow popup : popups) {
                        if (popup != null && popup.isShowing()) {
                            popup.dismiss();
                        }
                    }
                }
            }
        };
        sourceLayout.setOnClickListener(filterClickListener);
        additionLayout.setOnClickListener(filterClickListener);
    }
    protected abstract void initAdapter();

    /**
     * Must be called from initAdapter, before initView hands the adapter to the list.
     */
    protected void setAdapter(T adapter) {
        this.adapter = adapter;
    }

    /**
     * Read in onResume to decide whether to reload; setShouldRefresh is called just before the
     * manage screen opens.
     */
    protected abstract boolean shouldRefresh();
    protected abstract void setShouldRefresh();

    private void showSortPopup() {
        if (sortPopup == null) {
            sortPopup = new TextSelectDropdownWindow(contentView.getContext(), 1, "order",
                    false, true, 4);
            sortPopup.setOnSelectWithPosListener(new TextSelectDropdownWindow.OnSelectWithPosListener() {
                // Stores the picked option's code as orderBy before logFilter runs, so the logged
                // parameters carry the new order; the popups are then closed and the list
                // reloaded.
                @Override
                public void onSelect(com.lanvitor.baselib.filter.singlefilter.entity.Option option, int pos) {
                    sequenceText.setText(option.getName());
                    orderBy = option.getCode();
                    sortPopup.dismiss();
                    logFilter();
                    updateRefreshTimeText();
                    refreshList();
                }
            });
            sortPopup.setDefaultSelectedItem(4);
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                // Clears the highlight that showSortPopup set, so the tab's selected state tracks
                // whether its popup is open; it also calls preventClick on the tab for 200 ms.
                @Override
                public void onDismiss() {
                    Log.d(logTag, "SortSelector onDismiss");
                    CommonUtils.preventClick(additionLayout, 200L);
                    additionLayout.setSelected(false);
                }
            });
        }
        sortPopup.showAsDropDown(rootView);
        additionLayout.setSelected(true);
    }

    private void showSourcePopup() {
        if (sourcePopup == null) {
            if (Sdk.getHostInfo().getAppName().equals("cheniu")) {
                sourceOptions = Dictionary.getInstance(contentView.getContext()).getOptions("PARAM_SUBS_CAR_SOURCE_CHENIU");
                sourcePopup = new SimpleTextSelectDropdownWindow(contentView.getContext(), sourceOptions, 1);
                sourcePopup.setDefaultSelectedItem(0);
            } else {
                sourceOptions = Dictionary.getInstance(contentView.getContext()).getOptions("PARAM_SUBS_CAR_SOURCE_FENGCHE");
                sourcePopup = new SimpleTextSelectDropdownWindow(contentView.getContext(), sourceOptions, 1);
                sourcePopup.setDefaultSelectedItem(0);
            }
        }
        // The select and dismiss listeners are attached on every show, replacing earlier ones,
        // because sourcePopup may have been built by setSource without them.
        sourcePopup.setOnSelectWithPosListener(new SimpleTextSelectDropdownWindow.OnSelectWithPosListener() {
            @Override
            public void onSelect(Option option, int pos) {
                // Position 0 shows a fixed string resource instead of its label. sourceType takes
                // the option's own value here instead of the mapping in setSource, while
                // sourceOption keeps the position so that a later setSource relabels from it.
                if (pos == 0) {
                    tv_source.setText(R.string.all_cars_source);
                } else {
                    tv_source.setText(option.getLabel());
                }
                sourceType = option.getValue();
                sourceOption = pos;
                sourcePopup.dismiss();
                Log.d(logTag, "sourceOption: " + sourceOption);
                logFilter();
                updateRefreshTimeText();
                refreshList();
            }
        });
        sourcePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Log.d(logTag, "SortSelector onDismiss");
                CommonUtils.preventClick(sourceLayout, 200L);
                sourceLayout.setSelected(false);
            }
        });
        sourcePopup.showAsDropDown(rootView);
        sourceLayout.setSelected(true);
    }

    /**
     * Stops any refresh in progress before starting a new one, so loading starts over with the
     * current filters.
     */
    private void refreshList() {
        mListView.stopRefresh();
        mListView.startRefresh();
    }

    /**
     * Blank values are left out. Example: sourceType "" with the default orderBy gives
     * {order_by=date_update desc}.
     */
    private Map<String, String> buildFilterParams() {
        Map<String, String> data = new HashMap<>();
        if (!StringUtils.isBlank(sourceType)) {
            data.put("source", sourceType);

        }
        if (!StringUtils.isBlank(orderBy)) {
            data.put("order_by", orderBy);
        }
        return data;
    }

    private void logFilter() {
        Map<String, String> data = buildFilterParams();
        SubsUserLogManager
                .getInstance()
                .triggerLogger(viewContext,
                        new SimpleKeyDefiner("CHENIU_DINGYUE_FILTER"), data);
    }

    /**
     * The subclass calls this each time it starts a page load, whether a refresh or a load-more.
     */
    protected void logLoadData() {
        SubsUserLogManager.getInstance().triggerLogger(viewContext,
                new SimpleKeyDefiner("CHENIU_DINGYUE_JIAZAI"));
    }

    /**
     * When the adapter flag is set, the intent is read again and the list reloaded; otherwise only
     * the title and source label are reapplied. The page start call pairs with the page end call
     * in onPause under logTag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefresh()) {
            getIntent();
            applyScrollListener();
            refreshList();
        }
        else {
            applyScrollListener();
        }
        MobclickAgent.onPageStart(logTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(logTag);
    }

    /**
     * Slides the tip down from one own height above into place over 300 ms, waits 1500 ms, then
     * slides it back up over 300 ms and hides it. Example: a call at t=0 is fully shown at 300 ms,
     * starts hiding at 1800 ms and is gone at 2100 ms.
     */
    protected void showCountTip(int count) {
        countTipText.setText("新增" + count + "辆车");
        if (hideTask == null) {
            hideTask = new Runnable() {
                @Override
                public void run() {
                    countTipText.startAnimation(hideAnimation);
                }
            };
        }
        if (showAnimation == null) {
            showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0);
            showAnimation.setDuration(300);
            showAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    countTipText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // hideAnimation is built on the first completed show, and hideTask is posted
                    // only after this point, so it always finds the animation. Later shows cancel
                    // any running hide first.
                    if (hideAnimation == null) {
                        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF, -1);
                        hideAnimation.setDuration(300);
                        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                countTipText.setVisibility(View.GONE);
                            }
                        });
                    }
                    else {
                        hideAnimation.cancel();
                    }
                    handler.postDelayed(hideTask, 1500);
                }
            });
        }
        else {
            showAnimation.cancel();
        }
        // Drops a pending hide from an earlier tip, so a new count gets its full 1500 ms after
        // sliding in; a running show is cancelled above and then restarted.
        handler.removeCallbacks(hideTask);
        countTipText.startAnimation(showAnimation);
    }

    @Override
    public abstract void onRefresh();

    @Override
    public abstract void onLoadMore();

    /**
     * Every load callback ends here. It toggles the empty view by the size of items, refreshes the
     * adapter, and stops both the refresh and load-more indicators.
     */
    protected void updateListView() {
        if (items.size() == 0) {
            mListView.showEmptyView();
        }
        else {
            mListView.hideEmptyView();
        }
        adapter.notifyDataSetChanged();
        mListView.stopRefresh();
        mListView.stopLoadMore();
    }


}
