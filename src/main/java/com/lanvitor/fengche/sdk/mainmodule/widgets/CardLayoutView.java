/*
 * Shows a labelled card section whose ViewPager pages come from CardLayoutAdapter. Tapping the
 * title row reports trackName through RouteUtil when it is set, then passes protocol, possibly
 * empty or null, to RouteUtil.parseProtocol. The list given to addCardItems is also stored here so
 * that isShow can hide the whole section when there are no cards. isShow reads that stored list,
 * so it belongs after addCardItems. setViewPagerHeight picks a fixed pager height from the card
 * type.
 */
package com.lanvitor.fengche.sdk.mainmodule.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.home.adapter.CardLayoutAdapter;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CardModel;
import com.lanvitor.baselib.util.DensityUtils;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.List;

/**
 * 商机、待跟进等首页界面布局
 */
public class CardLayoutView extends LinearLayout {

    private Context context;
    private CardLayoutAdapter adapter;
    private TextView label;
    private RelativeLayout titleLayout;
    private ViewPager viewPager;
    private String protocol;
    private String trackName;

    /**
     * Last list passed to addCardItems; it is null until the first call and is the only input
     * isShow uses.
     */
    private List<? extends CardModel> cardItems;

    /**
     * The order of these constants matters because setViewPagerHeight compares their ordinal
     * values.
     */
    public enum CardType{
        //wait----待跟进、follow----每日跟进、opportunity----商机、Approve----报批
        opportunity_wait,opportunity_follow, approve, customer_follow ,car_follow, car_task, offer_center
    }

    public CardLayoutView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CardLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CardLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
       LayoutInflater.from(context).inflate(R.layout.mainmodule_card_layout_view, this, true);
        label = (TextView) findViewById(R.id.card_layout_label);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        viewPager = (ViewPager) findViewById(R.id.card_layout_viewpager);

        adapter = new CardLayoutAdapter(getContext());
        viewPager.setAdapter(adapter);

        titleLayout.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(trackName)) {
                    RouteUtil.onBuryEvent(trackName);
                }
                // Unlike the tracking call above, protocol is handed on here without an emptiness
                // check.
                RouteUtil.parseProtocol(context, protocol);
            }
        }));

    }

    public void setLabel(String labelStr) {
        this.label.setText(labelStr);
    }

    public void setProtocol(String pro) {
        this.protocol = pro;
    }
    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public void addCardItems(List<? extends CardModel> cardItems) {
        this.cardItems = cardItems;
        adapter.addCardItems(cardItems);
    }
    /**
     * Returns nothing and only sets visibility; GONE makes the section take no space when the list
     * is null or empty.
     */
    public void isShow(){
        if(cardItems!=null && !cardItems.isEmpty()){
            this.setVisibility(View.VISIBLE);
        }else{
            this.setVisibility(View.GONE);
        }
    }
    /**
     * Heights are given in dp and converted to pixels for the current screen, so car_task gives
     * 210 dp, which is 630 px at density 3.0. Types with no branch of their own, such as approve,
     * customer_follow and car_follow, fall through to 214 dp.
     */
    public void setViewPagerHeight(CardType type) {
        ViewGroup.LayoutParams param =  viewPager.getLayoutParams();

        if (type.ordinal() == CardType.opportunity_wait.ordinal() || type.ordinal() == CardType.opportunity_follow.ordinal()) {
            param.height = DensityUtils.dip2px(context, 220);
        } else if (type.ordinal() == CardType.offer_center.ordinal()) {
            param.height = DensityUtils.dip2px(context, 225);
        } else if (type.ordinal() == CardType.car_task.ordinal()) {
            param.height = DensityUtils.dip2px(context, 210);
        } else {
            param.height = DensityUtils.dip2px(context, 214);
        }
    }

}
