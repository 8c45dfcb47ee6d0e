/*
 * Shows a table in a RecyclerView: position 0 is a header row, and each later position is a row
 * built from the matching entries of the column and table lists. Every count cell lines up with a
 * head title. Counts above zero are underlined and clickable. A click on a 本省, 本市 or 联盟 cell opens
 * the car-source list, with URL-encoded JSON built by buildParams from the row's column. A click
 * on any other title opens the match-car search. Row views are rebuilt only when their cell count
 * changes and are updated in place otherwise.
 */
package com.lanvitor.fengche.crm;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.CarSourceMarketParams;
import com.lanvitor.fengche.crm.model.MatchCarCountInfo;
import com.lanvitor.fengche.crm.model.MatchCarSearchInfo;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.adapter.LoadMoreAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MatchCarCountInfoAdapter extends LoadMoreAdapter {

  private MatchCarCountInfo countInfo;

  private String customerId;

  /**
   * Replaces the whole data set; null is accepted and makes onItemCountGet return 0.
   */
  public void setData(MatchCarCountInfo countInfo) {
    this.countInfo = countInfo;
    notifyDataSetChanged();
  }

  /**
   * Appends into the current data's own lists, so column and table grow together and index i still
   * pairs the same column and count row. The call is ignored when nothing was set yet or the page
   * has no table.
   */
  public void addMore(MatchCarCountInfo countInfo) {
    if (countInfo == null || countInfo.getTable() == null || this.countInfo == null) return;
    this.countInfo.getColumn().addAll(countInfo.getColumn());
    this.countInfo.getTable().addAll(countInfo.getTable());
    notifyDataSetChanged();
  }

  /**
   * Read only when a row is bound, so rows bound earlier keep the id they captured.
   */
  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  /**
   * View type 0 is the header; every other type is a count row.
   */
  @Override
  public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      return new HeaderViewHolder(parent);
    } else {
      return new RowViewHolder(parent);
    }
  }

  /**
   * The header takes position 0, so position 1 reads index 0 of the column and table lists.
   */
  @Override public void onViewHolderBind(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof HeaderViewHolder) {
      HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
      headerViewHolder.bindTitles(countInfo.getHead());
    } else if (holder instanceof RowViewHolder) {
      int index = position - 1;
      RowViewHolder rowViewHolder = (RowViewHolder) holder;
      rowViewHolder.bindRow(countInfo, countInfo.getColumn().get(index), countInfo.getTable()
        .get(index), customerId);
    }
  }

  /**
   * Counts only rows that have both a column and a table entry. For example, 5 columns and 4 table
   * rows give 4 rows plus the header, which is 5 items.
   */
  @Override public int onItemCountGet() {
    int count = 0;
    if (countInfo == null || countInfo.getHead() == null || countInfo.getColumn() == null
      || countInfo.getTable() == null) {
      return count;
    }
    // 添加一个表头
    return Math.min(countInfo.getColumn().size(), countInfo.getTable().size()) + 1;
  }

  @Override public int onItemViewTypeGet(int position) {
    if (position == 0) {
      return 0;
    } else {
      return 1;
    }
  }

  /**
   * The header's cells are rebuilt from scratch on every bind.
   */
  static class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(ViewGroup parent) {
      super(createHeaderView(parent));
    }

    /**
     * Yields head.size()+1 cells: a fixed first title followed by one cell per head entry. This
     * matches a row's counts.size()+1 cells when each table row has one count per head.
     */
    public void bindTitles(List<String> headers) {
      LinearLayout layout = (LinearLayout) itemView;
      layout.removeAllViews();
      LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
      TextView textView = (TextView) inflater.inflate(R.layout.match_car_count_info_first_title, layout, false);
      textView.setText("意向车系");
      layout.addView(textView);
      for (String str : headers) {
        textView = (TextView) inflater.inflate(R.layout.match_car_count_info_other_title, layout, false);
        textView.setText(str);
        layout.addView(textView);
      }
    }

    private static View createHeaderView(ViewGroup parent) {
      LinearLayout layout = new LinearLayout(parent.getContext());
      layout.setOrientation(LinearLayout.HORIZONTAL);
      // 44dp
      final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
        parent.getResources().getDisplayMetrics());
      // 44dp is converted to pixels for the current display; at a density of 2.0 that is 88px.
      layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
      return layout;
    }
  }

  static class RowViewHolder extends RecyclerView.ViewHolder {

    public RowViewHolder(ViewGroup parent) {
      super(createRowView(parent));
    }

    private static View createRowView(ViewGroup parent) {
      LinearLayout layout = new LinearLayout(parent.getContext());
      // 44dp
      final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
        parent.getResources().getDisplayMetrics());
      layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
      layout.setOrientation(LinearLayout.HORIZONTAL);
      return layout;
    }

    /**
     * Each count i is paired with head title i, so the head list must be at least as long as
     * counts.
     */
    public void bindRow(final MatchCarCountInfo countInfo, final MatchCarCountInfo.ColumnBean column, List<Integer> counts, final String customerId) {

      final String shopCode = countInfo.getShopCode();
      final int siteId = countInfo.getSiteId();
      LinearLayout layout = (LinearLayout) itemView;
      // Rebuilds only when the cell count differs. For example, 3 counts need 4 children, and a
      // recycled holder with 4 children goes to the in-place branch instead.
      if (layout.getChildCount() != counts.size() + 1) {
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        // 创建第一个
        TextView tv = (TextView) inflater.inflate(R.layout.match_car_count_info_first_title, layout, false);
        tv.setText(column.getDisplayName());
        layout.addView(tv);

        for (int i = 0; i < counts.size(); i++) {
          tv = (TextView) inflater.inflate(R.layout.match_car_count_info_other, layout, false);
          tv.setText(String.valueOf(counts.get(i)));

          final String brand = column.getBrand();
          final String series = column.getSeries();
          final String model = column.getModel();
          final String headTitle = countInfo.getHead().get(i);
          // The range ends are joined with a hyphen into one string for the match-car search.
          final String licensePlateDate = column.getLicensePlateDateFrom() + "-" + column.getLicensePlateDateTo();
          final String budget = column.getBudgetFrom() + "-" + column.getBudgetTo();

          // Final copies let the anonymous click listener capture these values.
          final  LinearLayout layout1 = layout;
          final  String shopCode1 = shopCode;

          // On this path each cell is freshly inflated, so a zero cell only needs the grey style;
          // no listener or underline has to be cleared.
          if (counts.get(i) > 0) {
            tv.setTextAppearance(itemView.getContext(), R.style.match_car_count_info_other);
            // setFlags replaces the whole flag word, so after this call only UNDERLINE_TEXT_FLAG
            // is set on the paint.
            tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

            //有车点击进入车源市场
            tv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
              // Chooses the destination from the column's head title. 本省, 本市 and 联盟 open the
              // car-source list; every other title opens the match-car search with this row's
              // filters.
              @Override public void onClick(View view) {
                if (headTitle.equals("本省") || headTitle.equals("本市") || TextUtils.equals(headTitle, "联盟")) {
                  CarSourceMarketParams params = buildParams(column);
                  // Only the 联盟 column adds a single car-source entry and sets the model type
                  // before the params are serialized.
                  if (TextUtils.equals(headTitle, "联盟")){
                    List<CarSourceMarketParams.CarSourceEntity> carSource = new ArrayList<>();
                    params.setModelType("model");
                    carSource.add(new CarSourceMarketParams.CarSourceEntity("6"
                      , "联盟车源"
                      , 4));
                    params.setCar_source(carSource);
                  }
                  //跳入车源市场
                  try {
                    // The Gson JSON is URL-encoded so it can be passed as one query parameter.
                    // UTF-8 is a charset every Java platform must support, so the catch exists
                    // only to satisfy the checked exception.
                    String encodeParams = URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(params), "UTF-8");
                    Router.start(layout1.getContext(),
                      "scheme://open/carSourceList?isHome=" + 0 + "&params=" + encodeParams);
                  } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                  }

                  // Logs one tracking event per routed title, using the same title checks as
                  // above.
                  if (headTitle.equals("本省")){
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_BUYCAR_PROVINCE");
                  }else if (headTitle.equals("本市")){
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_BUYCAR_CITY");
                  }else if (headTitle.equals("联盟")){
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_BUYCAR_ALLIANCE");
                  }

                } else {
                  // Built from values captured at bind time, including the customerId passed in
                  // when the row was bound.
                  MatchCarSearchInfo searchInfo = new MatchCarSearchInfo();
                  searchInfo.setShopCode(shopCode1);
                  searchInfo.setSiteId(siteId);
                  searchInfo.setBrand(brand);
                  searchInfo.setSeries(series);
                  searchInfo.setModel(model);
                  searchInfo.setCustomerId(customerId);
                  searchInfo.setLicenceDate(licensePlateDate);
                  searchInfo.setBudget(budget);
                  Navigator.toMatchCar(view.getContext(), searchInfo, headTitle);
                }
              }
            }));
          } else {
            // 为0变灰
            tv.setTextAppearance(itemView.getContext(), R.style.match_car_count_info_other_grey);

          }
          layout.addView(tv);
        }
      } else {
        // 直接更新
        TextView tv = (TextView) layout.getChildAt(0);
        tv.setText(column.getDisplayName());

        // The reuse path replaces listeners and styles, and clears them when a cell drops to zero.
        for (int i = 0; i < counts.size(); i++) {
          // Child 0 holds the display name, so count i lives in child i+1.
          tv = (TextView) layout.getChildAt(i + 1);
          tv.setText(String.valueOf(counts.get(i)));

          final String brand = column.getBrand();
          final String series = column.getSeries();
          final String model = column.getModel();
          final String headTitle = countInfo.getHead().get(i);
          final String licensePlateDate = column.getLicensePlateDateFrom() + "-" + column.getLicensePlateDateTo();
          final String budget = column.getBudgetFrom() + "-" + column.getBudgetTo();

          final  LinearLayout layout1 = layout;
          final  String shopCode1 = shopCode;

          // Repeats the create path's style, underline and listener, replacing whatever the
          // recycled cell held before.
          if (counts.get(i) > 0) {
            tv.setTextAppearance(layout.getContext(), R.style.match_car_count_info_other);
            tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

            //有车点击进入车源市场
            tv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
              @Override public void onClick(View view) {
                if (headTitle.equals("本省") || headTitle.equals("本市") || TextUtils.equals(headTitle, "联盟")) {
                  CarSourceMarketParams params = buildParams(column);
                  if (TextUtils.equals(headTitle, "联盟")){
                    List<CarSourceMarketParams.CarSourceEntity> carSource = new ArrayList<>();
                    params.setModelType("model");
                    carSource.add(new CarSourceMarketParams.CarSourceEntity("6"
                      , "联盟车源"
                      , 4));
                    params.setCar_source(carSource);
                  }
                  //跳入车源市场
                  try {
                    String encodeParams = URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(params), "UTF-8");
                    Router.start(layout1.getContext(),
                      "scheme://open/carSourceList?isHome=" + 0 + "&params=" + encodeParams);
                  } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                  }

                  if (headTitle.equals("本省")){
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_BUYCAR_PROVINCE");
                  }else if (headTitle.equals("本市")){
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_BUYCAR_CITY");
                  }else if (headTitle.equals("联盟")){
                    FengCheAppUtil.addBury("CRM_APP_PROFILE_BUYCAR_ALLIANCE");
                  }

                } else {
                  MatchCarSearchInfo searchInfo = new MatchCarSearchInfo();
                  searchInfo.setShopCode(shopCode1);
                  searchInfo.setSiteId(siteId);
                  searchInfo.setBrand(brand);
                  searchInfo.setSeries(series);
                  searchInfo.setModel(model);
                  searchInfo.setCustomerId(customerId);
                  searchInfo.setLicenceDate(licensePlateDate);
                  searchInfo.setBudget(budget);
                  Navigator.toMatchCar(view.getContext(), searchInfo, headTitle);
                }
              }
            }));
          } else {
            // A recycled cell may still carry the underline and listener from an earlier positive
            // count. The underline bit and the listener are removed so a zero cell is neither
            // underlined nor clickable.
            tv.setTextAppearance(layout.getContext(), R.style.match_car_count_info_other_grey);
            tv.getPaint().setFlags(tv.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            tv.setOnClickListener(null);
          }
        }
      }
    }

    /**
     * Copies each non-null part of the column into the matching CarSourceMarketParams field and
     * leaves fields unset when their part is null. Brand, model and colors become lists; age,
     * gearbox, province and price become single entities.
     */
    private CarSourceMarketParams buildParams(MatchCarCountInfo.ColumnBean column) {
      CarSourceMarketParams params = new CarSourceMarketParams();
      if (column.getCarBrandSeries() != null) {
        CarSourceMarketParams.BrandCodeEntity brandCode = new CarSourceMarketParams.BrandCodeEntity();
        brandCode.setCode(column.getCarBrandSeries().getCode());
        brandCode.setName(column.getCarBrandSeries().getValue());
        List<CarSourceMarketParams.BrandCodeEntity.ItemsEntity> itemsEntityList = new ArrayList<>();
        if (column.getCarBrandSeries().getChildCarParameters() != null) {
          for (MatchCarCountInfo.ColumnBean.CarBrandSeriesEntity.ChildCarParametersEntity childCarParametersEntity : column.getCarBrandSeries().getChildCarParameters()) {
            CarSourceMarketParams.BrandCodeEntity.ItemsEntity itemsEntity = new CarSourceMarketParams.BrandCodeEntity.ItemsEntity();
            itemsEntity.setCode(childCarParametersEntity.getCode());
            itemsEntity.setName(childCarParametersEntity.getValue());
            itemsEntityList.add(itemsEntity);
          }
        }
        // A brand with no child parameters leaves items unset rather than setting an empty list.
        if (itemsEntityList.size() > 0) {
          brandCode.setItems(itemsEntityList);
        }
        List<CarSourceMarketParams.BrandCodeEntity> brandCodeEntities = new ArrayList<>();
        brandCodeEntities.add(brandCode);
        params.setBrand_code(brandCodeEntities);
      }
      if (column.getCarAge() != null) {
        CarSourceMarketParams.CarAgeEntity carAge = new CarSourceMarketParams.CarAgeEntity();
        carAge.setCode(column.getCarAge().getCode());
        carAge.setValue(column.getCarAge().getValue());
        carAge.setIndex(-1);
        params.setCar_age(carAge);
      }
      if (column.getCarGearbox() != null) {
        CarSourceMarketParams.CarGearEntity carGear = new CarSourceMarketParams.CarGearEntity();
        carGear.setCode(column.getCarGearbox().getCode());
        carGear.setValue(column.getCarGearbox().getValue());
        params.setCar_gearbox(carGear);
      }
      if (column.getCarColor() != null) {
        List<CarSourceMarketParams.CarColorEntity> colorEntityList = new ArrayList<>();
        for (MatchCarCountInfo.ColumnBean.CarColorEntity carColor : column.getCarColor()) {
          CarSourceMarketParams.CarColorEntity carColorEntity =
            new CarSourceMarketParams.CarColorEntity();
          carColorEntity.setCode(carColor.getCode());
          carColorEntity.setValue(carColor.getValue());
          colorEntityList.add(carColorEntity);
        }
        params.setCarColor(colorEntityList);
      }
      if (column.getProvinceCity() != null) {
        CarSourceMarketParams.ProvinceCodeEntity provinceCode = new CarSourceMarketParams.ProvinceCodeEntity();
        provinceCode.setName(column.getProvinceCity().getName());
        provinceCode.setCode(column.getProvinceCity().getCode());
        params.setProvince_code(provinceCode);
        // Cities are added only when the province carries a city list; the province itself is set
        // either way.
        if (column.getProvinceCity().getCities() != null) {
          List<CarSourceMarketParams.CityCodeEntity> cityCodeEntities = new ArrayList<>();
          for (MatchCarCountInfo.ColumnBean.ProvinceCityEntity.CitiesEntity cityCode : column.getProvinceCity().getCities()) {
            CarSourceMarketParams.CityCodeEntity cityCodeEntity = new CarSourceMarketParams.CityCodeEntity();
            cityCodeEntity.setCode(cityCode.getCode());
            cityCodeEntity.setName(cityCode.getName());
            cityCodeEntities.add(cityCodeEntity);
          }
          params.setCity_code(cityCodeEntities);
        }
      }
      if (column.getCarPrice() != null) {
        CarSourceMarketParams.CarPriceEntity carPrice = new CarSourceMarketParams.CarPriceEntity();
        carPrice.setCode(column.getCarPrice().getCode());
        carPrice.setValue(column.getCarPrice().getValue());
        carPrice.setIndex(-1);
        params.setCar_price(carPrice);
      }
      // The single car model is wrapped in a one-element list for car_type.
      if (column.getCarModel() != null) {
        CarSourceMarketParams.CarTypeEntity carTypeEntity = new CarSourceMarketParams.CarTypeEntity();
        List<CarSourceMarketParams.CarTypeEntity> carTypeEntities = new ArrayList<>();
        carTypeEntity.setCode(column.getCarModel().getCode());
        carTypeEntity.setValue(column.getCarModel().getValue());

        carTypeEntities.add(carTypeEntity);
        params.setCar_type(carTypeEntities);
      }
      return params;
    }
  }
}
