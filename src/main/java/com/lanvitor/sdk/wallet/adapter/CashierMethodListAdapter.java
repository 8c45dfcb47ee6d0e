/*
 * Lists cashier payment methods as selectable rows and tracks the one the user picks. getView
 * recycles rows through a CashierMethodHolder kept in the view tag and refreshes its position and
 * method. It then lets bind choose the icon, summary, selection mark and enabled state per method
 * id, and finally sets the divider indent. onClick, registered on every row, moves the selection
 * flag to the tapped method, stores that method, posts a Message on the default EventBus and
 * redraws. getSelectMethod returns the method stored by the last handled tap.
 */
package com.lanvitor.sdk.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.model.ChargeMethod;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.DensityUtils;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CashierMethodListAdapter extends BaseAdapter implements View.OnClickListener{

    private Context context;
    private List<ChargeMethod> methods;
    //展示图片
    private DisplayImageOptions displayOptions;
    //充值成功回调的url
    private String successCallbackUrl;
    //已选择的方法
    private ChargeMethod selectMethod;

    public void setSuccessCallbackUrl(String url){
        this.successCallbackUrl = url;
    }

    public CashierMethodListAdapter(Context context, List<ChargeMethod> methods) {
        super();
        this.context = context;
        this.methods = methods;
        // Placeholders are a transparent color, so a row shows no icon while loading, for an empty
        // URI or on failure.
        displayOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.color.transparent)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.color.transparent)
                .showImageOnFail(R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return methods == null ? 0 : methods.size();
    }

    @Override
    public Object getItem(int position) {
        return methods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashierMethodHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cashier_method_list, null);
            holder = new CashierMethodHolder();
            convertView.setTag(holder);
            holder.bindViews(convertView);
        } else {
            holder = (CashierMethodHolder) convertView.getTag();
        }

        //点击事件
        convertView.setOnClickListener(this);
        //绑定位置
        holder.position = position;
        // The holder may belong to a recycled row, so position and method are replaced on every
        // call before bind reads them. onClick later depends on both values.
        holder.method = methods.get(position);

        holder.bind(holder.method,convertView);


        // Existing divider params are kept; only a divider without params gets a new full-width, 1
        // px high set.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.dividerView.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
        // Only the last row's divider spans the full width. For example, with 4 methods, positions
        // 0 to 2 get a 20 dp left indent converted to pixels for the screen density, and position
        // 3 gets none.
        if (position == methods.size() - 1) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(DensityUtils.dp2px(context, 20), 0, 0, 0);
        }
        holder.dividerView.setLayoutParams(params);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Taps that CommonUtils.isFastDoubleClick reports as repeats are dropped before any state
        // changes.
        if(CommonUtils.isFastDoubleClick(v)){
            return;
        }

        CashierMethodHolder holder = (CashierMethodHolder)v.getTag();
        if(holder != null){
            // The tapped method is stored before the flags are checked, so it is recorded even
            // when its own flag is not set below.
            setSelectMethod(holder.method);
            //跟外面通知一下已经选择了，让他点击下一步继续
            for(int i=0; i < methods.size(); i++){
                if(i == holder.position){
                    // The tapped method's flag is set only when isClickEnable is true, while every
                    // other method is cleared. Tapping a method that is not click-enabled
                    // therefore leaves no flag set.
                    if(methods.get(i).isClickEnable()){
                        methods.get(i).setIsTheMethodSelected(true);
                    }
                }else{
                    methods.get(i).setIsTheMethodSelected(false);
                }
            }
            // Posts a Message with what 130 on the default EventBus for its subscribers, then
            // redraws so each row's mark follows the new flags.
            Message msg=new Message();
            msg.what = 130;
            EventBus.getDefault().post(msg);
            notifyDataSetChanged();
        }
    }

    public void setSelectMethod(ChargeMethod method) {
        this.selectMethod = method;
    }

    public ChargeMethod getSelectMethod() {
        return selectMethod;
    }

    /**
     * Caches a row's child views plus the position and method last bound to it; one instance lives
     * in each row's tag.
     */
    class CashierMethodHolder {
        //position
        int position;
        //method
        ChargeMethod method;
        //图标
        ImageView iconView;
        //名称
        TextView nameView;
        //描述
        TextView summaryView;
        //选择图标
        ImageView selectView;
        //最下面一个,分割线
        View dividerView;

        public void bindViews(View v){
            nameView = (TextView) v.findViewById(R.id.tv_name);
            summaryView = (TextView) v.findViewById(R.id.tv_summary);
            selectView = (ImageView) v.findViewById(R.id.iv_select);
            iconView = (ImageView) v.findViewById(R.id.iv_icon);
            dividerView = v.findViewById(R.id.divide_line);
        }

        public void bind(ChargeMethod method,View v){
            // A null method leaves the row as it was last bound, including a recycled row's old
            // name and icon.
            if(method == null)return;
            if(method.getId().equals("3")){//wechat
                //判断是否可以使用微信
                int wxExceptionCode = PayUtils.isSupportWeixinPay(context);
                if(wxExceptionCode != 0){
                    iconView.setImageResource(R.drawable.weixin_recharge_not_installed);
                    if(wxExceptionCode == -1){
                        summaryView.setText("您未安装微信，暂无法使用");
                    }else{
                        summaryView.setText("您的微信版本太低，暂无法使用");
                    }
                    selectView.setBackgroundResource(R.drawable.icon_cashier_method_disable);
                    // Android does not deliver taps on a disabled view to its click listener, so
                    // onClick never sees this row.
                    v.setEnabled(false);
                }else{
                    ImageLoader.getInstance().displayImage(method.getIconUrl(), iconView, displayOptions);
                    summaryView.setText(method.getSummary());
                    selectView.setBackgroundResource(R.drawable.selector_cashier_method_select);
                    selectView.setSelected(method.isTheMethodSelected());
                    v.setEnabled(true);
                }
            }else if(method.getId().equals("0")){//余额
                // Ids 0 and 2 depend on isClickEnable. When it is false, the row gets a grey local
                // icon and the disabled mark and is disabled, but its summary is still shown.
                if(!method.isClickEnable()){
                    summaryView.setText(method.getSummary());
                    iconView.setImageResource(R.drawable.ic_pay_wallet_grey);
                    selectView.setBackgroundResource(R.drawable.icon_cashier_method_disable);
                    v.setEnabled(false);
                }else{
                    summaryView.setText(method.getSummary());
                    ImageLoader.getInstance().displayImage(method.getIconUrl(), iconView, displayOptions);
                    selectView.setBackgroundResource(R.drawable.selector_cashier_method_select);
                    selectView.setSelected(method.isTheMethodSelected());
                    v.setEnabled(true);
                }
            }else if(method.getId().equals("2")){//Pos
                if(!method.isClickEnable()){
                    summaryView.setText(method.getSummary());
                    iconView.setImageResource(R.drawable.ic_pay_pos_grey);
                    selectView.setBackgroundResource(R.drawable.icon_cashier_method_disable);
                    v.setEnabled(false);
                }else{
                    summaryView.setText(method.getSummary());
                    ImageLoader.getInstance().displayImage(method.getIconUrl(), iconView, displayOptions);
                    selectView.setBackgroundResource(R.drawable.selector_cashier_method_select);
                    selectView.setSelected(method.isTheMethodSelected());
                    v.setEnabled(true);
                }
            }else{
                // Other ids always get the select background and an enabled row.
                ImageLoader.getInstance().displayImage(method.getIconUrl(), iconView, displayOptions);
                summaryView.setText(method.getSummary());
                selectView.setBackgroundResource(R.drawable.selector_cashier_method_select);
                v.setEnabled(true);
            }
            nameView.setText(method.getName());
            // Runs after every branch, so even disabled rows show the method's current selected
            // state.
            selectView.setSelected(method.isTheMethodSelected());
        }
    }
}
