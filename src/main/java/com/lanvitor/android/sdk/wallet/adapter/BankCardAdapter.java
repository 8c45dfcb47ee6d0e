/*
 * Binds a list of bank cards to list rows, one row per card. getView reuses each recycled row's
 * ViewHolder, which is kept in the view tag. It fills in the bank name with a fixed debit-card
 * suffix, the card number cut down to its trailing digits and a summary line. It then starts an
 * asynchronous icon load through the shared Universal Image Loader singleton, using display
 * options built once in the constructor. The adapter keeps the caller's list by reference, so
 * changes to that list only appear after notifyDataSetChanged.
 */
package com.lanvitor.android.sdk.wallet.adapter;

import android.content.Context;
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
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;

import java.util.List;

/**
 * 我的银行卡页面 item 的 adapter
 */
public class BankCardAdapter extends BaseAdapter {
    private Context context;
    private List<BankCard> cards;
    /**
     * Process-wide loader instance shared with every other user of Universal Image Loader in the
     * app.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Built once and reused for every row, so all icons share one decode and cache policy.
     */
    DisplayImageOptions displayOptions;

    private LayoutInflater inflater;

    public BankCardAdapter(Context context, List<BankCard> cards) {
        this.context = context;
        this.cards = cards;
        // RGB_565 uses 2 bytes per pixel instead of 4. The default bank drawable is shown while
        // loading, for an empty URI and on failure, so a row never shows a blank icon slot.
        // Results are cached both in memory and on disk.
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
        // Created once from the constructor's context and reused by every getView call.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int i) {
        return cards.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever the list order changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Standard holder pattern: a new row looks up its child views once and stores them in its
        // tag, and a recycled row reads them back, which skips repeated findViewById calls.
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // With a null parent, any layout_ attributes on the layout's root are not applied.
            view = inflater.inflate(R.layout.item_my_bank_card, null);
            holder.bankNameView = (TextView) view.findViewById(R.id.tv_bank_name);
            holder.cardNoView = (TextView) view.findViewById(R.id.tv_card_no);
            holder.summaryView = (TextView) view.findViewById(R.id.tv_summary);
            holder.iconView = (ImageView) view.findViewById(R.id.ic_bank);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BankCard card = cards.get(i);
        holder.card = card;
        // A fixed debit-card suffix is appended to whatever name the card carries.
        holder.bankNameView.setText(card.getBankName() + " 借记卡");
        String maskedCardNo = card.getCardNo();
        // Shows only the text after the last '*', e.g. "6222****1234" gives 尾号1234; with no '*',
        // lastIndexOf returns -1 and the whole number is shown. With a null number the text view
        // is cleared.
        if (maskedCardNo != null) {
            maskedCardNo = "尾号" + maskedCardNo.substring(maskedCardNo.lastIndexOf("*") + 1);
            holder.cardNoView.setText(maskedCardNo);
        } else {
            holder.cardNoView.setText("");
        }
        holder.summaryView.setText(card.getSummary());
        // Universal Image Loader ties the request to this ImageView, so a recycled row shows the
        // new card's icon rather than a late result for the card it showed before.
        imageLoader.displayImage(card.getIconUrl(), holder.iconView, displayOptions);
        return view;
    }

    // view holder 关联
    class ViewHolder {
        TextView bankNameView;
        TextView cardNoView;
        TextView summaryView;

        ImageView iconView;
        BankCard card;

    }
}
