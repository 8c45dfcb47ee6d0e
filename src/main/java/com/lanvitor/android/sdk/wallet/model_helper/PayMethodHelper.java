/*
 * Loads the payment methods for one business code and type from the wallet service, then hands
 * them out with the user's last pick moved to the front. startQueryPayMethodList rebuilds the
 * shared list and raises a flag. The next getPayMethodList call reorders the list once, using the
 * choice stored through SharedPrefHelper, and returns a copy. saveLastSelectPayMethod only writes
 * that choice, so it affects the order only after the next query.
 */
package com.lanvitor.android.sdk.wallet.model_helper;

import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.data_storage.SharedPrefHelper;
import com.lanvitor.android.sdk.wallet.model_helper.items.PayMethodInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.PayMethodListDTO;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * @description: 支付方式 Helper
 */

public final class PayMethodHelper {

    public PayMethodHelper(String businessCode, String businessType) {
        mBusinessCode = businessCode;
        mBusinessType = businessType;
    }

    private final String mBusinessCode;
    private final String mBusinessType;
    private final List<PayMethodInfo> mList = new ArrayList<>();
    /**
     * Set on each load that has a body and cleared after one reorder, so repeated getPayMethodList
     * calls don't keep moving items.
     */
    private boolean mNeedAdjustPayMethodSequence = true;

    public String getBusinessType() {
        return mBusinessType;
    }

    private PayMethodListDTO.ExtraChannel mExtraChannel;

    public PayMethodListDTO.ExtraChannel getExtraChannel() {
        return mExtraChannel;
    }

    public List<PayMethodInfo> getPayMethodList() {
        adjustPayMethodSequence();
        // Returns a new list so callers can't change the stored order; the PayMethodInfo items
        // themselves are shared.
        return new ArrayList<>(mList);
    }

    public void startQueryPayMethodList(final OnResultListener<Void> listener, final OnChangedListener<PayMethodListDTO.ADChannel> adChannelOnChangedListener) {
        ServiceAccessor.getWalletSpayService().getPayMethodList(mBusinessCode, mBusinessType)
                .enqueue(new AbsCallback<PayMethodListDTO>() {
                    @Override
                    public void onResponse(Call<StdResponse<PayMethodListDTO>> call, Response<StdResponse<PayMethodListDTO>> response) {
                        super.onResponse(call, response);
                        StdResponse<PayMethodListDTO> body = response.body();
                        // With no body, the old list and extra channel stay as they were and only
                        // the failure is reported.
                        if (body == null) {
                            if (listener != null) { listener.onFailure(new IllegalStateException("HTTP " + response.code())); }
                            return;
                        }
                        mNeedAdjustPayMethodSequence = true;
                        mList.clear();
                        PayMethodListDTO dto = body.getData();
                        // A null payload still clears the list but leaves the previous extra
                        // channel in place.
                        if (dto != null) {
                            mExtraChannel = dto.extraChannel;
                        }
                        if (dto != null && dto.items != null) {
                            for (PayMethodListDTO.PayMethodDTO itemDTO : dto.items) {
                                // An item whose conversion throws is dropped, so the list can be
                                // shorter than dto.items.
                                try {
                                    mList.add(new PayMethodInfo(itemDTO));
                                } catch (Exception ignored) {
                                }
                            }
                            // The ad channel is delivered only when the item list is non-null, and
                            // the old value is always passed as null.
                            if (adChannelOnChangedListener != null) {
                                adChannelOnChangedListener.onChanged(null, dto.adChannel);
                            }
                        }
                        if (listener != null) { listener.onSuccess(null); }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<PayMethodListDTO>> call, Throwable e) {
                        if (listener != null) { listener.onFailure(e); }
                    }
                });
    }

    private void adjustPayMethodSequence() {
        if (!mNeedAdjustPayMethodSequence) { return; }
        mNeedAdjustPayMethodSequence = false;

        int lastSelectPayMethod = getLastSelectPayMethod();
        if (lastSelectPayMethod >= 0) {
            // Example: with [A, B, C] stored and C saved as last, index 2 is removed and
            // reinserted at the front, giving [C, A, B].
            PayMethodInfo info = mList.remove(lastSelectPayMethod);
            mList.add(0, info);
        }
    }

    private int getLastSelectPayMethod() {
        PayMethodInfo last = SharedPrefHelper.getInstance().getLastPayMethod();
        if (last == null) { return -1; }
        int size = mList.size();
        for (int i = 0; i < size; ++i) {
            // Matching uses PayMethodInfo.equals; with no saved choice or no match, -1 leaves the
            // order untouched.
            if (mList.get(i).equals(last)) {
                return i;
            }
        }
        return -1;
    }

    public void saveLastSelectPayMethod(PayMethodInfo last) {
        SharedPrefHelper.getInstance().setLastPayMethod(last);
    }
}
