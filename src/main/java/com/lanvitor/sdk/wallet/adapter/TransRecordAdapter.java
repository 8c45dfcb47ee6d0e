/*
 * Feeds a ListView with one row per Bill, showing its icon, name, amount, fee, time and status,
 * and opens NewTransDetailActivity for a tapped row. getView inflates a row only when no recycled
 * view is offered, keeps its child views in a TransRecordViewHolder stored as the row's tag, and
 * rebinds that holder for each position. onClick reads the same tag to find the record the row
 * shows at that moment. Icons load through the shared ImageLoader with one set of display options
 * built in the constructor.
 */
package com.lanvitor.sdk.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.activity.NewTransDetailActivity;
import com.lanvitor.sdk.wallet.api.model.Bill;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import java.util.List;

/**
 * The adapter is its own click listener for every row, so one listener instance serves all rows.
 */
public class TransRecordAdapter extends BaseAdapter implements View.OnClickListener{

    /**
     * Held by reference and not copied, so changes to the caller's list show once the adapter is
     * told the data changed.
     */
    private List<Bill> records;
    private Context context;
    private LayoutInflater inflater;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    private DisplayImageOptions displayOptions;

    public TransRecordAdapter(Context appContext, List<Bill> records) {
        this.context = appContext;
        this.records = records;
        inflater = LayoutInflater.from(appContext);
        // Loading, an empty URI and a failed load all show the same default trade icon. Bitmaps
        // are decoded as RGB_565, cached in memory and on disk, stretched to the view size and
        // drawn with a corner radius of 200 and a margin of 3.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_trade_default)
                .showImageForEmptyUri(R.drawable.ic_trade_default)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .showImageOnFail(R.drawable.ic_trade_default).cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(200, 3)).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay attached to a record when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransRecordViewHolder viewHolder;

        // Passing attachToRoot as false gives the row the parent's layout params while leaving it
        // to the ListView to attach it.
        if(convertView ==null){
            viewHolder = new TransRecordViewHolder();

            convertView = inflater.inflate(R.layout.item_trans_record, parent,false);
            viewHolder.findViews(convertView);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (TransRecordViewHolder)convertView.getTag();
        }

        // The record is stored on the holder before binding, so a later click on this recycled row
        // opens the record it shows now, not the one bound to it earlier.
        viewHolder.bind(viewHolder.record = records.get(position));

        convertView.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // When CommonUtils.isFastDoubleClick returns true the click is ignored.
        if (!CommonUtils.isFastDoubleClick(v)) {
            // v is a row view from getView, the only views given this listener, so its tag is the
            // holder set there.
            TransRecordViewHolder viewHolder = (TransRecordViewHolder) v.getTag();

            Intent intent = new Intent(context,NewTransDetailActivity.class);
            // The detail screen receives the Bill under the key TRANS_RECORD; the receiving side
            // must read that same key.
            intent.putExtra("TRANS_RECORD",viewHolder.record);

            context.startActivity(intent);
        }
    }

    class TransRecordViewHolder {
        ImageView iconView;
        TextView typeInfoView;
        TextView amountView;
        TextView feeView;
        TextView timeView;
        TextView stateView;
        ColorStateList defaultStateColors;
        Bill record;

        public void findViews(View view) {
            iconView = (ImageView) view.findViewById(R.id.iv_business_icon);
            typeInfoView = (TextView) view.findViewById(R.id.tv_business_type_info);
            amountView = (TextView) view.findViewById(R.id.tv_amount);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            stateView = (TextView) view.findViewById(R.id.tv_state);
            // Captured right after lookup, before bind changes anything, so it keeps the layout's
            // own state colors for statuses that get no special color.
            defaultStateColors = stateView.getTextColors();
            feeView = (TextView) view.findViewById(R.id.tv_fee);
        }

        public void bind(Bill bill) {
            // A null bill leaves the row showing whatever it held before.
            if (bill != null) {
                imageLoader.displayImage(bill.getTradeIcon(), iconView, displayOptions);
                typeInfoView.setText("" + bill.getRecordName());
                // The amount text is the value followed by a fixed unit suffix.
                amountView.setText(bill.getTransactionMoney() + "\u5143");
                // Example: a value ending in 12:30:45 is shown ending in 12:30. The value must be
                // non-null and at least three characters long, or the substring call throws.
                String recordCreatTime = bill.getRecordCreatTime();
                // drop the trailing seconds part of the time
                timeView.setText(recordCreatTime.substring(0, recordCreatTime.length() - 3));
                // The fee line is shown only for non-blank fee text and set to GONE otherwise,
                // which also hides a fee left over on a recycled row.
                if (!StringUtils.isBlank(bill.getRecordNameSfee())) {
                    feeView.setVisibility(View.VISIBLE);
                    feeView.setText("" + bill.getRecordNameSfee());
                } else {
                    feeView.setVisibility(View.GONE);
                }
                // Extra status text, when present, replaces the regular status text and is always
                // light grey, whatever the status code.
                if (!StringUtils.isBlank(bill.getTransactionOtherInfo())) {
                    stateView.setText(bill.getTransactionOtherInfo());
                    stateView.setTextColor(context.getResources().getColor(R.color.text_light_grey));
                } else {
                    stateView.setText(bill.getTransactionInfo());
                    // Any status other than "0", "1" or "2" gets the layout's default color, so a
                    // recycled row never keeps the previous row's color.
                    if ("2".equals(bill.getTransactionStatus())) {
                        stateView.setTextColor(context.getResources().getColor(R.color.red));
                    } else if ("0".equals(bill.getTransactionStatus())) {
                        stateView.setTextColor(context.getResources().getColor(R.color.text_light_blue));
                    } else if ("1".equals(bill.getTransactionStatus())) {
                        stateView.setTextColor(context.getResources().getColor(R.color.text_filter_default));
                    } else {
                        stateView.setTextColor(defaultStateColors);
                    }
                }
            }
        }
    }
}
