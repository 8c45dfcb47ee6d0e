/*
 * Builds the dynamic car parameter form. loadDynamicViewState fetches the ConfigParamModel
 * asynchronously, hands it to DataMangerHelper, and adds one header plus the generated item views
 * per group to the container. It then writes default values into the registered views. The
 * fragment is held only through a WeakReference, and each callback first checks that it still
 * exists and is added, so a late response does nothing once it is gone.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.DynamicConfigShowFragment;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.ViewGenerateManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 页面生成汽车参数信息填充所用
 */
public class DynamicViewGeneratorHelper {

    private WeakReference<Fragment> fragmentRef;

    /**
     * Each call makes a new helper bound to the given fragment; nothing is cached.
     */
    public static DynamicViewGeneratorHelper getInstance(Fragment fragment) {
        return new DynamicViewGeneratorHelper(fragment);
    }

    private DynamicViewGeneratorHelper(Fragment baseFragment) {
        fragmentRef = new WeakReference<>(baseFragment);
    }

    /**
     * 进行动态的视图的创建，核心的方法，主要负责填充实际的逻辑
     *
     * @param rootContainer 需要放置动态生成的内容的父布局
     */
    public void loadDynamicViewState(final LinearLayout rootContainer) {
        showLoadingIfAttached();
        CarAssessApiService apiService = CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class);
        Call<StandRespS<ConfigParamModel>> call = apiService.getCarModelConfigEnumsValue("0");
        // enqueue returns at once and the callbacks come later, so the container is filled only
        // after the response.
        call.enqueue(new Callback<StandRespS<ConfigParamModel>>() {
            @Override
            public void onResponse(Call<StandRespS<ConfigParamModel>> call, Response<StandRespS<ConfigParamModel>> response) {
                if (isFragmentAttached()) {
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        // Defaults are applied after building because they are looked up among the
                        // views registered by key in DataMangerHelper.
                        ConfigParamModel configParamModelInfoBean = response.body().getData();
                        buildViews(configParamModelInfoBean, rootContainer);
                        //设置默认的内容
                        applyDefaults();
                    } else {
                        CarLibAppProxy.getApiErrorAction().actionResponseError(getActivityOrNull(), error);
                    }
                    // Dismissed on both success and server error; on a detached fragment neither
                    // path runs.
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<ConfigParamModel>> call, Throwable t) {
                if (isFragmentAttached()) {
                    dismissLoading();
                    CarLibAppProxy.getApiErrorAction().actionResponseError(getActivityOrNull(), ResponseError.networkError());
                }
            }
        });
    }

    /**
     * 应用默认值
     */
    private void applyDefaults() {
        // Uses whatever default param was set on DataMangerHelper before the response.
        applyDefaultValues(DataMangerHelper.getINSTANCE().getDefaultViewInfoParam());
    }

    /**
     * 应用默认的数据
     *
     * @param defaultViewInfoParam 默认的的参数值
     */
    private void applyDefaultValues(CarLibDefaultModelConfigParam defaultViewInfoParam) {
        HashMap<String, String> defaultValue = defaultViewInfoParam.getDefaultValue();
        if (defaultValue == null) {
            return;
        }
        Set<Map.Entry<String, String>> entrySet = defaultValue.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            View viewByKey = DataMangerHelper.getINSTANCE().getViewByKey(entry.getKey());
            if (viewByKey != null) {
                String defaultValueString = entry.getValue();
                // The raw code string goes into the tag, which getSavePostMapInfo later reads for
                // non-input views.
                viewByKey.setTag(defaultValueString);
                // Casts to TextView, so the view under this key must be one; the instanceof chain
                // below still runs afterwards and sets the text again for EditText and TextView
                // views.
                if (TextUtils.equals(entry.getKey(), "lightConfig")) {
                    TextView view = (TextView) viewByKey;
                    view.setText(defaultValueString);
                }
                // Checked in this order: an EditText shows the raw value, any other TextView shows
                // labels decoded from the codes (e.g. "1,3" as "A/C"), and only a ViewGroup can
                // hold radio buttons.
                if (viewByKey instanceof EditText) {
                    //输入框设置对应的文本
                    ((EditText) viewByKey).setText(defaultValueString);
                } else if (viewByKey instanceof TextView) {
                    //根据需要来设置对应的文本内容
                    String labelString = DataMangerHelper.getINSTANCE().getDetailValueStringWithKey(entry.getKey(), defaultValueString);
                    ((TextView) viewByKey).setText(labelString);
                } else if (viewByKey instanceof ViewGroup) {
                    // The plain tag check passes whenever the default value is non-null, since it
                    // was set just above; the radio list must be stored under
                    // tag_config_dynamic_radio.
                    if (viewByKey.getTag() != null && viewByKey.getTag(R.id.tag_config_dynamic_radio) != null && viewByKey.getTag(R.id.tag_config_dynamic_radio) instanceof List) {
                        //单选按钮设置其选中
                        List<RadioButton> radioButtons = (List<RadioButton>) viewByKey.getTag(R.id.tag_config_dynamic_radio);
                        // A radio is checked when its tag code matches any decoded default code,
                        // e.g. default "2" with radios tagged "1" and "2" checks only the second;
                        // other radios are left as they were.
                        for (RadioButton radioButton : radioButtons) {
                            String radioCode = (String) radioButton.getTag();
                            List<ConfigParamModel.LabelDto> enumsList = DataMangerHelper.getINSTANCE().stringCodeToLabelList(defaultValueString, entry.getKey());
                            for (ConfigParamModel.LabelDto defaultCode : enumsList) {
                                if (TextUtils.equals(defaultCode.getCode(), radioCode)) {
                                    radioButton.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void showLoadingIfAttached() {
        if (isFragmentAttached()) {
            if (fragmentRef.get() instanceof DynamicConfigShowFragment) {
                DynamicConfigShowFragment showFragment = (DynamicConfigShowFragment) fragmentRef.get();
                showFragment.showLoading();
            }
        }
    }


    private void dismissLoading() {
        if (isFragmentAttached()) {
            if (fragmentRef.get() instanceof DynamicConfigShowFragment) {
                Fragment fragment = fragmentRef.get();
                // Posting queues the dismissal on the view's message queue, so it runs after the
                // current callback, including the views that callback just added.
                fragment.getView().post(new Runnable() {
                    @Override
                    public void run() {
                        DynamicConfigShowFragment showFragment = (DynamicConfigShowFragment) fragmentRef.get();
                        showFragment.dismissDialog();
                    }
                });
            }
        }
    }


    /**
     * Order matters: the model goes into DataMangerHelper, which also builds its name-to-enum-code
     * map, and the generator gets the fragment reference before any header or item is generated.
     * Groups are then laid out in list order.
     */
    private void buildViews(ConfigParamModel configParamModelInfoBean, LinearLayout rootContainer) {
        //保存数据展示依据模型
        DataMangerHelper.getINSTANCE().setConfigModel(configParamModelInfoBean);
        //设置fragment的引用
        ViewGenerateManager.getInstance().init(fragmentRef);
        HashMap<String, List<ConfigParamModel.LabelDto>> enumMap = configParamModelInfoBean.getEnumsMap();
        List<ConfigParamModel.GroupDtosBean> groupDtos = configParamModelInfoBean.getGroupDtos();
        for (ConfigParamModel.GroupDtosBean groupDtosBean : groupDtos) {
            buildGroupViews(enumMap, groupDtosBean, rootContainer);
        }
    }

    private void buildGroupViews(HashMap<String, List<ConfigParamModel.LabelDto>> enumMap, ConfigParamModel.GroupDtosBean groupDtosBean, LinearLayout rootContainer) {
        //添加标题的信息
        rootContainer.addView(ViewGenerateManager.getInstance().generateHeaderGroupView(rootContainer, groupDtosBean));
        List<ConfigParamModel.GroupDtosBean.ItemsBean> items = groupDtosBean.getItems();
        ViewGenerateManager generator = ViewGenerateManager.getInstance();
        for (ConfigParamModel.GroupDtosBean.ItemsBean item : items) {
            View view = generator.generateItemView(rootContainer, item, enumMap);
            // The generator may return no view for an item, and such items are left out of the
            // form.
            if (view == null) {
                continue;
            }
            rootContainer.addView(view);
        }
    }

    private boolean isFragmentAttached() {
        // False when the fragment has been collected or is not currently added.
        return fragmentRef.get() != null && fragmentRef.get().isAdded();
    }

    @Nullable
    private Context getActivityOrNull() {
        // May be null; the error action gets it as is.
        return fragmentRef.get() != null ? fragmentRef.get().getActivity() : null;
    }
}
