/*
 * Fetches car brands, the series of a brand, the models of a series and hot brands through the
 * selector service, and turns the grouped server sections into flat lists for the level selectors.
 * Each query enqueues an asynchronous Retrofit call and reports through the caller's callback. A
 * null body, null data or a transport failure all end in onFailure. Results live in four lists
 * owned by the single shared instance. Each query clears its own list before refilling it, so the
 * list handed to one callback is the same object that the next call of that query empties and
 * rebuilds.
 */
package com.lanvitor.android.widgets.fullScreenSelector.manager;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;
import com.lanvitor.android.widgets.fullScreenSelector.network.ServiceAccessor;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.network.response_data.ClassifiedModel;
import com.lanvitor.baselib.model.Model;
import com.lanvitor.android.widgets.fullScreenSelector.network.entity.NoneStdResponse;
import com.lanvitor.baselib.model.Series;
import com.lanvitor.android.widgets.fullScreenSelector.view.selector.CarBrandLevelSelector;
import com.lanvitor.android.widgets.fullScreenSelector.view.selector.CarModelLevelSelector;
import com.lanvitor.android.widgets.fullScreenSelector.view.selector.CarSeriesLevelSelector;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only one instance exists per process, obtained through getInstance, and all callers share its
 * four result lists.
 */
public class CarSourceManager {

    /**
     * Created lazily and never reset, so the application Context of the first Context passed to
     * getInstance is kept for the life of the process.
     */
    private static CarSourceManager instance;

    private Context context;

    /**
     * Flattened brand list: each non-empty section contributes a catalog-only header item followed
     * by one item per brand.
     */
    List<ClassifiedItem<Brand>> brandItems;
    List<ClassifiedItem<Series>> seriesItems;
    List<ClassifiedItem<Model>> modelItems;
    /**
     * Hot brands as the server returns them, without section headers.
     */
    List<Brand> hotBrands;

    private CarSourceManager(Context context){
        // Keeps the application Context rather than the one passed in, so the singleton does not
        // hold on to an Activity or other short-lived Context.
        this.context = context.getApplicationContext();
        brandItems = new ArrayList();
        seriesItems = new ArrayList();
        modelItems = new ArrayList();
        hotBrands = new ArrayList();
    }

    /**
     * After the first call, the existing instance is returned and the Context given is ignored.
     */
    public static CarSourceManager getInstance(Context context){
        if(instance == null){
            instance = new CarSourceManager(context);
        }
        return instance;
    }

    public void queryAllBrands(final CarBrandLevelSelector.QueryBrandsCallback callback){
        ServiceAccessor.getSelectorService().queryAllBrands().enqueue(new Callback<NoneStdResponse<List<ClassifiedModel<Brand>>>>() {
            @Override
            public void onResponse(Call<NoneStdResponse<List<ClassifiedModel<Brand>>>> call, Response<NoneStdResponse<List<ClassifiedModel<Brand>>>> response) {
                // A non-2xx response or an empty body leaves body() null, and this is handled the
                // same as a response whose data field is null.
                List<ClassifiedModel<Brand>> data = response.body() == null ? null : response.body().getData();
                // The list is cleared before the null check, so a failed response also empties the
                // brands delivered earlier.
                brandItems.clear();
                if(data == null){
                    callback.onFailure();
                    return;
                }
                // Example: section A with rows b1 and b2 and section B with row b3 give header A,
                // A/b1, A/b2, header B, B/b3. A section with no rows adds nothing, because its
                // header is only added at index 0.
                for (ClassifiedModel<Brand> model : data) {
                    String catalog = model.getSection();
                    List<Brand> brands = model.getRows();
                    ClassifiedItem<Brand> tmpItem;
                    for (int i = 0;i<brands.size();i++) {
                        tmpItem = new ClassifiedItem<>();
                        if(i == 0){
                            // The header item carries only the catalog, and its obj stays null,
                            // which separates it from the brand items that follow.
                            ClassifiedItem<Brand> classifiedItem = new ClassifiedItem<>();
                            classifiedItem.setCatalog(catalog);
                            brandItems.add(classifiedItem);
                        }
                        Brand brand = brands.get(i);
                        tmpItem.setCatalog(catalog);
                        tmpItem.setObj(brand);
                        brandItems.add(tmpItem);
                    }
                }
                // Hands over the shared field itself, not a copy.
                callback.onSuccess(brandItems);
            }

            @Override
            public void onFailure(Call<NoneStdResponse<List<ClassifiedModel<Brand>>>> call, Throwable t) {
                callback.onFailure();
            }
        });
    }

    /**
     * Applies the same flattening as queryAllBrands to the series of the given brand code and
     * stores the result in seriesItems.
     */
    public void querySeriesByBrand(String brandCode,final CarSeriesLevelSelector.QuerySeriesCallback callback){
        ServiceAccessor.getSelectorService().querySeriesByBrand(brandCode).enqueue(new Callback<NoneStdResponse<List<ClassifiedModel<Series>>>>() {
            @Override
            public void onResponse(Call<NoneStdResponse<List<ClassifiedModel<Series>>>> call, Response<NoneStdResponse<List<ClassifiedModel<Series>>>> response) {
                List<ClassifiedModel<Series>> data = response.body() == null ? null : response.body().getData();
                // Cleared before the null check, so a failed lookup leaves seriesItems empty.
                seriesItems.clear();
                if(data == null){
                    callback.onFailure();
                    return;
                }
                for (ClassifiedModel<Series> model : data) {
                    String catalog = model.getSection();
                    List<Series> seriesList = model.getRows();
                    ClassifiedItem<Series> tmpItem;
                    for (int i = 0;i<seriesList.size();i++) {
                        tmpItem = new ClassifiedItem<>();
                        if(i == 0){
                            ClassifiedItem<Series> classifiedItem = new ClassifiedItem<>();
                            classifiedItem.setCatalog(catalog);
                            seriesItems.add(classifiedItem);
                        }
                        Series series = seriesList.get(i);
                        tmpItem.setCatalog(catalog);
                        tmpItem.setObj(series);
                        seriesItems.add(tmpItem);
                    }
                }
                callback.onSuccess(seriesItems);
            }

            @Override
            public void onFailure(Call<NoneStdResponse<List<ClassifiedModel<Series>>>> call, Throwable t) {
                callback.onFailure();
            }
        });
    }

    /**
     * Builds the model list of a series, grouped by section. When showAll is true, each section
     * also gets a synthetic model standing for all its models, placed right after the section
     * header. seriesName is only used in that item's display name.
     */
    public void queryModelBySeries(String seriesCode, final String seriesName,final boolean showAll, final CarModelLevelSelector.QueryModelCallback callback){
        ServiceAccessor.getSelectorService().queryModelBySeries(seriesCode).enqueue(new Callback<NoneStdResponse<List<ClassifiedModel<Model>>>>() {
            @Override
            public void onResponse(Call<NoneStdResponse<List<ClassifiedModel<Model>>>> call, Response<NoneStdResponse<List<ClassifiedModel<Model>>>> response) {
                List<ClassifiedModel<Model>> data = response.body() == null ? null : response.body().getData();
                modelItems.clear();

                if(data == null){
                    callback.onFailure();
                    return;
                }
                // Collects a section's models so they can be appended after the optional synthetic
                // item. The list is cleared per section, and addAll copies the elements, so
                // reusing it does not change what modelItems holds.
                List<ClassifiedItem<Model>> mList = new ArrayList<>();
                for (ClassifiedModel<Model> model : data) {
                    String catalog = model.getSection();
                    List<Model> modelList = model.getRows();

                    mList.clear();
                    // Unlike the brand and series lists, a header is added for every section, even
                    // one with no rows.
                    ClassifiedItem<Model> classifiedItem = new ClassifiedItem<>();
                    classifiedItem.setCatalog(catalog);
                    modelItems.add(classifiedItem);

                    String allDisplayName = "";
                    String allName = "";
                    String brandCode = "";
                    String parentCode = "";
                    String childrenCodes = "";
                    for (int i = 0;i<modelList.size();i++) {
                        ClassifiedItem<Model> tmpItem = new ClassifiedItem<>();
                        Model tmpModel = modelList.get(i);
                        tmpItem.setCatalog(catalog);
                        tmpItem.setObj(tmpModel);
                        mList.add(tmpItem);

                        // Example: rows with codes m1 and m2 build childrenCodes m1,m2, and the
                        // first row that sets a non-empty parent also supplies the brand code and
                        // names. If a row's parent is empty or null, the next row tries again.
                        if(showAll){
                            childrenCodes += (tmpModel.getCode()+",");
                            if(TextUtils.isEmpty(parentCode)){
                                parentCode = tmpModel.getParent();
                                brandCode = tmpModel.getBrandCode();
                                // Both names start with the section's catalog, and the display
                                // name ends with the series name passed in.
                                allName = catalog+"款 全部";
                                allDisplayName = catalog+"款 "+seriesName;
                            }
                        }
                    }
                    // Order for a section: header, then the synthetic item, then its real models.
                    if(showAll){
                        ClassifiedItem<Model> mItem = new ClassifiedItem<>();
                        mItem.setCatalog(catalog);
                        Model model1 = new Model();
                        model1.setBrandCode(brandCode);
                        model1.setName(allName);
                        model1.setParent(parentCode);
                        model1.setDisplayName(allDisplayName);
                        // Removes the trailing comma. A section that has no rows leaves
                        // childrenCodes empty, and it is used as is.
                        model1.setCode(childrenCodes.isEmpty() ? childrenCodes : childrenCodes.substring(0,childrenCodes.length()-1));
                        mItem.setObj(model1);

                        modelItems.add(mItem);
                    }
                    modelItems.addAll(mList);
                }
                callback.onSuccess(modelItems);
            }

            @Override
            public void onFailure(Call<NoneStdResponse<List<ClassifiedModel<Model>>>> call, Throwable t) {
                callback.onFailure();
            }
        });
    }

    /**
     * No sections or headers are involved here; the server list is copied into hotBrands as is.
     */
    public void queryHotBrands(final CarModelLevelSelector.QueryHotBrandsCallback callback){
        ServiceAccessor.getSelectorService().queryHotBrands().enqueue(new Callback<NoneStdResponse<List<Brand>>>() {
            @Override
            public void onResponse(Call<NoneStdResponse<List<Brand>>> call, Response<NoneStdResponse<List<Brand>>> response) {
                // Cleared first, so a failed call leaves hotBrands empty.
                hotBrands.clear();
                if(response.body() == null || response.body().getData() == null){
                    callback.onFailure();
                    return;
                }
                hotBrands.addAll(response.body().getData());
                callback.onSuccess(hotBrands);
            }

            @Override
            public void onFailure(Call<NoneStdResponse<List<Brand>>> call, Throwable t) {
                callback.onFailure();
            }
        });
    }

}
