/*
 * Builds the row views of a dynamic configuration form, picking a strategy class by each item's
 * show-type string. For the interactive types it also wires a click callback that opens a picker,
 * dialog or new page on the host fragment. The single shared instance keeps only a weak reference
 * to that fragment, set by init. The callbacks look the fragment up at click time, so clicks are
 * ignored while none is set, after it is collected, or when it is not a DynamicConfigShowFragment.
 * generateItemView is the null-guarding entry that delegates to generateViewByType;
 * generateHeaderGroupView makes the group title rows.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.event.LightConfigEvent;
import com.lanvitor.fengche.lib.car.model.assess.ConfigNewPageParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigNewSpecialPageParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.model.assess.ConfigTimeSelectParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigWindowParam;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.DynamicConfigShowFragment;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.OnItemClickAction;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.InputDateStateImpl;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.InputNumberStateImpl;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.InputTextStateImpl;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.MultiSelectStateImpl;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.NewPageEditStateImpl;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.NewPageMultiStateImpl;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.NewPageSingleStateImpl;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.NewPageSpecialSelectStateImp;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.PickerStateImpl;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.RadioStateImpl;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl.SpecialRadioStateImpl;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class ViewGenerateManager {
    /**
     * Created eagerly and shared by every caller of getInstance, so a later init call changes the
     * fragment seen even by callbacks of rows built earlier.
     */
    private static final ViewGenerateManager instance = new ViewGenerateManager();
    /**
     * Weak so this process-wide instance does not keep the fragment alive; null until init is
     * called.
     */
    private WeakReference<Fragment> fragmentRef;

    public static ViewGenerateManager getInstance() {
        return instance;
    }

    /**
     * Call this with the host fragment before rows are clicked; the stored reference is read again
     * on every click.
     */
    public void init(WeakReference<Fragment> fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    public View generateItemView(ViewGroup pViewGroup,
                                 ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean, HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
        // generateViewByType reads the item's show type without a null check, so this guard is
        // what turns a null item into a null result.
        if (pItemsBean == null) return null;
        return generateViewByType(pViewGroup, pItemsBean, pInfoMap);
    }

    /**
     * The hint layout's root must be a TextView for this cast; it is not attached to the parent,
     * so the caller adds it. The group bean is not null-checked.
     */
    public View generateHeaderGroupView(ViewGroup pViewGroup, ConfigParamModel.GroupDtosBean pGroupDtosBean) {
        TextView textView = (TextView) LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.carlib_item_config_content_hint_tv, pViewGroup,
                false);
        textView.setText(pGroupDtosBean.getTitle());
        return textView;
    }

    @Nullable
    private DynamicConfigShowFragment getShowFragment() {
        // Any fragment of another type counts as absent, which makes every click handler below do
        // nothing.
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof DynamicConfigShowFragment) {
            return (DynamicConfigShowFragment) fragmentRef.get();
        }
        return null;
    }

    /**
     * Picks the view strategy matching the item's app show type (0 to 10).
     */
    @Nullable
    public View generateViewByType(ViewGroup pViewGroup,
                                   ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean, HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
        // Returns null for an empty show type, a null parent or any unlisted value; the match is
        // exact text, so "04" or " 4" yield no view.
        View result = null;
        if (TextUtils.isEmpty(pItemsBean.getAppShowType())) return null;
        if (pViewGroup == null) return null;
        String appShowType = pItemsBean.getAppShowType();
        if (TextUtils.equals(appShowType, String.valueOf(0))) {
            // Types 0, 1, 2, 3 and 8 are built here without a click callback.
            result = InputTextStateImpl.getInstance(pInfoMap).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(1))) {
            result = RadioStateImpl.getInstance(pInfoMap).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(2))) {
            result = SpecialRadioStateImpl.getInstance(pInfoMap).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(3))) {
            result = MultiSelectStateImpl.getInstance(pInfoMap).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(4))) {
            // Type 4 opens a selection window from the item's title and name, the row's current
            // tag as selected value, and the options found in pInfoMap under the item's enums
            // code.
            result = PickerStateImpl.getInstance(pInfoMap, new OnItemClickAction() {
                @Override
                public void onItemClick(TextView pTextView, ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean,
                                        HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
                    if (getShowFragment() != null) {
                        // A null tag becomes the empty string; any other tag is passed as its
                        // string form.
                        ConfigWindowParam pickerParam = ConfigWindowParam.getInstance(pItemsBean.getTitle(), pItemsBean.getName(),
                                String.valueOf(pTextView.getTag() == null ? "" : pTextView.getTag()), null);
                        pickerParam.convertLabelDtoToDict(pInfoMap.get(pItemsBean.getEnumsCode()));
                        getShowFragment().showSelectWindow(pickerParam);
                    }
                }
            }).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(5))) {
            // Types 5 and 6 build the same page parameter and differ only in whether the fragment
            // opens single or multi selection.
            result = NewPageSingleStateImpl.getInstance(pInfoMap, new OnItemClickAction() {
                @Override
                public void onItemClick(TextView pTextView, ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean,
                                        HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
                    if (getShowFragment() != null) {
                        // The tag is cast rather than converted, so a null tag stays null here.
                        ConfigNewPageParam pickerParam = ConfigNewPageParam.getInstance(pItemsBean.getName(), pInfoMap.get(pItemsBean.getEnumsCode()),
                                (String) pTextView.getTag(), pItemsBean.getTitle());
                        getShowFragment().go2SingleSelect(pickerParam);
                    }
                }
            }).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(6))) {
            result = NewPageMultiStateImpl.getInstance(pInfoMap, new OnItemClickAction() {
                @Override
                public void onItemClick(TextView pTextView, ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean,
                                        HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
                    if (getShowFragment() != null) {
                        ConfigNewPageParam pickerParam = ConfigNewPageParam.getInstance(pItemsBean.getName(), pInfoMap.get(pItemsBean.getEnumsCode()),
                                (String) pTextView.getTag(), pItemsBean.getTitle());
                        getShowFragment().go2MultiSelect(pickerParam);
                    }
                }
            }).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(7))) {
            // Type 7 seeds a time dialog with the row's tag, empty when unset, and the item's
            // name; pInfoMap is not consulted.
            result = InputDateStateImpl.getInstance(pInfoMap, new OnItemClickAction() {
                @Override
                public void onItemClick(TextView pTextView, ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean,
                                        HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
                    if (getShowFragment() != null) {
                        ConfigTimeSelectParam timeParam = ConfigTimeSelectParam.getInstance(String.valueOf(pTextView.getTag() == null ? "" :
                                pTextView.getTag()), pItemsBean.getName());
                        getShowFragment().showTimeDialog(timeParam);
                    }
                }
            }).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(8))) {
            result = InputNumberStateImpl.getInstance(pInfoMap).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(9))) {
            // Type 9 also carries the item's getNothing value alongside name, options, current tag
            // and title.
            result = NewPageSpecialSelectStateImp.getInstance(pInfoMap, new OnItemClickAction() {
                @Override
                public void onItemClick(TextView pTextView, ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean,
                                        HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
                    if (getShowFragment() != null) {
                        ConfigNewSpecialPageParam pickerParam = ConfigNewSpecialPageParam.getInstance(pItemsBean.getName(),
                                pInfoMap.get(pItemsBean.getEnumsCode()),
                                (String) pTextView.getTag(), pItemsBean.getNothing(),
                                pItemsBean.getTitle());
                        getShowFragment().go2MultiSpecialSelect(pickerParam);
                    }
                }
            }).generateViewByType(pItemsBean, pViewGroup);
        } else if (TextUtils.equals(appShowType, String.valueOf(10))) {
            // Type 10 never calls the fragment; it posts a LightConfigEvent holding the item on
            // the default EventBus, and the fragment check only decides whether it is posted.
            result = NewPageEditStateImpl.getInstance(pInfoMap, new OnItemClickAction() {
                @Override
                public void onItemClick(TextView pTextView, ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean,
                                        HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
                    if (getShowFragment() != null) {
                        EventBus.getDefault().post(new LightConfigEvent(pItemsBean));
                    }
                }
            }).generateViewByType(pItemsBean, pViewGroup);
        }
        // Null when no branch matched or when the chosen strategy itself returned null.
        return result;
    }
}
