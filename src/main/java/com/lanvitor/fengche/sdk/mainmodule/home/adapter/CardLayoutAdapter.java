/*
 * Supplies the pages of a ViewPager from a list of card models. Each page is built by picking a
 * holder class from the card's type and letting that holder inflate and bind the view.
 * addCardItems replaces the whole list and notifies the pager. Each page view is also the key
 * object the pager tracks, which destroyItem and isViewFromObject rely on.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card.ApprovalHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card.CarFollowHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card.CarTaskHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card.CustomerFollowHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card.OfferCenterHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card.OpportunityFollowHolder;
import com.lanvitor.fengche.sdk.mainmodule.home.viewholder.card.OpportunityWaitHolder;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.ApprovalModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CarFollowModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CarTaskModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CardModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CustomerFollowModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.OfferCenterModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.OpportunityFollowModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.OpportunityWaitModel;
import com.lanvitor.fengche.sdk.mainmodule.widgets.CardLayoutView;

import java.util.ArrayList;
import java.util.List;

public class CardLayoutAdapter extends PagerAdapter {

    private Context context;

    public CardLayoutAdapter(Context context) {
        this.context=context;
    }

    /**
     * Backing list for the pages, replaced wholesale by addCardItems; its size is the page count.
     */
    private List<CardModel> cardModels=new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A blank View is the fallback: it is returned when the position is outside the list, and
        // it is what gets added when the card type matches none of the branches below.
        View rootView=new View(context);
        if(position>=0&&position<cardModels.size()){
            // Types are matched by ordinal, one branch per CardType. Each branch casts the card to
            // its paired model class, so a card must be an instance of that class or the cast
            // throws ClassCastException. A fresh holder is built for every page.
            if(cardModels.get(position).getmCardType().ordinal()== CardLayoutView.CardType.opportunity_wait.ordinal()){
                rootView=new OpportunityWaitHolder(context).getAndBindView((OpportunityWaitModel)cardModels.get(position));
            }else if(cardModels.get(position).getmCardType().ordinal()== CardLayoutView.CardType.opportunity_follow.ordinal()){
                rootView=new OpportunityFollowHolder(context).getAndBindView((OpportunityFollowModel)cardModels.get(position));
            }else if(cardModels.get(position).getmCardType().ordinal()== CardLayoutView.CardType.customer_follow.ordinal()){
                rootView=new CustomerFollowHolder(context).getAndBindView((CustomerFollowModel)cardModels.get(position));
            }else if(cardModels.get(position).getmCardType().ordinal()== CardLayoutView.CardType.car_follow.ordinal()){
                rootView=new CarFollowHolder(context).getAndBindView((CarFollowModel)cardModels.get(position));
            }else if(cardModels.get(position).getmCardType().ordinal()== CardLayoutView.CardType.approve.ordinal()){
                rootView=new ApprovalHolder(context).getAndBindView((ApprovalModel)cardModels.get(position));
            }else if(cardModels.get(position).getmCardType().ordinal()== CardLayoutView.CardType.car_task.ordinal()){
                rootView=new CarTaskHolder(context).getAndBindView((CarTaskModel)cardModels.get(position));
            }else if(cardModels.get(position).getmCardType().ordinal()== CardLayoutView.CardType.offer_center.ordinal()){
                rootView=new OfferCenterHolder(context).getAndBindView((OfferCenterModel)cardModels.get(position));
            }
            // Only in-range pages are attached. For example, with three cards, position 3 returns
            // a blank View that is never added.
            container.addView(rootView);
        }
        return rootView;
    }

    public void addCardItems(List<? extends CardModel> cardItems){
        // The cards are copied into the adapter's own list, so later changes to the caller's list
        // are not seen until this is called again.
        cardModels.clear();
        cardModels.addAll(cardItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cardModels.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged the
        // pager destroys all pages and instantiates them again from the current list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        // destroyItem relies on the same fact when it casts the key back to View.
        return view==object;
    }

}
