/*
 * Feeds the shop list from two lists. Position 0 is always the banner row, handled by
 * BannerBinder, and every later position is a theme row, handled by ThemeBinder. Both binders hold
 * references to these same lists, so the setters replace the contents in place instead of swapping
 * in new lists.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import com.lanvitor.fengche.lib.pic.model.picstore.Banner;
import com.lanvitor.fengche.lib.pic.model.picstore.Theme;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class TemplateShopAdapter extends EnumMapBindAdapter<TemplateShopAdapter.ItemType> {
  private List<Banner> banners = new ArrayList<>(10);
  private List<Theme> themes = new ArrayList<>(30);
  private BannerBinder bannerBinder;

  enum ItemType {
    VIEW_BANNER, VIEW_ITEM
  }

  public TemplateShopAdapter() {
    bannerBinder = new BannerBinder(this, banners);
    putBinder(ItemType.VIEW_BANNER, bannerBinder);
    putBinder(ItemType.VIEW_ITEM, new ThemeBinder(this, themes));
  }

  @Override public ItemType getEnumFromPosition(int position) {
    if (position == 0) return ItemType.VIEW_BANNER;
    else
      return ItemType.VIEW_ITEM;
  }

  @Override public ItemType getEnumFromOrdinal(int ordinal) {
    return ItemType.values()[ordinal];
  }

  @Override public int getItemCount() {
    // The extra row is the banner, so three themes give four rows.
    return themes.size() + 1;
  }

  public void setBanners(List<Banner> banners) {
    this.banners.clear();
    this.banners.addAll(banners);
  }

  public void setItems(List<Theme> themes) {
    this.themes.clear();
    this.themes.addAll(themes);
    this.notifyDataSetChanged();
  }

  public void stopAutoScroll() {
    bannerBinder.stopAutoScroll();
  }
}
