/*
 * Fetches brand, series, model and hot-brand data from the selector service with asynchronous
 * Retrofit calls and reports each result through the caller's callback. Sectioned responses are
 * flattened into one list per query, in which a header item carrying only the section catalog
 * precedes that section's entries. A null body or null data reports onFailure, as does any
 * transport error. A single shared instance is created lazily by getInstance.
 */
package com.lanvitor.baselib.manager;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.model.ClassifiedItem;
import com.lanvitor.baselib.model.Model;
import com.lanvitor.baselib.model.Series;
import com.lanvitor.baselib.network.ServiceAccessor;
import com.lanvitor.baselib.network.response_data.ClassifiedModel;
import com.lanvitor.baselib.network.response_data.NoneStdResponse;
import com.lanvitor.baselib.view.selector.CarBrandLevelSelector;
import com.lanvitor.baselib.view.selector.CarModelLevelSelector;
import com.lanvitor.baselib.view.selector.CarSeriesLevelSelector;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarSourceManager {
    private Context context;

    /**
     * Result lists owned by this instance; each query clears only its own list when a response
     * arrives and hands that same list object to the callback, so anyone holding it sees the next
     * refill.
     */
    List<ClassifiedItem<Brand>> brandItems;
    List<ClassifiedItem<Series>> seriesItems;
    List<ClassifiedItem<Model>> modelItems;
    List<Brand> hotBrands;
    private static CarSourceManager manager;
    /**
     * Keeps the application Context of the first Context ever passed; later getInstance calls
     * ignore their argument.
     */
    private CarSourceManager(Context context){
        this.context = context.getApplicationContext();
        brandItems = new ArrayList<>();
        seriesItems = new ArrayList<>();
        modelItems = new ArrayList<>();
        hotBrands = new ArrayList<>();
    }

    /**
     * The context is read only when no instance exists yet, and must then be non-null.
     */
    public static CarSourceManager getInstance(Context context){
        if(manager == null){
            manager = new CarSourceManager(context);
        }
        return manager;
    }

    /**
     * Example: sections A with one brand and B with two flatten to five items: header A, A's
     * brand, header B, then B's two brands, each tagged with its section catalog.
     */
    public void queryAllBrands(final CarBrandLevelSelector.QueryBrandsCallback callback){
        Call<NoneStdResponse<List<ClassifiedModel<Brand>>>> call = ServiceAccessor
                .getSelectorService()
                .queryAllBrands();
        // enqueue returns at once, and the outcome arrives later through one of the two methods
        // below.
        call.enqueue(new Callback<NoneStdResponse<List<ClassifiedModel<Brand>>>>() {
            @Override
            public void onResponse(Call<NoneStdResponse<List<ClassifiedModel<Brand>>>> call,
                                   Response<NoneStdResponse<List<ClassifiedModel<Brand>>>> response) {
                // body() is null on HTTP error codes, which is then reported as a failure.
                List<ClassifiedModel<Brand>> models = response.body() == null ? null : response.body().getData();
                // Cleared before the null check, so a response without data empties the previous
                // result instead of keeping it.
                brandItems.clear();
                if (models == null) {
                    callback.onFailure();
                    return;
                }
                for (ClassifiedModel<Brand> temp : models) {
                    String catelog = temp.getSection();
                    List<Brand> brands = temp.getRows();
                    // A section with no rows adds nothing, not even a header, since the header is
                    // made only when i is 0.
                    for (int i = 0; i < brands.size(); i++) {
                        ClassifiedItem<Brand> item = new ClassifiedItem<>();
                        if (i == 0) {
                            ClassifiedItem<Brand> title = new ClassifiedItem<>();
                            title.setCatalog(catelog);
                            brandItems.add(title);
                        }
                        Brand pt = brands.get(i);
                        item.setCatalog(catelog);
                        item.setObj(pt);
                        brandItems.add(item);
                    }
                }
                callback.onSuccess(brandItems);
            }
            @Override
            public void onFailure(Call<NoneStdResponse<List<ClassifiedModel<Brand>>>> call,
                                  Throwable t) {
                // Transport or conversion errors arrive here, and brandItems keeps its previous
                // contents because nothing clears it on this path.
                callback.onFailure();
            }
        });
    }

    /**
     * Same flattening as queryAllBrands, applied to the series of one brand code and stored in
     * seriesItems.
     */
    public void querySeriesByBrand(String brandCode,final CarSeriesLevelSelector.QuerySeriesCallback callback){
        Call<NoneStdResponse<List<ClassifiedModel<Series>>>> call = ServiceAccessor.
                getSelectorService()
                .querySeriesByBrand(brandCode);
        call.enqueue(new Callback<NoneStdResponse<List<ClassifiedModel<Series>>>>() {
            @Override
            public void onResponse(Call<NoneStdResponse<List<ClassifiedModel<Series>>>> call,
                                   Response<NoneStdResponse<List<ClassifiedModel<Series>>>> response) {
                List<ClassifiedModel<Series>> models = response.body() == null ? null : response.body().getData();
                // As with brands, the list is emptied even when the response carries no data.
                seriesItems.clear();
                if(models == null){
                    callback.onFailure();
                    return ;
                }
                for(ClassifiedModel<Series> temp : models){
                    String catelog = temp.getSection();
                    List<Series> serieses = temp.getRows();
                    for (int i = 0; i < serieses.size(); i++) {
                        ClassifiedItem<Series> item = new ClassifiedItem<>();
                        if(i == 0){
                            ClassifiedItem<Series> title = new ClassifiedItem<>();
                            title.setCatalog(catelog);
                            seriesItems.add(title);
                        }
                        Series pt = serieses.get(i);
                        item.setCatalog(catelog);
                        item.setObj(pt);
                        seriesItems.add(item);
                    }
                }
                callback.onSuccess(seriesItems);
            }

            @Override
            public void onFailure(Call<NoneStdResponse<List<ClassifiedModel<Series>>>> call,
                                  Throwable t) {
                callback.onFailure();
            }
        });
    }
    /**
     * Unlike brands and series, every section gets a header even with no rows, and isSel adds a
     * synthetic catch-all model between the header and the rows. Example: section S with codes c1
     * and c2 and modelName X gives header S, a model named "S款 全部" displaying "S款 X" with code
     * "c1,c2", then the c1 and c2 items.
     */
    public void queryModelBySeries(String seriesCode, final String modelName, final boolean isSel,
                                   final CarModelLevelSelector.QueryModelCallback callback){
        Call<NoneStdResponse<List<ClassifiedModel<Model>>>> call = ServiceAccessor.
                getSelectorService()
                .queryModelBySeries(seriesCode);
        call.enqueue(new Callback<NoneStdResponse<List<ClassifiedModel<Model>>>>() {
            @Override
            public void onResponse(Call<NoneStdResponse<List<ClassifiedModel<Model>>>> call,
                                   Response<NoneStdResponse<List<ClassifiedModel<Model>>>> response) {
                List<ClassifiedModel<Model>> models = response.body() == null ? null : response.body().getData();
                modelItems.clear();
                if(models == null){
                    callback.onFailure();
                    return;
                }
                // Buffers one section's rows so the synthetic item can go before them; it is
                // cleared per section, which works because addAll below copies the elements into
                // modelItems.
                List<ClassifiedItem<Model>> temp = new ArrayList<>();
                for(ClassifiedModel<Model> t : models){
                    //处理左边数据
                    String catelog = t.getSection();
                    List<Model> modelList = t.getRows();
                    temp.clear();
                    ClassifiedItem<Model> title = new ClassifiedItem<>();
                    title.setCatalog(catelog);
                    modelItems.add(title);
                    // Reset per section, and an empty parent also marks that no row has supplied
                    // the shared fields yet.
                    String name = "",displayName = "",brandCode = "",parent = "",codes = "";
                    for(int i = 0 ; i< modelList.size();i++){
                        ClassifiedItem<Model> item = new ClassifiedItem<>();
                        Model pt = modelList.get(i);
                        item.setCatalog(catelog);
                        item.setObj(pt);
                        temp.add(item);
                        if(isSel){
                            codes += pt.getCode() + ",";
                            // parent, brandCode, name and displayName come from the first row
                            // whose parent is non-empty; if no row has one, each row overwrites
                            // them and the last row's values remain.
                            if(TextUtils.isEmpty(parent)){
                                parent = pt.getParent();
                                brandCode = pt.getBrandCode();
                                name = catelog + "款 全部";
                                //displayName带查询的title
                                displayName = catelog + "款 " + modelName;
                            }
                        }
                    }

                    // An empty section still gets the synthetic model, with empty name, display
                    // name, parent, brand code and code.
                    if(isSel){
                        ClassifiedItem<Model> item = new ClassifiedItem<>();
                        item.setCatalog(catelog);
                        Model model = new Model();
                        model.setBrandCode(brandCode);
                        model.setName(name);
                        model.setParent(parent);
                        model.setDisplayName(displayName);
                        // Drops the trailing comma, "a,b," to "a,b"; an empty section gives "".
                        model.setCode(codes.isEmpty() ? codes : codes.substring(0,codes.length() - 1));
                        item.setObj(model);
                        modelItems.add(item);
                    }
                    // Rows follow the synthetic item, so each section reads header, optional
                    // catch-all, then rows.
                    modelItems.addAll(temp);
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
     * Returns the brands as one plain list with no headers or catalogs.
     */
    public void queryHotBrands(final CarModelLevelSelector.QueryHotBrandsCallback callback){
        Call<NoneStdResponse<List<Brand>>> call = ServiceAccessor
                .getSelectorService()
                .queryHotBrands();
        call.enqueue(new Callback<NoneStdResponse<List<Brand>>>() {
            @Override
            public void onResponse(Call<NoneStdResponse<List<Brand>>> call, Response<NoneStdResponse<List<Brand>>> response) {
                // Emptied before the null check, matching the other queries.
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
                // Errors leave hotBrands as it was.
                callback.onFailure();
            }
        });
    }
}
