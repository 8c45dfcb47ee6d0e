/*
 * Base class for holders that inflate and bind a view for one item of type T, and that turn a
 * customer level code into a drawable resource id. Subclasses get mInflater and mContext from the
 * constructor's context. mCallBack can be handed to code that reports a result back.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.event.RefreshHomeEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

public abstract class BaseLevelHolder<T>{
    protected LayoutInflater mInflater;
    public Context mContext;
    public Callback mCallBack = new Callback() {
        @Override
        public void onResult(Map<String, Object> map) {
            // The result map is ignored. Any result, whatever it contains, only triggers a
            // RefreshHomeEvent on the default EventBus.
            EventBus.getDefault().post(new RefreshHomeEvent());
        }
    };

    public BaseLevelHolder(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public abstract View getAndBindView(T r);

    //根据客户等级获得对应的图标
    protected int getIconId(String level) {
        // A null or empty level gets the same 'other' icon as an unknown code, so this method
        // never fails on missing input.
        if (TextUtils.isEmpty(level)) {
            return R.drawable.mainmodule_icon_customer_level_other;
        }
        // Matching is exact and case-sensitive, so "h" or " A" gets the 'other' icon rather than
        // the H or A icon.
        switch (level) {
            case "H":
                return R.drawable.mainmodule_icon_customer_level_h;
            case "A":
                return R.drawable.mainmodule_icon_customer_level_a;
            case "B":
                return R.drawable.mainmodule_icon_customer_level_b;
            case "C":
                return R.drawable.mainmodule_icon_customer_level_c;
            case "成":
                return R.drawable.mainmodule_icon_customer_level_succuss;
            case "败":
                return R.drawable.mainmodule_icon_customer_level_failed;
            case "无":
                return R.drawable.mainmodule_icon_customer_level_null;
            case "卖":
                return R.drawable.mainmodule_icon_customer_level_sale;
            default:
                return R.drawable.mainmodule_icon_customer_level_other;
        }
    }

}
