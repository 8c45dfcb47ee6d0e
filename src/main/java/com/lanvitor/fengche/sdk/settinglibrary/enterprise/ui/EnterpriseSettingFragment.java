/*
 * Shows the enterprise settings screen: a RecyclerView of setting items plus the salesperson's
 * profile. It first fills both from JSON strings cached in preferences, then refreshes them from
 * two network calls and writes each successful result back to the cache. settingItems is the one
 * list shared with SettingAdapter: it is handed to SettingModel.transforData and then redrawn with
 * notifyDataSetChanged. User data comes from the static cachedSaler when set, otherwise from
 * getMyInfo. A UserInfoEvent from EventBus only marks user data stale, so the next onResume
 * refetches it, while categories are refetched on every onResume.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.common.service.SettingV2Api;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.fragment.BaseFragment;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.adapter.SettingAdapter;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.UserInfoEvent;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.SettingApi;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.settinglibrary.utils.ScreenUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterpriseSettingFragment extends BaseFragment {

    /**
     * The same list instance is given to SettingAdapter at construction, so it is filled in place
     * and never replaced; the adapter shows changes only after notifyDataSetChanged.
     */
    private final List<SettingModel.SettingItem> settingItems = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment in the process: fetchSaler sets
     * it on success, onDestroy clears it, and loadData skips the network while it is non-null.
     */
    private static Saler cachedSaler;
    private SettingAdapter adapter;
    private SettingApi settingApi;
    private SettingV2Api settingV2Api;
    private Activity activity;
    /**
     * Set by onEvent and consumed by onResume, which refetches the user once and resets it.
     */
    private boolean userInfoDirty = false;
    private Gson gson = new Gson();
    private Unbinder unbinder;

    @BindView(R2.id.tv_setting_title)
    TextView mTitle;
    @BindView(R2.id.rl_setting_toolbar)
    LinearLayout mToolbar;
    @BindView(R2.id.view_status_bar)
    View mStatusBar;
    @BindView(R2.id.setting_listview)
    RecyclerView mRecycleView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Paired with the unregister in onDestroy; while registered, UserInfoEvent posts reach
        // onEvent by its method name.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept and reused, so binding and initViews run only for the first
        // inflation. On later calls the view is detached from its old parent first, because a View
        // with a parent cannot be added to the new container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.setting_fragment_setting, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initViews() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SettingAdapter(activity, settingItems);
        mRecycleView.setAdapter(adapter);
        // Two separate services: settingApi serves the user info, settingV2Api the setting
        // categories.
        settingApi = RetrofitFactory.getDefault().create(SettingApi.class);
        settingV2Api = RetrofitFactory.getSettingV2Instance().create(SettingV2Api.class);

        // On API 19 and above the status-bar placeholder keeps its width and takes the system
        // status bar height.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mStatusBar.getLayoutParams().width, ScreenUtil
                                                                                                                               .getStatusBarHeight(activity));
            mStatusBar.setLayoutParams(layoutParams);
        }
        // Order matters: the adapter must already exist. Cached data is shown at once, then the
        // network calls replace it.
        loadCachedData();
        loadData();
        fetchSettingCategory();
    }

    private void loadCachedData() {
        // An empty default means nothing is cached. A parse failure is only logged, so a corrupt
        // entry leaves the list or header empty instead of crashing.
        String userInfoData = CacheDataUtil.getPrefData("cache_setting_user", "");
        if (!TextUtils.isEmpty(userInfoData)) {
            try {
                Saler saler = gson.fromJson(userInfoData, Saler.class);
                if (saler != null) {
                    adapter.setSalerData(saler);
                }
            } catch (Exception e) {
                RouteUtil.bugtagsLog(e.getMessage());
            }
        }

        String listData = CacheDataUtil.getPrefData("cache_setting_list", "");
        if (!TextUtils.isEmpty(listData)) {
            try {
                SettingModel settingModel = gson.fromJson(listData, SettingModel.class);
                if (settingModel != null) {
                    settingModel.transforData(settingItems);
                    // The toolbar style depends on the first item, so it must run after
                    // transforData has refilled the list.
                    updateToolbarStyle();
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                RouteUtil.bugtagsLog(e.getMessage());
            }
        }
    }

    private void fetchSettingCategory() {
        // StandCallback hands the parsed body to onSuccess as an Object, which is cast to
        // SettingModel.
        settingV2Api.getSettingCategory()
                    .enqueue(new StandCallback() {
                        @Override
                        protected void onSuccess(Object obj) {
                            onSettingCategoryLoaded((SettingModel) obj);
                        }

                        // Not an override, just a helper inside the anonymous callback. A null
                        // model changes neither the list nor the cache.
                        protected void onSettingCategoryLoaded(SettingModel settingModel) {
                            if (settingModel != null) {
                                settingModel.transforData(settingItems);
                                updateToolbarStyle();
                                adapter.notifyDataSetChanged();

                                // Saved under the key loadCachedData reads, so the next screen
                                // opens with this list.
                                CacheDataUtil.putPrefData("cache_setting_list", gson.toJson(settingModel));
                            }
                        }

                        @Override
                        protected void onFailed(ResponseError error) {
                            RouteUtil.commonError(activity, error);
                        }
                    });
    }

    private void updateToolbarStyle() {
        // mTitle is null before binding and after unbind in onDestroy, so a response arriving then
        // leaves the toolbar alone.
        if (mTitle == null) {
            return;
        }
        // "1".equals tolerates a null extraText. Example: a first item with extraText "1" gives a
        // white title on the toolbar drawable with a transparent status bar; "0", null or an empty
        // list gives a dark title on white.
        if (settingItems.size() > 0 && "1".equals(settingItems.get(0).extraText)) {
            mTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_ffffff));
            mToolbar.setBackground(ContextCompat.getDrawable(activity, R.drawable.setting_bg_setting_toolbar));
            mStatusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.setting_transparent));
        } else {
            mTitle.setTextColor(ContextCompat.getColor(activity, R.color.setting_color_1a1a1a));
            mToolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_ffffff));
            mStatusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.setting_color_status_bar_bg));
        }
    }

    /**
     * If no user is cached, fetchSaler sets cachedSaler and calls back here, and that second call
     * takes the first branch. It calls back only with a non-null user, so it cannot loop.
     */
    protected void loadData() {
        if (cachedSaler != null) {
            adapter.setSalerData(cachedSaler);
        } else {
            fetchSaler();
        }
    }

    private void fetchSaler() {
        settingApi.getMyInfo()
                  .enqueue(new Callback<StandRespS<Saler>>() {
                      @Override
                      public void onResponse(Call<StandRespS<Saler>> call, Response<StandRespS<Saler>> response) {
                          // A null error from parseResponse is treated as success, and only then
                          // is the body's data read.
                          ResponseError responseError = StandRespS.parseResponse(response);
                          if (responseError == null) {
                              cachedSaler = response.body()
                                                    .getData();
                              // Only a non-null user is shown, through the cached branch of
                              // loadData, and written to the prefs cache.
                              if (cachedSaler != null) {
                                  loadData();
                                  //cache userInfo
                                  CacheDataUtil.putPrefData("cache_setting_user", gson.toJson(cachedSaler));
                              }
                          } else {
                              RouteUtil.commonError(activity, responseError);
                          }
                      }

                      @Override
                      public void onFailure(Call<StandRespS<Saler>> call, Throwable t) {
                          // Transport failures are wrapped by error_2 and reported the same way as
                          // server errors.
                          RouteUtil.commonError(activity, ResponseError.error_2(t));
                      }
                  });
    }

    /**
     * EventBus calls this by reflection, hence the suppression. It only marks the user stale, so
     * the refetch waits until the fragment resumes.
     */
    @SuppressWarnings("unused")
    public void onEvent(UserInfoEvent event) {
        if (event != null) {
            userInfoDirty = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refetch needs only one event however many arrived, because the flag is cleared once
        // the request is queued.
        if (userInfoDirty) {
            fetchSaler();
            userInfoDirty = false;
        }
        fetchSettingCategory();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault()
                .unregister(this);
        // Clearing the shared user makes the next instance of this fragment fetch it again.
        cachedSaler = null;
        // Null when onCreateView never inflated a view, so nothing was bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
