/*
 * Shows a car's name, price and photo from a serialized CreateOrderInfo argument, collects an
 * agreed price and a deposit, and submits them as a new order. newInstance or createArguments put
 * the info into the argument bundle, onAttach reads it back and fails fast if it is absent,
 * onCreateView binds the views, and onViewCreated fills them and wires the purchase button. A
 * press runs submitOrder, which validates the input, shows the loading dialog and enqueues one
 * request held in orderCall. That request's callback clears the submitting flag and reports the
 * outcome to the SDK's order action listener, and onDestroy tears down the dialog and any pending
 * call.
 */
package com.lanvitor.sdk.transaction.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.TransactionSDK;
import com.lanvitor.sdk.transaction.api.BaseModelCallback;
import com.lanvitor.sdk.transaction.api.OrderApi;
import com.lanvitor.sdk.transaction.model.BaseModel;
import com.lanvitor.sdk.transaction.model.CreateOrderInfo;
import com.lanvitor.sdk.transaction.model.DfcNewOrderInfo;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 创建风车宝订单
 */

public class CreateOrderFragment extends Fragment {

    /**
     * Bundle key under which createArguments stores the CreateOrderInfo and onAttach reads it
     * back.
     */
    public static final String EXTRA_CREATE_ORDER_INFO = "create_order_info";

    private LoadingDialog loadingDialog;

    private TopBarView topBar;
    private ImageView carPhoto;
    private TextView carName;
    private TextView carPrice;
    private EditText actualPriceEdit;
    private EditText frontMoneyEdit;
    private TextView purchaseButton;

    private CreateOrderInfo orderInfo;
    /**
     * True from a validated submit until the request's callback runs; while it is set, further
     * purchase presses are ignored, so only one order request is in flight.
     */
    private boolean submitting;
    /**
     * The last request made by submitOrder, kept so onDestroy can cancel it.
     */
    private Call<BaseModel<DfcNewOrderInfo>> orderCall;

    /**
     * Shared image options for the car photo: RGB_565 uses 2 bytes per pixel instead of 4 for
     * ARGB_8888, power-of-two subsampling shrinks large images while decoding, one placeholder
     * covers loading, an empty URI and failure, and results are cached in memory and on disk.
     */
    private static final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(true)
            .showImageOnLoading(R.drawable.car_placeholder)
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .showImageForEmptyUri(R.drawable.car_placeholder)
            .showImageOnFail(R.drawable.car_placeholder)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * Builds the fragment with its info already in the arguments, so onAttach can find it.
     */
    public static CreateOrderFragment newInstance(CreateOrderInfo info) {
        CreateOrderFragment fragment = new CreateOrderFragment();
        Bundle bundle = createArguments(info);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lets a caller that creates the fragment another way supply the same arguments; the info must
     * be Serializable because it is stored with putSerializable.
     */
    public static Bundle createArguments(CreateOrderInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CREATE_ORDER_INFO, info);
        return bundle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        loadingDialog = new LoadingDialog(context);
        // Arguments are read in onAttach so the info is ready before onViewCreated uses it; a
        // missing entry throws here instead of failing later on a null orderInfo.
        orderInfo = (CreateOrderInfo) getArguments().getSerializable(EXTRA_CREATE_ORDER_INFO);
        if (orderInfo == null) {
            throw new IllegalArgumentException("创建订单的信息为null!");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.trans_fragment_create_order, container, false);
        topBar = (TopBarView) root.findViewById(R.id.topbar);
        carPhoto = (ImageView) root.findViewById(R.id.car_photo);
        carName = (TextView) root.findViewById(R.id.car_name);
        carPrice = (TextView) root.findViewById(R.id.car_price);
        // Both amount fields come from included layouts that reuse the id money_input_edit, so
        // each is looked up inside its own container; a search from the root would return the
        // first match for both.
        actualPriceEdit = (EditText) root.findViewById(R.id.actual_price_container)
                .findViewById(R.id.money_input_edit);
        frontMoneyEdit = (EditText) root.findViewById(R.id.front_money_container)
                .findViewById(R.id.money_input_edit);
        purchaseButton = (TextView) root.findViewById(R.id.purchase_order);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                getActivity().finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        actualPriceEdit.setHint(R.string.trans_hint_actual_price);
        frontMoneyEdit.setHint(R.string.trans_hint_front_money);
        carName.setText(orderInfo.getCarName());
        carPrice.setText(orderInfo.getCarPrice());
        String url = orderInfo.getCarPhotoUrl();
        // An empty or null URL shows the local placeholder directly instead of handing the loader
        // an empty URI.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, carPhoto, displayOptions);
        } else {
            carPhoto.setImageResource(R.drawable.trans_car_placeholder);
        }

        purchaseButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the fragment while a request is still
        // pending. The pending request is cancelled as well so its callback does not reach a
        // destroyed fragment.
        loadingDialog.dismiss();
        if (orderCall != null) {
            orderCall.cancel();
        }
    }

    /**
     * Checks the two amounts in order and shows a toast for the first failure. For example, an
     * actual price of 50000 with a deposit of 800 fails the 1000 floor, a deposit of 60000 fails
     * for exceeding 50000, and a deposit of 1000 passes. Text that Double.parseDouble cannot read
     * lands in the catch and returns false.
     */
    private boolean validateInputs() {
        // 校验实际成交价和定金
        CharSequence actualPriceEditable = actualPriceEdit.getText();
        // Empty text is caught before parsing, so the user gets a specific message instead of
        // reaching the number checks.
        if (TextUtils.isEmpty(actualPriceEditable)) {
            ToastUtils.show("请输入实际成交价");
            return false;
        }

        CharSequence frontMoneyEditable = frontMoneyEdit.getText();
        if (TextUtils.isEmpty(frontMoneyEditable)) {
            ToastUtils.show("请输入定金或首付款");
            return false;
        }

        try {
            double actualPrice = Double.parseDouble(actualPriceEditable.toString());
            if (actualPrice <= 0) {
                ToastUtils.show("实际成交价须大于0");
                return false;
            }

            double frontMoney = Double.parseDouble(frontMoneyEditable.toString());
            if (frontMoney < 1000) {
                ToastUtils.show("定金或首付款不能低于1000元");
                return false;
            }

            if (frontMoney > actualPrice) {
                ToastUtils.show("定金或首付款不能超过实际成交价");
                return false;
            }

            return true;

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both guards run before any state changes: a second press while submitting, or failed
     * validation, returns without touching the dialog or the flag.
     */
    private void submitOrder() {
        if (submitting) {
            return;
        }

        if (!validateInputs()) {
            return;
        }

        // The flag is set and the dialog shown before the request is enqueued, so the callback
        // always finds them in the state it resets.
        submitting = true;
        loadingDialog.show();
        // Sends the deposit, order type, car id, actual price and order car type; both amounts go
        // as the raw text the user typed, already checked by validateInputs.
        orderCall = OrderApi.getOrderService()
                .createWindMill(String.valueOf(frontMoneyEdit.getText()),
                        orderInfo.getOrderType(),
                        orderInfo.getCarId(),
                        actualPriceEdit.getText().toString(),
                        orderInfo.getOrderCarType());
        orderCall.enqueue(new BaseModelCallback<DfcNewOrderInfo>() {
                    @Override
                    protected void onSuccess(Call<BaseModel<DfcNewOrderInfo>> call, Response<BaseModel<DfcNewOrderInfo>> response) {
                        // 回调成功
                        submitting = false;
                        loadingDialog.dismiss();
                        // The listener is optional; with none registered, the only visible result
                        // is the dialog closing. On success the created order data is passed with
                        // a true flag.
                        TransactionSDK.OrderActionListener listener = TransactionSDK.getOrderActionListener();
                        if (listener != null) {
                            listener.onDFCNewOrderCreated(getActivity(), true, response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel<DfcNewOrderInfo>> call, Throwable t) {
                        // 回调失败
                        if (call.isCanceled()) {
                            // A cancelled call comes from onDestroy, so no flag, dialog or
                            // listener is touched for a destroyed fragment.
                            return;
                        }
                        submitting = false;
                        loadingDialog.dismiss();
                        TransactionSDK.OrderActionListener listener = TransactionSDK.getOrderActionListener();
                        if (listener != null) {
                            // Failure reports false with no data, leaving any message to the
                            // listener.
                            listener.onDFCNewOrderCreated(getActivity(), false, null);
                        }
                    }
                });
    }
}
