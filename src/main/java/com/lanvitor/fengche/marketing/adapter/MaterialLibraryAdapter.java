/*
 * Binds each CardViewItem to a MaterialCardView row and turns taps into listener callbacks or
 * local selection changes. A card tap opens the graphic's url in a web activity. In library mode,
 * a delete button reports the media id and row position; delMaterialSuccess then drops that row
 * and fixes the selection state. The select button either hands one graphic to onSingleSelectPress
 * or, in multi-select mode, toggles the card in selectedGraphics, selectCount and
 * selectedPositions alongside the item's own selected flag. activeMultiSelectMode and
 * clearHistoryMultiSelect reset all of that state together.
 */
package com.lanvitor.fengche.marketing.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.lanvitor.android.sdk.fcadapter.FCItemDraggableAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcadapter.swipe.FCSwipeLayout;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.CardViewItem;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Graphic;
import com.lanvitor.fengche.marketing.widget.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材库适配器
 */
public class MaterialLibraryAdapter extends FCItemDraggableAdapter<CardViewItem> {
  /**
   * Caps selectCount, not the number of cards: a card costs 1 plus its sub-graphic count, so one
   * card with 7 sub-graphics fills the cap alone.
   */
  private final int maxSelectCount = 8;
  private boolean multiSelectMode = false;
  /**
   * Graphics picked in multi-select mode, in click order; getGrapicsSelected returns this same
   * list object.
   */
  private ArrayList<Graphic> selectedGraphics = new ArrayList<>(maxSelectCount);
  /**
   * Running sum of selected card costs (1 + sub-graphics each), sent to the listener after each
   * change.
   */
  private int selectCount = 0;
  private OnClickBusinessListener businessListener;
  private Activity activity;
  /**
   * Adapter positions of checked cards, used to reset their item flags on clear; they go stale if
   * rows move while selected (delMaterialSuccess shifts them when a row is removed).
   */
  private ArrayList<Integer> selectedPositions = new ArrayList<>(maxSelectCount);

  /**
   * From isMaterialModel: true shows the delete button and changes the single-select label, and it
   * is passed on to onSingleSelectPress.
   */
  private boolean libraryLogic;

  public MaterialLibraryAdapter(Activity context, List<CardViewItem> mData,
      boolean isMaterialModel, OnClickBusinessListener listener) {
    super(R.layout.item_fair_material_library, mData);
    this.activity = context;
    this.libraryLogic = isMaterialModel;
    this.businessListener = listener;
  }

  @Override
  protected void bindData(final FCViewHolder holder, final CardViewItem item) {
    MaterialCardView view = holder.getView(R.id.mcv_material_cardview);
    view.setData(item);
    if (libraryLogic) {
      view.setShowDeleteBtn(true);
      holder.getView(R.id.lay_material_delete_btn)
          .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            // step 1.
            @Override public void onClick(View v) {
              if (businessListener != null) {
                // Position is read at click time so it matches the row's current place; the range
                // check skips clicks when the holder has no position (-1) or the list has shrunk.
                int position = holder.getLayoutPosition();
                if (position >= 0 && position < mData.size()) {
                  final CardViewItem cardViewItem = mData.get(position);
                  businessListener.onDeleteMaterial(cardViewItem.getGraphic().getMediaId(),
                      position);
                  BuryManager.getInstance().buryMarketing("GZH_ITEM_DELETE_BTN");
                }
              }
            }
          }));
    } else {
      view.setShowDeleteBtn(false);
    }

    ((FCSwipeLayout) holder.getView(R.id.swipe_layout)).setSwipeEnabled(false);

    // step 2.
    if (multiSelectMode) {
      // 多选模式
      view.setCardViewSelectBtnText("选择");
      view.displayMultiSelectBtn();

      // The check state comes from the item flag, so a recycled view shows the right state after
      // scrolling or notifyDataSetChanged.
      if (item.isSelected()) {
        view.setCardViewState(MaterialCardView.CardViewState.SELECTED);
      } else {
        view.setCardViewState(MaterialCardView.CardViewState.UNSELECTED);
      }
    } else {

      if (libraryLogic) {
        view.setCardViewSelectBtnText("群发");
      } else {
        view.setCardViewSelectBtnText("选择");
      }

      view.displaySingleSelectBtn();
      // Outside multi-select mode the card is drawn unselected even if its item flag is still set.
      view.setCardViewState(MaterialCardView.CardViewState.UNSELECTED);
    }

    // step 3.
    view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(activity, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", item.getGraphic().getUrl());
        activity.startActivity(intent);
      }
    }));

    // step 4.
    holder.getView(R.id.lay_select_btn).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Graphic graphic = item.getGraphic();
        if (!multiSelectMode) {
          // 非多选模式下，则选中单张图文
          ArrayList<Graphic> list = new ArrayList<>();
          list.add(graphic);
          // The single graphic is wrapped in a new list so the same callback serves both single
          // and batch sends.
          businessListener.onSingleSelectPress(list, libraryLogic);

          BuryManager.getInstance().buryMarketing("GZH_ITEM_PUSH_BTN");
        } else {
          // 多选模式下：
          CheckBox cbSelectStatus = holder.getView(R.id.cb_material_select_btn);
          // The checkbox, not the item flag, decides whether this tap removes or adds the card.
          if (cbSelectStatus.isChecked()) {
            // 之前的状态为 已勾选
            MaterialCardView card = holder.getView(R.id.mcv_material_cardview);
            card.setCardViewState(MaterialCardView.CardViewState.UNSELECTED);
            cbSelectStatus.setChecked(false);
            item.setSelected(false);

            selectedGraphics.remove(graphic);
            // Subtracts the same cost that was added: a graphic with 2 sub-graphics takes 3 off.
            selectCount -= (graphic.getSubGraphic().size() + 1);
            // Integer.valueOf makes this remove(Object), dropping the matching value rather than
            // the entry at that index.
            selectedPositions.remove(Integer.valueOf(holder.getAdapterPosition()));
            businessListener.onSelectCountChange(selectCount);
          } else {
            graphic = mData.get(holder.getLayoutPosition()).getGraphic();
            // 之前的状态为 未勾选
            if (canSelect(graphic)) {
              MaterialCardView card = holder.getView(R.id.mcv_material_cardview);
              card.setCardViewState(MaterialCardView.CardViewState.SELECTED);
              cbSelectStatus.setChecked(true);
              item.setSelected(true);

              selectedGraphics.add(graphic);
              selectCount += graphic.getSubGraphic().size() + 1;
              selectedPositions.add(holder.getAdapterPosition());
              businessListener.onSelectCountChange(selectCount);
            } else {
              FengCheAppLike.toast(String.format("最多选择%d篇图文", maxSelectCount));
            }
          }
        }
      }
    }));

    // step 5.
    mItemManger.bind(holder.itemView, holder.getAdapterPosition());
  }

  private boolean canSelect(Graphic graphic) {
    return ((this.selectCount + graphic.getSubGraphic().size() + 1) <= maxSelectCount);
  }

  /**
   * 多选模式切换
   */
  public void activeMultiSelectMode(boolean multiSelectMode) {
    // Switching in either direction drops any earlier selection, and the rebind that follows
    // redraws every row's buttons for the new mode.
    this.multiSelectMode = multiSelectMode;

    clearHistoryMultiSelect();
  }

  /**
   * Resets the count and list, clears each selected item's flag through the stored positions, then
   * rebinds all rows; no onSelectCountChange is sent here.
   */
  public void clearHistoryMultiSelect() {
    selectedGraphics.clear();
    selectCount = 0;

    int size = selectedPositions.size();
    for (int i = 0; i < size; i++) {
      int pos = selectedPositions.get(i);
      // Each stored position must still index mData, which is why delMaterialSuccess shifts them
      // after a removal.
      mData.get(pos).setSelected(false);
    }
    selectedPositions.clear();

    mItemManger.closeAllItems();
    // Rebinding every row is what redraws the cleared cards as unselected.
    this.notifyDataSetChanged();
  }

  public interface OnClickBusinessListener {
    /**
     * posOfList is the row position that delMaterialSuccess takes to remove the row.
     */
    void onDeleteMaterial(String mediaId, int posOfList);

    /**
     * count is the weighted total (cards plus their sub-graphics), not the number of checked
     * cards.
     */
    void onSelectCountChange(int count);

    /**
     * 单图文选择群发，或 选择后编辑发送
     */
    void onSingleSelectPress(ArrayList<Graphic> list, boolean isMaterialModel);
  }

  public ArrayList<Graphic> getGrapicsSelected() {
    return this.selectedGraphics;
  }

  public boolean isIsLibraryLogic() {
    return libraryLogic;
  }

  @Override public int getSwipeLayoutResourceId(int position) {
    return R.id.swipe_layout;
  }

  /**
   * Reads the item before remove() so a selected row's cost is taken back first. Example:
   * positions [1, 4, 6] and deleting row 4 gives [1, 6], then 6 shifts to 5, giving [1, 5].
   */
  public void delMaterialSuccess(int posOfList) {
    CardViewItem removedItem = mData.get(posOfList);
    if (removedItem.isSelected()) {
      Graphic removedGraphic = removedItem.getGraphic();
      selectedGraphics.remove(removedGraphic);
      selectCount -= (removedGraphic.getSubGraphic().size() + 1);
      if (businessListener != null) {
        businessListener.onSelectCountChange(selectCount);
      }
    }
    // Integer.valueOf removes the stored value posOfList, not the entry at that index.
    selectedPositions.remove(Integer.valueOf(posOfList));
    for (int i = 0; i < selectedPositions.size(); i++) {
      int pos = selectedPositions.get(i);
      if (pos > posOfList) {
        selectedPositions.set(i, pos - 1);
      }
    }
    remove(posOfList);
    mItemManger.closeAllItems();
  }
}
