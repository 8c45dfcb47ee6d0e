/*
 * Shows single-choice option pickers filled either from a dictionary list the caller passes in or
 * from one of several server requests. Each network variant shows a loading dialog, enqueues its
 * Retrofit call, and dismisses the dialog at the start of every callback. On success it maps each
 * returned item to a PickerModel built from a code or id and a display name, in the order
 * received. It then opens an FCOptionPicker with the caller's preselected option and listener. A
 * null data list opens no picker, and the variants differ in how they report errors.
 */
package com.lanvitor.fengche.widget.picker;

import android.content.Context;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.api.dashboard.SettingApi;
import com.lanvitor.fengche.api.dashboard.UntreatedCrmApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.model.BuyerSource;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.crm.service.ShopApi;
import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandSCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.model.assess.CarLibReference;
import com.lanvitor.fengche.widget.picker.model.CustomerSource;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state, so every method can be called from anywhere with a Context able to host dialogs;
 * each call builds its own API service, loading dialog and picker.
 */
public class FCPickerUtils {

    /**
     * Shows the server's message; an HTTP error has none, so the common network message shows.
     */
    private static void showError(Context context, ResponseError error) {
        if (error.serveErrorMsg != null) {
            FengCheAppLike.toast(error.serveErrorMsg);
        } else {
            ErrorHandler.commonError(context, error);
        }
    }

    /**
     * Synchronous: no request and no loading dialog. When data is null nothing happens, while an
     * empty list is still handed to the picker and shown.
     */
    public static void pickFromDict(Context context,
                                    List<DictModel> data,
                                    IPickerModel selected,
                                    FCOptionPicker.OnOptionPickedListener listener) {
        if (data != null) {
            List<IPickerModel> list = new ArrayList<>();
            for (DictModel dict : data) {
                // One PickerModel per dictionary entry, built from its code and name, keeping the
                // order of data.
                list.add(new PickerModel(dict.getCode(), dict.getName()));
            }

            FCOptionPicker picker = new FCOptionPicker(context);
            picker.withData(list)
                    .withPickedOption(selected)
                    .withOptionPickedListener(listener)
                    .show();
        }
    }

    /**
     * scene is passed unchanged to getCustomizedFields on the settings Retrofit instance, and the
     * picker opens only after the response arrives.
     */
    public static void pickFromCustomizedFields(final Context context,
                                                String scene,
                                                final IPickerModel selected,
                                                final FCOptionPicker.OnOptionPickedListener listener) {

        // The dialog is created before the request so both callbacks below can close it through
        // this captured final reference.
        final FCLoadingDialog dialog = new FCLoadingDialog(context);

        SettingApi api = RetrofitFactory.getSettingsInstance().create(SettingApi.class);
        dialog.show();

        api.getCustomizedFields(scene).enqueue(new Callback<StandRespS<List<CustomizedFields>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<CustomizedFields>>> call,
                                   Response<StandRespS<List<CustomizedFields>>> response) {
                // Dismissing first means the dialog closes on every response path: success, null
                // data or server error.
                dialog.dismiss();
                // A null result from parseResponse means the response was accepted, and only then
                // is the body read.
                final ResponseError error = StandRespS.parseResponse(response);
                if (null == error) {

                    // The body is read without its own null check, relying on parseResponse having
                    // returned no error.
                    final List<CustomizedFields> data = response.body().getData();
                    if (null != data) {
                        final List<IPickerModel> list = new ArrayList<>();
                        for (CustomizedFields fields : data) {
                            // Each field contributes its value code and value name, not any other
                            // attribute.
                            list.add(new PickerModel(fields.getValueCode(), fields.getValueName()));
                        }

                        final FCOptionPicker picker = new FCOptionPicker(context);
                        picker.withData(list)
                                .withPickedOption(selected)
                                .withOptionPickedListener(listener)
                                .show();
                    }

                } else {
                    // Server-reported errors go through showError, so the user sees the server
                    // message or the common network error handling.
                    showError(context, error);
                }
            }

            // A transport failure, such as no connection or a timeout, only closes the dialog; the
            // user gets no message and no picker.
            @Override
            public void onFailure(Call<StandRespS<List<CustomizedFields>>> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Like the other request variants, this one checks parseResponse before reading the body and
     * shows the server's message when it reports an error.
     */
    public static void pickAppraiser(final Context context,
                                     final IPickerModel selected,
                                     final FCOptionPicker.OnOptionPickedListener listener) {
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();
        CarLibErpApi carLibApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
        // getMyAssess takes no argument and returns the StandRespI envelope, so parsing uses
        // StandRespI.parseResponse rather than the StandRespS form.
        carLibApi.getMyAssess().enqueue(new Callback<StandRespI<List<ShopStaff>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<ShopStaff>>> call,
                                   Response<StandRespI<List<ShopStaff>>> response) {
                dialog.dismiss();
                final ResponseError error = StandRespI.parseResponse(response);
                // The early return keeps the body from being read once an error was found.
                if (null != error) {
                    showError(context, error);
                    return;
                }
                final List<ShopStaff> staffs = response.body().getData();
                if (staffs != null) {
                    final List<IPickerModel> models = new ArrayList<>();
                    for (ShopStaff staff : staffs) {
                        // Staff are keyed by getId and labelled with getNickname;
                        // pickSaleCounselor keys the same ShopStaff type by account id instead.
                        models.add(new PickerModel(staff.getId(), staff.getNickname()));
                    }

                    final FCOptionPicker picker = new FCOptionPicker(context);
                    picker.withData(models)
                            .withPickedOption(selected)
                            .withOptionPickedListener(listener)
                            .show();
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<ShopStaff>>> call, Throwable t) {
                dialog.dismiss();
                // Unlike the other variants, a transport failure here also toasts the throwable's
                // message.
                FengCheAppLike.toast(t.getMessage());
            }
        });
    }


    /**
     * storeCode goes to getSaleList on the default Retrofit instance, unlike the ERP, CRM and
     * settings instances used by the other methods.
     */
    public static void pickSaleCounselor(final Context context,
                                         String storeCode,
                                         final IPickerModel selected,
                                         final FCOptionPicker.OnOptionPickedListener listener) {

        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();
        ShopApi api = RetrofitFactory.getDefault().create(ShopApi.class);
        api.getSaleList(storeCode).enqueue(new Callback<StandRespS<List<ShopStaff>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<ShopStaff>>> call, Response<StandRespS<List<ShopStaff>>> response) {
                dialog.dismiss();

                final ResponseError error = StandRespS.parseResponse(response);
                if (null == error) {

                    final List<ShopStaff> staffs = response.body().getData();
                    if (staffs != null) {
                        final List<IPickerModel> models = new ArrayList<>();
                        for (ShopStaff staff : staffs) {
                            // The key is the staff account id paired with getNickName, so a
                            // selected option passed in must carry an account id to line up with
                            // these models.
                            models.add(new PickerModel(staff.getAccountId(), staff.getNickName()));
                        }

                        final FCOptionPicker picker = new FCOptionPicker(context);
                        picker.withData(models)
                                .withPickedOption(selected)
                                .withOptionPickedListener(listener)
                                .show();
                    }

                } else {
                    showError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<ShopStaff>>> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * compactId is sent to getSellerSource on the CRM Retrofit instance, and the response uses the
     * StandRespI envelope.
     */
    public static void pickSellerSource(final Context context,
                                        String compactId,
                                        final IPickerModel selected,
                                        final FCOptionPicker.OnOptionPickedListener listener) {
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();

        UntreatedCrmApi api = RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class);
        api.getSellerSource(compactId).enqueue(new Callback<StandRespI<List<BuyerSource>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<BuyerSource>>> call,
                                   Response<StandRespI<List<BuyerSource>>> response) {
                // The dialog closes before parsing, so it never stays open whatever the response
                // holds.
                dialog.dismiss();

                final ResponseError error = StandRespI.parseResponse(response);
                if (null == error) {

                    final List<BuyerSource> data = response.body().getData();
                    if (null != data) {
                        final List<IPickerModel> list = new ArrayList<>();
                        for (BuyerSource source : data) {
                            // Seller sources are mapped by code and name, the same pairing
                            // pickBuyerSource uses for CustomerSource.
                            list.add(new PickerModel(source.getCode(), source.getName()));
                        }

                        final FCOptionPicker picker = new FCOptionPicker(context);
                        picker.withData(list)
                                .withPickedOption(selected)
                                .withOptionPickedListener(listener)
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<BuyerSource>>> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * compactId is passed as the store code to getCustomerSourceByStoreCode on the ERP Retrofit
     * instance.
     */
    public static void pickBuyerSource(final Context context,
                                       String compactId,
                                       final IPickerModel selected,
                                       final FCOptionPicker.OnOptionPickedListener listener) {
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();
        CarLibErpApi carLibErpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
        carLibErpApi.getCustomerSourceByStoreCode(compactId).enqueue(new Callback<StandRespS<List<CustomerSource>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<CustomerSource>>> call,
                                   Response<StandRespS<List<CustomerSource>>> response) {
                dialog.dismiss();

                final ResponseError error = StandRespS.parseResponse(response);
                if (null == error) {

                    final List<CustomerSource> data = response.body().getData();
                    if (null != data) {
                        final List<IPickerModel> list = new ArrayList<>();
                        for (CustomerSource source : data) {
                            list.add(new PickerModel(source.getCode(), source.getName()));
                        }

                        final FCOptionPicker picker = new FCOptionPicker(context);
                        picker.withData(list)
                                .withPickedOption(selected)
                                .withOptionPickedListener(listener)
                                .show();
                    }

                } else {
                    // Server errors reach the user through showError, with its fallback to the
                    // common handler when the server gave no message.
                    showError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<CustomerSource>>> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * StandSCallback delivers either the unwrapped data or a ResponseError, so no manual response
     * parsing is needed. Failures of either kind close the dialog without a message.
     */
    public static void pickSaleRefecence(final Context context,
                                         final IPickerModel selected,
                                         final FCOptionPicker.OnOptionPickedListener listener) {
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();
        CarAssessApiService carAssessApiService =
                RetrofitFactory.getErpInstance().create(CarAssessApiService.class);
        // getReferenceList supplies the items; pickSaleRefecenceTitles runs the same flow against
        // getReferenceTitleList.
        carAssessApiService.getReferenceList().enqueue(new StandSCallback<List<CarLibReference>>() {
            @Override
            protected void onSuccess(List<CarLibReference> data) {
                dialog.dismiss();
                // onSuccess may still deliver null data, in which case the dialog closes and no
                // picker opens.
                if (data != null) {
                    final List<IPickerModel> list = new ArrayList<>();
                    for (CarLibReference reference : data) {
                        // References are keyed by id and labelled by name.
                        list.add(new PickerModel(reference.getId(), reference.getName()));
                    }
                    final FCOptionPicker picker = new FCOptionPicker(context);
                    picker.withData(list)
                            .withPickedOption(selected)
                            .withOptionPickedListener(listener)
                            .show();
                }

            }

            @Override
            protected void onFailed(ResponseError error) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Differs from pickSaleRefecence only in calling getReferenceTitleList; the result type, the
     * id and name mapping, and the silent failure handling are the same.
     */
    public static void pickSaleRefecenceTitles(final Context context,
                                               final IPickerModel selected,
                                               final FCOptionPicker.OnOptionPickedListener listener) {
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();
        CarAssessApiService carAssessApiService =
                RetrofitFactory.getErpInstance().create(CarAssessApiService.class);

        carAssessApiService.getReferenceTitleList().enqueue(new StandSCallback<List<CarLibReference>>() {
            @Override
            protected void onSuccess(List<CarLibReference> data) {
                // The dialog is dismissed before the data check, so an empty result still closes
                // it.
                dialog.dismiss();
                if (data != null) {
                    final List<IPickerModel> list = new ArrayList<>();
                    for (CarLibReference reference : data) {
                        list.add(new PickerModel(reference.getId(), reference.getName()));
                    }
                    final FCOptionPicker picker = new FCOptionPicker(context);
                    picker.withData(list)
                            .withPickedOption(selected)
                            .withOptionPickedListener(listener)
                            .show();
                }

            }

            @Override
            protected void onFailed(ResponseError error) {
                dialog.dismiss();
            }
        });
    }
}
