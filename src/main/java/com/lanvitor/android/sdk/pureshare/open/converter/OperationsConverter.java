package com.lanvitor.android.sdk.pureshare.open.converter;

import android.text.TextUtils;

import com.lanvitor.android.sdk.pureshare.PureShareSDK;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts operation names (the second row of the share window: pictures, poster, theme cart)
 * into share operation types.
 */
public class OperationsConverter {

    public interface Operations {
        String SCC_BEAUTIFY_PICTURE = "SCCBeautifyPicture";
        String SCC_MULTI_PICTURE = "SCCMultiPicture";
        String SCC_RECOMMENDATION = "SCCRecommendation";
        String SCC_POSTER = "SCCPoster";
    }

    /**
     * A null list leaves the builder's own picture row; a list, even empty, replaces it. The
     * picture operations need a car and are dropped without a car id; unknown names count only
     * when PureShareSDK has an extra action of that name.
     */
    public static void convert(ShareConstructorParam.Builder builder, List<String> operationsList, String carId) {
        if (operationsList == null) {
            return;
        }
        List<ShareOperationType> operationTypes = new ArrayList<>();
        for (String name : operationsList) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            switch (name) {
                case Operations.SCC_BEAUTIFY_PICTURE:
                    if (!TextUtils.isEmpty(carId)) {
                        operationTypes.add(ShareOperationType.SHARE_NINE_PHOTO);
                    }
                    break;
                case Operations.SCC_MULTI_PICTURE:
                    if (!TextUtils.isEmpty(carId)) {
                        operationTypes.add(ShareOperationType.SHARE_DUOTU);
                    }
                    break;
                case Operations.SCC_RECOMMENDATION:
                    operationTypes.add(ShareOperationType.SHARE_THEME_CART);
                    break;
                case Operations.SCC_POSTER:
                    operationTypes.add(ShareOperationType.SHARE_POSTER);
                    break;
                default:
                    PureShareSDK.ExtraAction action = PureShareSDK.getInstance().getExtraAction(name);
                    if (action != null) {
                        operationTypes.add(new ShareOperationType(name, action.getNameResId(), action.getImageResId()));
                    }
                    break;
            }
        }
        builder.customMoreOperationTypes(operationTypes);
    }
}
