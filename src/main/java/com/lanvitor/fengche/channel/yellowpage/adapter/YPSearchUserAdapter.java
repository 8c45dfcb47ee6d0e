/*
 * Lists people from a search result, using the same shop records as the shop search. Each row
 * shows a rounded avatar, the user name with the search keyword highlighted, an optional series
 * line, a phone number, the city and shop name, and a personal certification logo, and a tap opens
 * the record's protocol link. Unlike the shop adapter, it builds its image options per instance in
 * the constructor, because the corner radius is converted from dp with the given context. It also
 * holds the highlighting helper that the shop adapter calls.
 */
package com.lanvitor.fengche.channel.yellowpage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.util.DensityUtils;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.model.Shops;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

public class YPSearchUserAdapter extends BaseListAdapter<Shops.Shop, YPSearchUserAdapter.UserViewHolder> {
    /**
     * Built in the constructor. It shows a car placeholder while loading and a head placeholder
     * for an empty or failed url, downsamples by powers of two, rounds the corners, and caches in
     * memory and on disk.
     */
    private DisplayImageOptions displayOptions;
    /**
     * When set and non-empty, a row click records this id after opening the link.
     */
    private String eventTypeId;

    /**
     * The keyword to highlight in user names. Null or empty shows names plain.
     */
    private String searchText;

    public YPSearchUserAdapter(Context context) {
        this(context, null);
    }

    public YPSearchUserAdapter(Context context, String searchText) {
        super();
        this.searchText = searchText;

        // Converts 20 dp to pixels for this device so the corner radius looks the same at any
        // screen density. The context is used only here.
        int dip20 = DensityUtils.dip2px(context, 20.0f);
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        displayOptions = builder.bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnLoading(R.drawable.car_placeholder)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.head_placeholder)
                .showImageOnFail(R.drawable.head_placeholder)
                .displayer(new RoundedBitmapDisplayer(dip20))
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    @Override
    protected UserViewHolder onCreateViewHolder(ViewGroup parent, int childIndex) {
        return new UserViewHolder(inflateView(R.layout.item_yp_search_user, parent));
    }

    @Override
    protected void onBindViewHolder(UserViewHolder vh, int musterIndex) {
        final Shops.Shop item = getItem(musterIndex);
        String title = item.getUser_name();

        // Both branches set the text, so a reused row drops any highlighting left from its
        // previous item.
        if(!TextUtils.isEmpty(searchText)) {
            vh.userName.setText(highlightKeyword(vh.getRoot().getContext(), title, searchText));
        } else {
            vh.userName.setText(title);
        }

        String series = item.getCol_series();
        // Hides the series view when there is no series, so the row shows no empty line.
        if (TextUtils.isEmpty(series)) {
            vh.colSeries.setVisibility(View.GONE);
        } else {
            vh.colSeries.setVisibility(View.VISIBLE);
            vh.colSeries.setText(series);
        }

        vh.phone.setText(item.getUser_mobile());

        vh.company.setText(item.getCity_name() + " " + item.getShop_name());

        // The avatar loads asynchronously with this instance's options, and an empty url shows the
        // head placeholder.
        ImageLoader.getInstance().displayImage(item.getUser_avatar(), vh.avatar, displayOptions);
        final String protocol = item.getProtocol();
        // The listener is replaced on every bind so that a recycled row opens the current record's
        // link. eventTypeId is read from the field at click time.
        vh.getRoot().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ProtocolJumpUtil.parseProtocolLogicalUtil(view.getContext(), protocol);
                if (!TextUtils.isEmpty(eventTypeId)) {
                    FengCheAppUtil.addBury(eventTypeId);
                }
            }
        }));


        // Uses the shop adapter's logo loader, which applies that adapter's shared
        // transparent-placeholder options rather than this adapter's.
        YPSearchCarShopAdapter.loadAuthLogo(item.getUser_identity_plate(), vh.nameAuthLogo);
    }

    /**
     * Returns the title with each occurrence of the keyword replaced by a red-coloured copy, or
     * the title unchanged if either string is null or empty. E.g. the title "Auto Mart" with the
     * keyword "Mart" gives "Auto " in the normal colour and "Mart" in red.
     */
    static CharSequence highlightKeyword(Context cxt, String title, String keyword) {
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(title)) {
            SpannableString ss = new SpannableString(keyword);
            // The span covers the whole keyword, and inclusive-exclusive means text inserted at
            // its start would take the colour but text inserted at its end would not.
            ss.setSpan(new ForegroundColorSpan(cxt.getResources().getColor(R.color.baselib_Red1)),
                        0,
                    keyword.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // TextUtils.replace matches case-sensitively, so the keyword "mart" would not
            // highlight "Mart".
            return TextUtils.replace(title, new String[]{keyword}, new CharSequence[]{ss});
        } else {
            return title;
        }
    }

    /**
     * Looks up all six row views once, when the row is created.
     */
    static class UserViewHolder extends ViewHolder {

        private ImageView avatar;

        private TextView userName;

        private ImageView nameAuthLogo;

        private TextView colSeries;

        private TextView phone;

        private TextView company;

        public UserViewHolder(View root) {
            super(root);
            avatar = (ImageView) root.findViewById(R.id.user_avatar);
            userName = (TextView) root.findViewById(R.id.user_name);
            phone = (TextView) root.findViewById(R.id.user_phone);
            company = (TextView) root.findViewById(R.id.company);
            nameAuthLogo = (ImageView) root.findViewById(R.id.name_auth_logo);
            colSeries = (TextView) root.findViewById(R.id.col_series);
        }

    }
}
