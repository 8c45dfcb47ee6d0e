/*
 * Builds one auction listing from a server JSON object and exposes its parts through getters and
 * setters. fromJson fills the fields in one pass. It reads the shop before the session so the
 * session can take the shop name, always creates a car item and an AuctionState, and then reads
 * prices, seller and group data, state info, mark images and display strings. Nested objects are
 * parsed by the fromJson methods of Shop, SpotAuctionSession, AuctionCarItem, AuctionState and
 * StateInfo. fromJson mutates this object and returns it, and markImages is never cleared, so a
 * second call on the same instance appends to the images already there.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;
import android.util.Log;

import com.lanvitor.android.sdk.wallet.utils.JsonHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuctionItem implements JsonConvertable<AuctionItem>, Serializable {
    private static final long serialVersionUID = 916068749683246695L;
    private static final String TAG = "AuctionItem";
    private int id;

    /**
     * 竞价分类 {@link AuctionConstant}
     */
    protected int auctionType;
    /**
     * Stays null unless the JSON has a non-null "auction_session" value.
     */
    private SpotAuctionSession auctionSession;
    private AuctionCarItem auctionCarItem;
    private Shop shop;
    private AuctionState auctionState;
    private BigDecimal openPrice;
    private boolean hasOpenPrice;
    private boolean isSeller;

    /**
     * 车商角色
     */
    private int sellerRole;
    private String blocLogo;

    /**
     * 集团ID，商家不在集团内时为-1
     */
    private int blocId = -1;

    private String reminderInfo;

    private StateInfo stateInfo;

    /**
     * Starts as an empty list rather than null, so the parse loop can add to it directly.
     */
    private List<MarkImage> markImages = new ArrayList<>();
    private String personal_mark_image;
    private String paimai_mark_image;
    private String price_word;
    private String price_status_word;
    private String time_word;
    private String android_protocol;

    @Override
    public AuctionItem fromJson(Context context, JSONObject json) {
        // A value of -1 marks an id or auction type that the JSON lacks.
        id = json.optInt("id", -1);
        auctionType = json.optInt("auction_type", -1);
        // The shop must be parsed first, because the session block below copies the shop name into
        // the session.
        if (!json.isNull("shop")) {
            shop = new Shop().fromJson(context, json.optJSONObject("shop"));
        }

        if (!json.isNull("auction_session")) {
            auctionSession = new SpotAuctionSession().fromJson(context, json.optJSONObject("auction_session"));

            if (null != shop) {
                // Whenever both shop and session exist, the session's org name is overwritten with
                // the shop name.
                auctionSession.setOrgName(shop.getName());
            }
        }
        // A default car item is created before the key check, so a default item remains when "car"
        // is missing or null.
        auctionCarItem = new AuctionCarItem();
        if (!json.isNull("car")) {
            final JSONObject carJson = json.optJSONObject("car");
            auctionCarItem = auctionCarItem.fromJson(context, carJson);
        }
        // The state is read from the same top-level object, not from a nested key, so state fields
        // such as "state" and "closed_at" sit beside the item fields.
        auctionState = new AuctionState().fromJson(context, json);

        // Defaults to the text "0"; any text present must be a valid number, or new BigDecimal
        // throws NumberFormatException.
        openPrice = new BigDecimal(JsonHelper.optString(json, "open_price", "0"));
        // Records whether the key held a non-null value, so a real zero price can be told apart
        // from a missing one.
        hasOpenPrice = !json.isNull("open_price");

        isSeller = json.optBoolean("is_seller", false);
        sellerRole = json.optInt("p_seller", -1);
        blocId = json.optInt("bloc_id", -1);
        // A logo path is built only for a group id of zero or more; with the default -1, blocLogo
        // stays null. For example, bloc_id 7 appends "7" to the fixed base path.
        if (blocId >= 0) {
            blocLogo = "https://cheniu-res.img.lanvitor.com/bloclogo/" + blocId;
        }

        reminderInfo = JsonHelper.optString(json, "reminder_info", "");
        // optJSONObject gives null when the key is missing or not an object, and stateInfo then
        // stays null.
        JSONObject stateInfoJson = json.optJSONObject("state_info");
        if (stateInfoJson != null) {
            stateInfo = new StateInfo().fromJson(context, stateInfoJson);
        }

        JSONArray property_mark_images = json.optJSONArray("property_mark_image");
        // Each entry is parsed on its own; an entry that is not an object is logged and skipped,
        // so the rest still load. A missing url becomes "" and a missing width or height becomes
        // 0.
        if (property_mark_images != null && property_mark_images.length() > 0) {
            for (int i = 0; i < property_mark_images.length(); i++) {
                try {
                    JSONObject markObj = property_mark_images.getJSONObject(i);
                    MarkImage markImage = new MarkImage();
                    markImage.setUrl(markObj.optString("url"));
                    markImage.setWidth(markObj.optInt("width"));
                    markImage.setHeight(markObj.optInt("height"));
                    markImages.add(markImage);
                } catch (JSONException e) {
                    Log.d(TAG, "parse car json error,", e);
                }
            }
        }
        // These optString calls give "" rather than null when the key is missing.
        personal_mark_image = json.optString("personal_mark_image");
        paimai_mark_image = json.optString("paimai_mark_image");

        price_word = json.optString("price_word");
        price_status_word = json.optString("price_status_word");
        time_word = json.optString("time_word");

        android_protocol = json.optString("android_protocol");


        // Returning this allows chained use, as in new AuctionItem().fromJson(context, json).
        return this;
    }


    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }


    public BigDecimal getOpenPrice() {
        return openPrice;
    }


    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }


    public boolean isSeller() {
        return isSeller;
    }


    public void setSeller(boolean isSeller) {
        this.isSeller = isSeller;
    }


    public SpotAuctionSession getAuctionSession() {
        return auctionSession;
    }


    public void setAuctionSession(SpotAuctionSession auctionSession) {
        this.auctionSession = auctionSession;
    }


    public Shop getShop() {
        return shop;
    }


    public void setShop(Shop shop) {
        this.shop = shop;
    }


    public AuctionCarItem getAuctionCarItem() {
        return auctionCarItem;
    }


    public void setAuctionCarItem(AuctionCarItem auctionCarItem) {
        this.auctionCarItem = auctionCarItem;
    }


    public AuctionState getAuctionState() {
        return auctionState;
    }


    public void setAuctionState(AuctionState auctionState) {
        this.auctionState = auctionState;
    }


    public int getAuctionType() {
        return auctionType;
    }


    public void setAuctionType(int auctionType) {
        this.auctionType = auctionType;
    }


    public int getSellerRole() {
        return sellerRole;
    }


    public void setSellerRole(int sellerRole) {
        this.sellerRole = sellerRole;
    }


    public int getBlocId() {
        return blocId;
    }


    public void setBlocId(int blocId) {
        this.blocId = blocId;
    }


    public String getBlocLogo() {
        return blocLogo;
    }


    public void setBlocLogo(String blocLogo) {
        this.blocLogo = blocLogo;
    }


    public String getReminderInfo() {
        return reminderInfo;
    }


    public void setReminderInfo(String reminderInfo) {
        this.reminderInfo = reminderInfo;
    }


    public StateInfo getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(StateInfo stateInfo) {
        this.stateInfo = stateInfo;
    }

    /**
     * No setter exists for this flag, so only fromJson changes it.
     */
    public boolean isHasOpenPrice() {
        return hasOpenPrice;
    }

    public List<MarkImage> getMarkImages() {
        return markImages;
    }

    public void setMarkImages(List<MarkImage> markImages) {
        this.markImages = markImages;
    }

    public String getPersonal_mark_image() {
        return personal_mark_image;
    }

    public void setPersonal_mark_image(String personal_mark_image) {
        this.personal_mark_image = personal_mark_image;
    }

    public String getPaimai_mark_image() {
        return paimai_mark_image;
    }

    public void setPaimai_mark_image(String paimai_mark_image) {
        this.paimai_mark_image = paimai_mark_image;
    }

    public String getPrice_word() {
        return price_word;
    }

    public void setPrice_word(String price_word) {
        this.price_word = price_word;
    }

    public String getPrice_status_word() {
        return price_status_word;
    }

    public void setPrice_status_word(String price_status_word) {
        this.price_status_word = price_status_word;
    }

    public String getTime_word() {
        return time_word;
    }

    public void setTime_word(String time_word) {
        this.time_word = time_word;
    }

    public String getAndroid_protocol() {
        return android_protocol;
    }

    public void setAndroid_protocol(String android_protocol) {
        this.android_protocol = android_protocol;
    }
}
