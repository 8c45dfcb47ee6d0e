/*
 * Opens a single- or multi-choice list of LabelDto options and returns the chosen items to the
 * caller. The static goToChoose methods pack the options, the current selection, the mode, an
 * optional title and an optional nothingCode into an intent. They start this activity for
 * REQUEST_CODE_GO_SELECT from either a support Fragment or an Activity. onCreate unpacks those
 * extras and sets up the title bar. It then adds the matching choice fragment, which returns the
 * selection as the result. In multi mode the title's "保存" action calls the fragment's
 * onSaveAction.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig.multi.CarLibConfigMultiChooseFragment;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig.single.CarLibConfigSingleChooseFragment;

import java.util.ArrayList;
import java.util.List;

public class CarLibConfigChooseAct extends FCBaseActivity {

    // 从其他界面进入配置的请求码
    public static final int REQUEST_CODE_GO_SELECT = 0x1122;

    // 源数据
    public static final String EXTRA_DATA_SOURCE = "CarLibConfigChooseAct.EXTRA_DATA_SOURCE";
    // 已选数据
    public static final String EXTRA_DATA_SELECTED = "CarLibConfigChooseAct.EXTRA_DATA_SELECTED";
    // 无选项Code
    public static final String EXTRA_DATA_NOTHING_CODE = "CarLibConfigChooseAct.EXTRA_DATA_NOTHING_CODE";
    // 标题
    public static final String EXTRA_TITLE = "CarLibConfigChooseAct.EXTRA_TITLE";
    // 是否是单选模式
    public static final String EXTRA_IS_SINGLE = "CarLibConfigChooseAct.EXTRA_IS_SINGLE";

    private boolean single;//是否单选

    private String title;//标题
    private String nothingCode;// 无信息选项的item的Code值
    // 数据源
    private ArrayList<ConfigParamModel.LabelDto> dataSource;

    // 选中数据
    private ArrayList<ConfigParamModel.LabelDto> selectedData;

    private Fragment chooseFragment;//选择界面

    /**
     * 进入单选界面
     *
     * @param fragment 发起的fragment
     * @param data     源数据
     */
    public static void goToChooseSingle(android.support.v4.app.Fragment fragment,
                                        List<ConfigParamModel.LabelDto> data,
                                        List<ConfigParamModel.LabelDto> selected,
                                        String title) {
        // Single mode never passes a nothingCode, so no EXTRA_DATA_NOTHING_CODE is put and the
        // single fragment never receives one.
        startChooserFromFragment(fragment, data, selected, true, null, title);
    }

    /**
     * 进入单选界面
     *
     * @param activity 发起的activity
     * @param data     源数据
     */
    public static void goToChooseSingle(Activity activity,
                                        List<ConfigParamModel.LabelDto> data,
                                        List<ConfigParamModel.LabelDto> selected,
                                        String title) {
        // Unlike the fragment variants, this path goes straight to startChooser, so a null data
        // list is not screened out here.
        startChooser(activity, data, selected, true, null, title);
    }

    /**
     * 进入多选界面， 无无信息选择
     *
     * @param fragment 发起的fragment
     * @param data     源数据
     */
    public static void goToChooseMulti(android.support.v4.app.Fragment fragment,
                                       List<ConfigParamModel.LabelDto> data,
                                       List<ConfigParamModel.LabelDto> selected,
                                       String title) {
        startChooserFromFragment(fragment, data, selected, false, null, title);
    }

    /**
     * 进入多选界面
     *
     * @param fragment    发起的fragment
     * @param data        源数据
     * @param nothingCode 无信息code代码值
     */
    public static void goToChooseMulti(android.support.v4.app.Fragment fragment,
                                       List<ConfigParamModel.LabelDto> data,
                                       List<ConfigParamModel.LabelDto> selected,
                                       String nothingCode,
                                       String title) {
        startChooserFromFragment(fragment, data, selected, false, nothingCode, title);
    }

    private static void startChooserFromFragment(android.support.v4.app.Fragment fragment,
                                                 List<ConfigParamModel.LabelDto> data,
                                                 List<ConfigParamModel.LabelDto> selected,
                                                 boolean single, String nothingCode,
                                                 String title) {
        // A null fragment or option list starts nothing, and the caller gets no result at all.
        if (data == null || fragment == null) {
            return;
        }
        startChooser(fragment, data, selected, single, nothingCode, title);
    }

    private static void startChooser(Object object,
                                     List<ConfigParamModel.LabelDto> data,
                                     List<ConfigParamModel.LabelDto> selected,
                                     boolean single, String nothingCode,
                                     String title) {
        // A missing selection becomes an empty list, so the chooser always receives a selected
        // list rather than null.
        if (selected == null) {
            selected = new ArrayList<>(0);
        }
        Intent intent = null;
        // Any object other than a support Fragment or an Activity leaves intent null and returns
        // without starting anything.
        if (object instanceof android.support.v4.app.Fragment) {
            intent = new Intent(((android.support.v4.app.Fragment) object).getActivity(), CarLibConfigChooseAct.class);
        } else if (object instanceof Activity) {
            intent = new Intent(((Activity) object), CarLibConfigChooseAct.class);
        }
        if (intent == null) {
            return;
        }
        // data and selected are cast, so callers must pass ArrayList instances; another List type
        // throws ClassCastException here.
        intent.putParcelableArrayListExtra(EXTRA_DATA_SOURCE, (ArrayList<ConfigParamModel.LabelDto>) data);
        intent.putParcelableArrayListExtra(EXTRA_DATA_SELECTED, (ArrayList<ConfigParamModel.LabelDto>) selected);
        // Empty strings are not written, so the reader sees null for both nothingCode and title.
        if (!TextUtils.isEmpty(nothingCode)) {
            intent.putExtra(EXTRA_DATA_NOTHING_CODE, nothingCode);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(EXTRA_TITLE, title);
        }

        intent.putExtra(EXTRA_IS_SINGLE, single);

        // Starting from the Fragment itself sends the result to that fragment's onActivityResult,
        // with REQUEST_CODE_GO_SELECT as the code to match.
        if (object instanceof android.support.v4.app.Fragment) {
            ((android.support.v4.app.Fragment) object).startActivityForResult(intent, REQUEST_CODE_GO_SELECT);
        } else if (object instanceof Activity) {
            ((Activity) object).startActivityForResult(intent, REQUEST_CODE_GO_SELECT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first because setupTitle and setupFragment both depend on title, single
        // and the lists.
        readIntentExtras(getIntent());
        setupTitle();
        setContentView(R.layout.carlib_act_config_choose_common);
        // Runs after setContentView because the fragment is placed in ll_root_content from that
        // layout.
        setupFragment();

    }

    private void setupTitle() {
        enableNormalTitle();

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }

        // Single mode has no save button; multi mode shows "保存", which reaches submit().
        if (isSingle()) {
            mTitleSubmit.setVisibility(View.GONE);
        } else {
            mTitleSubmit.setText("保存");
            mTitleSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void submit() {
        if (chooseFragment == null) {
            return;
        }

        // Only a multi-choice fragment is saved from the title action; in single mode this does
        // nothing.
        if (!isSingle() && chooseFragment instanceof CarLibConfigMultiChooseFragment) {
            ((CarLibConfigMultiChooseFragment) chooseFragment).onSaveAction();
        }
    }

    private void readIntentExtras(Intent intent) {
        if (intent != null) {
            title = intent.getStringExtra(EXTRA_TITLE);
            // A missing mode flag defaults to single choice.
            single = intent.getBooleanExtra(EXTRA_IS_SINGLE, true);
            dataSource = intent.getParcelableArrayListExtra(EXTRA_DATA_SOURCE);
            selectedData = intent.getParcelableArrayListExtra(EXTRA_DATA_SELECTED);
            nothingCode = intent.getStringExtra(EXTRA_DATA_NOTHING_CODE);
        }
    }

    private boolean isSingle() {
        return single;
    }

    private void setupFragment() {
        // A fragment restored after recreation is reused and stored in chooseFragment, so submit()
        // still reaches it; only nothingCode is passed to the multi fragment.
        chooseFragment = getFragmentManager().findFragmentById(R.id.ll_root_content);
        if (chooseFragment != null) {
            return;
        }
        if (isSingle()) {
            chooseFragment = CarLibConfigSingleChooseFragment.getInstance(dataSource, selectedData);
        } else {
            chooseFragment = CarLibConfigMultiChooseFragment.getInstance(dataSource, selectedData, nothingCode);
        }
        // The fragment is added only when none was restored after recreation.
        getFragmentManager().beginTransaction().add(R.id.ll_root_content, chooseFragment).commit();
    }
}
