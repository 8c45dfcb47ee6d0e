/*
 * Backs a list of bound bank cards where tapping a row makes that card the only selected one.
 * getView inflates or recycles a row, keeps a BankCardHolder in the row's tag and binds the name,
 * tail number, icon and selection mark. The adapter is registered as every row's click listener,
 * and onClick reads the holder back from the tag to find the tapped position. After updating the
 * selection flags, it asks the hosting activity to save the cards when that activity is a
 * BoundedBankCardListActicity.
 */
package com.lanvitor.sdk.wallet.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.activity.BoundedBankCardListActicity;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;

import java.util.List;

public class BoundedBankCardAdapter extends BaseAdapter implements View.OnClickListener {
    Activity activity;
    DisplayImageOptions displayOptions;
    //imageLoader图标加载
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private List<BankCard> bankCards;

    public BoundedBankCardAdapter(Activity activity, List<BankCard> bankCards) {
        super();
        this.activity = activity;
        this.bankCards = bankCards;
        // Every icon falls back to ic_default_bank while loading, for an empty URI and on failure.
        // RGB_565 uses half the memory per pixel of ARGB_8888, and images are cached both in
        // memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnLoading(R.drawable.ic_default_bank)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.ic_default_bank)
                .showImageOnFail(R.drawable.ic_default_bank)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return bankCards == null ? 0 : bankCards.size();
    }

    @Override
    public Object getItem(int position) {

        return bankCards.get(position);

    }

    @Override
    public long getItemId(int position) {

        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BankCardHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.walletsdk_item_bounded_bank_card, null);
            holder = new BankCardHolder();
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BankCardHolder) convertView.getTag();
        }
        // The holder may come from a recycled row, so the card and position are overwritten on
        // every call; onClick relies on this position.
        holder.bankCard = bankCards.get(position);
        holder.position = position;
        holder.bind(holder.bankCard);
        convertView.setOnClickListener(this);
        return convertView;

    }

    @Override
    public void onClick(View v) {
        BankCardHolder tagHolder = (BankCardHolder) v.getTag();
        if (tagHolder != null) {
            //获取银行卡，选择判断是否是当前现在的银行卡
            for (int i = 0; i < bankCards.size(); i++) {
                if (i == tagHolder.position) {
                    bankCards.get(i).setSelected(true);
                } else {
                    bankCards.get(i).setSelected(false);
                }
            }
            //如果是BoundedBankCardListActicity就保存
            if (activity instanceof BoundedBankCardListActicity) {
                ((BoundedBankCardListActicity) activity).saveBindCards();
            }
        }
    }

    /**
     * BankCard更新，重新到bankcard
     */
    public void updateListView(List<BankCard> bankCards) {
        // Swaps in the given list reference, then redraws every visible row from it.
        this.bankCards = bankCards;
        notifyDataSetChanged();
    }

    /**
     * 存储银行卡的holder
     */
    class BankCardHolder {
        //银行卡
        BankCard bankCard;
        //选择
        ImageView selectView;
        //Icon
        ImageView iconView;
        //银行名称
        TextView nameView;
        //银行卡尾号
        TextView cardNoView;
        //Position位置
        int position;

        //控件layout赋值
        public void bindViews(View v) {
            nameView = (TextView) v.findViewById(R.id.tv_bank_name);
            selectView = (ImageView) v.findViewById(R.id.iv_bind_bank_select);
            cardNoView = (TextView) v.findViewById(R.id.tv_card_no);
            iconView = (ImageView) v.findViewById(R.id.iv_ic_bank);
        }

        //绑定数据
        public void bind(BankCard bankCard) {
            nameView.setText(bankCard.getBankName());
            cardNoView.setText("尾号" + bankCard.getTailNum());

            imageLoader.displayImage(bankCard.getIconUrl(), iconView, displayOptions);

            if (bankCard.isSelected()) {
                selectView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the mark's space in the layout, so rows stay aligned whether or
                // not they are selected.
                selectView.setVisibility(View.INVISIBLE);
            }

        }
    }
}
