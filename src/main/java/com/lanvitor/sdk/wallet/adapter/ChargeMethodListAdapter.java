/*
 * Lists recharge methods as rows that, when tapped, open the URL stored on the method. getView
 * recycles rows through a ChargeMethodHolder in the view tag, fills the icon, summary, recommend
 * badge, divider and name, and records the method on the holder. onClick reads that method back,
 * optionally attaches the URL-encoded callbackUrl given to the constructor through a
 * CheniuRequest, and passes the final URL to CheniuProtocolProcessor.process.
 */
package com.lanvitor.sdk.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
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
import com.lanvitor.sdk.wallet.utils.CheniuProtocolProcessor;
import com.lanvitor.sdk.wallet.utils.CheniuRequest;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.DensityUtils;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ChargeMethodListAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    private List<ChargeMethod> mMethods;
    private String callbackUrl;
    //图标加载类
    private DisplayImageOptions displayOptions;

    public ChargeMethodListAdapter(Context context, List<ChargeMethod> methods, String callbackUrl) {
        super();
        this.mContext = context;
        this.mMethods = methods;
        this.callbackUrl = callbackUrl;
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
        return mMethods.size();
    }

    @Override
    public Object getItem(int position) {
        return mMethods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChargeMethodHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_charge_method_list, null);
            holder = new ChargeMethodHolder();
            convertView.setTag(holder);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.summaryView = (TextView) convertView.findViewById(R.id.tv_summary);
            holder.recommendView = convertView.findViewById(R.id.iv_recommend);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.dividerView = convertView.findViewById(R.id.divide_line);
        } else {
            holder = (ChargeMethodHolder) convertView.getTag();
        }

        //点击事件
        convertView.setOnClickListener(this);

        ChargeMethod method = mMethods.get(position);

        //判断是否可以使用微信
        int wxExceptionCode = PayUtils.isSupportWeixinPay(mContext);
        if(method.getId().equals("3")){//wechat
            // For a nonzero result, the row shows a local greyed icon and the not-installed (-1)
            // or version-too-low message. Its click listener is also cleared, so taps on it reach
            // no handler.
            if(wxExceptionCode != 0){
                holder.iconView.setImageResource(R.drawable.weixin_recharge_not_installed);
                if(wxExceptionCode == -1){
                    holder.summaryView.setText("您未安装微信，暂无法使用");
                }else{
                    holder.summaryView.setText("您的微信版本太低，暂无法使用");
                }
                convertView.setOnClickListener(null);
            }else{
                ImageLoader.getInstance().displayImage(method.getIconUrl(), holder.iconView, displayOptions);
                holder.summaryView.setText(method.getSummary());
            }
        }else{
            ImageLoader.getInstance().displayImage(method.getIconUrl(), holder.iconView, displayOptions);
            holder.summaryView.setText(method.getSummary());
        }

        if (method.isRecommend()) {
            holder.recommendView.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the badge's space entirely, so the row's other views can use it.
            holder.recommendView.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.dividerView.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
        // Only the last row's divider runs the full width; earlier rows get a 20 dp left indent.
        // For example, of three rows the first two are indented and the third is not.
        if (position == mMethods.size() - 1) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(DensityUtils.dp2px(mContext, 20), 0, 0, 0);
        }
        holder.dividerView.setLayoutParams(params);
        holder.nameView.setText(method.getName());
        // Stored last; onClick depends on it to know which method's URL to open.
        holder.method = method;
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if(CommonUtils.isFastDoubleClick(v)){
            return;
        }
        //获取对应的URL
        ChargeMethodHolder holder = (ChargeMethodHolder)v.getTag();
        if(holder != null){
            // Without a callbackUrl, the method's URL is processed unchanged.
            String url = holder.method.getUrl();
            if (callbackUrl != null) {
                CheniuRequest request = new CheniuRequest(url);
                String temp = null;
                try {
                    // The callback is URL-encoded as UTF-8 before being handed to the request
                    // under the key callbackUrl. Every Java platform must support UTF-8, so the
                    // failure branch, which logs and skips processing, is not expected to run.
                    temp = URLEncoder.encode(callbackUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e("ChargeMethodListAdapter", "encode mSuccessCallbackUrl 出错", e);
                    return;
                }
                request.addExtParam("callbackUrl", temp);
                url = request.getUrl();
            }
            CheniuProtocolProcessor.process(mContext, url);
        }
    }

    /**
     * Row cache kept in the view tag. Its views are filled once at inflation, while method is
     * replaced by getView on every call.
     */
    class ChargeMethodHolder {

        ChargeMethod method;
        //图标
        ImageView iconView;
        //名称
        TextView nameView;
        //描述
        TextView summaryView;
        //推荐
        View recommendView;
        //最下面一个,分割线
        View dividerView;
    }
}
