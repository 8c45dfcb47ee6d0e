/*
 * Dispatches a tap on a share-panel operation to the listener callback picked by the int code
 * inside the operation's type, and sends any unlisted code to the defined-type callback along with
 * the whole type object. Each callback receives the panel container and returns whether the panel
 * should close. After dispatch, a custom title on the container records a bury event and calls the
 * listener's custom-title callback. Only after that is the window dismissed, if the callback asked
 * for it.
 */
package com.lanvitor.android.sdk.pureshare;

import android.support.annotation.NonNull;

import com.lanvitor.android.sdk.pureshare.action.IShareClickListener;
import com.lanvitor.android.sdk.pureshare.model.Operation;

/**
 * Holds one listener and one panel, both passed in once by the constructor, and reuses them for
 * every click.
 */
class OperationClickImpWrap implements Operation.OnItemClickListener {
    private IShareClickListener mIShareClickListener;
    private ShareCarViewContainer mShareCarView;

    OperationClickImpWrap(
            @NonNull IShareClickListener listener, @NonNull ShareCarViewContainer shareCarView) {
        this.mIShareClickListener = listener;
        this.mShareCarView = shareCarView;
    }

    @Override
    public void onItemClick(Operation operation) {
        // A null operation reaches no callback, no bury event and no dismissal.
        if (operation == null) {
            return;
        }
        // Stays false only if no branch runs; every branch, including the default, overwrites it
        // with its callback's return value.
        boolean closeImmediately = false;
        switch (operation.getType().getType()) {
            case 274:
                closeImmediately = mIShareClickListener.onSendWeChat(mShareCarView);
                break;
            case 276:
                closeImmediately = mIShareClickListener.onSendQQ(mShareCarView);
                break;
            case 277:
                closeImmediately = mIShareClickListener.onShareQZone(mShareCarView);
                break;
            case 275:
                closeImmediately = mIShareClickListener.onShareWeChatCircle(mShareCarView);
                break;
            case 281:
                closeImmediately = mIShareClickListener.onShareDingDing(mShareCarView);
                break;
            case 280:
                closeImmediately = mIShareClickListener.onShareMiniProgram(mShareCarView);
                break;
            case 272:
                closeImmediately = mIShareClickListener.onClickMeiTu(mShareCarView);
                break;
            case 273:
                closeImmediately = mIShareClickListener.onClickDuoTu(mShareCarView);
                break;
            case 288:
                closeImmediately = mIShareClickListener.onClickThemeCart(mShareCarView);
                break;
            case 289:
                closeImmediately = mIShareClickListener.onClickPoster(mShareCarView);
                break;
            case 278:
                closeImmediately = mIShareClickListener.onCopyLink(mShareCarView);
                break;
            case 279:
                closeImmediately = mIShareClickListener.onPreviewLink(mShareCarView);
                break;
            default:
                closeImmediately = mIShareClickListener.onDefinedType(mShareCarView, operation.getType());
                break;
        }

        // Runs for every branch, whichever callback was called, and before any dismissal, so the
        // param's title state is read while the panel is still open.
        if (mShareCarView != null && mShareCarView.isCustomedTitle()) {
            ShareSocial.onBury(ShareConst.Bury.FXZJ_ZDY);
            mIShareClickListener.onCustomTitle();
        }

        // A true result closes the panel through disMissWindow, which also hides the keyboard and
        // clears focus from the text box.
        if (closeImmediately) {
            mShareCarView.disMissWindow();
        }
    }
}
