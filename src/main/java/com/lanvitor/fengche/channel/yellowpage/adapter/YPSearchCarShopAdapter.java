/*
 * Lists shops from a search result. Each row shows the shop name with the search keyword
 * highlighted, its tags wrapped four to a line, the address, a contact line and up to two
 * certification logos, and a tap opens the shop's protocol link. The search text and the optional
 * event type id are plain fields read at bind time and at click time, so changes to them affect
 * only rows bound or clicked afterwards. Logos load with one set of image options shared by the
 * class, and the user search adapter reuses the static logo loader.
 */
package com.lanvitor.fengche.channel.yellowpage.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.model.Shops;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

public class YPSearchCarShopAdapter extends BaseListAdapter<Shops.Shop, YPSearchCarShopAdapter.ShopViewHolder> {
    /**
     * Built once in the static block and shared by all instances. It shows transparent
     * placeholders while loading, for an empty url and on failure, and caches images in memory and
     * on disk.
     */
    private static final DisplayImageOptions displayOptions;
    /**
     * When set and non-empty, a row click records this id after opening the link.
     */
    private String eventTypeId;

    /**
     * The keyword to highlight in shop names. Null or empty shows names plain.
     */
    private String searchText;

    static {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        displayOptions = builder.bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(android.R.color.transparent)
                .showImageOnFail(android.R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    public YPSearchCarShopAdapter() {
        this(null);
    }

    public YPSearchCarShopAdapter(String searchText) {
        super();
        this.searchText = searchText;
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
    protected ShopViewHolder onCreateViewHolder(ViewGroup parent, int childIndex) {
        return new ShopViewHolder(inflateView(R.layout.item_yp_search_car_shop, parent));
    }

    @Override
    protected void onBindViewHolder(ShopViewHolder vh, int musterIndex) {
        final Shops.Shop item = getItem(musterIndex);

        String title = item.getShop_name();
        // Highlighting uses the user search adapter's helper, which colours each exact-case
        // occurrence of the search text within the title.
        if (!TextUtils.isEmpty(searchText)) {
            vh.marketName.setText(YPSearchUserAdapter.highlightKeyword(vh.getRoot().getContext(), title, searchText));
        } else {
            vh.marketName.setText(title);
        }

        String shopTags = item.getShop_tags();
        // Rows are reused, so the tag view is shown or hidden explicitly on every bind.
        if (TextUtils.isEmpty(shopTags)) {
            vh.shopTags.setVisibility(View.GONE);
        } else {
            shopTags = shopTags.trim();

            vh.shopTags.setVisibility(View.VISIBLE);
            // Splits on a literal pipe. E.g. "a|b|c|d|e" gives five tags, laid out as "a | b | c |
            // d", then a line break, then "e".
            final String[] split = shopTags.split("\\|");
            final int length = split.length;

            // four tags per line, separated by " | "
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) {
                final String s = split[i];
                sb.append(s);
                // A newline follows every fourth tag and the last tag, and the separator follows
                // every other tag.
                if ((i + 1) % 4 == 0 || i == length - 1) {
                    sb.append("\n");
                } else {
                    sb.append(" | ");
                }
            }

            int len = sb.length();
            // Removes the newline added after the last tag so the text does not end in an empty
            // line.
            if (len > 0 && sb.charAt(len - 1) == '\n') {
                sb.deleteCharAt(len - 1);
            }

            vh.shopTags.setText(sb);
        }

        vh.address.setText("地址：" + item.getAddress());

        vh.contactPerson.setText("联系：" + item.getUser_name() + " " + item.getUser_mobile());

        // The personal logo and the shop logo load independently, and each view is hidden when its
        // logo or url is missing.
        Shops.AuthLogo userLogo = item.getUser_identity_plate();
        Shops.AuthLogo companyLogo = item.getShop_identity_plate();
        loadAuthLogo(userLogo, vh.nameAuthLogo);
        loadAuthLogo(companyLogo, vh.authLogo);

        final String protocol = item.getProtocol();

        // The listener is replaced on every bind so that a recycled row opens the link of the shop
        // it now shows. The protocol is captured in a final local for the anonymous class, while
        // eventTypeId is read from the field when the click happens.
        vh.getRoot().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ProtocolJumpUtil.parseProtocolLogicalUtil(view.getContext(), protocol);
                if (!TextUtils.isEmpty(eventTypeId)) {
                    FengCheAppUtil.addBury(eventTypeId);
                }
            }
        }));
    }

    /**
     * Static and package-visible so the user search adapter can share it. Only for a logo with a
     * non-empty url does it show the view and start an asynchronous load with the shared options.
     * Otherwise it hides the view, so a recycled row does not keep a previous logo.
     */
    static void loadAuthLogo(Shops.AuthLogo authLogo, ImageView view) {
        if (authLogo != null && !TextUtils.isEmpty(authLogo.getUrl())) {
            view.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(authLogo.getUrl(), view, displayOptions);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Finds all six child views once, when the row is created, so binding only sets their content.
     */
    static class ShopViewHolder extends ViewHolder {

        private TextView shopTags;

        private TextView marketName;

        private ImageView authLogo;

        private TextView contactPerson;

        private ImageView nameAuthLogo;

        private TextView address;

        public ShopViewHolder(View root) {
            super(root);

            shopTags = (TextView)root.findViewById(R.id.shop_tags);
            marketName = (TextView) root.findViewById(R.id.market_name);
            authLogo = (ImageView) root.findViewById(R.id.shop_auth_logo);
            contactPerson = (TextView) root.findViewById(R.id.shop_contact_person);
            nameAuthLogo = (ImageView) root.findViewById(R.id.name_auth_logo);
            address = (TextView) root.findViewById(R.id.shop_address);
        }

    }
}
