/*
 * Builds the library's views and presenters and wires each pair together. The view methods only
 * construct the concrete view; each presenter method constructs the presenter, sets the given view
 * on it, sets it back on the view and returns it, so callers create the view first and then pass
 * it in. The select screen is the only one whose presenter type depends on state.
 */
package com.lanvitor.fengche.lib.multipic.contract;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.lib.multipic.presenter.BigPicPrePresenter;
import com.lanvitor.fengche.lib.multipic.presenter.MultiCarsSelectPicPresenter;
import com.lanvitor.fengche.lib.multipic.presenter.PreviewLabelPresenter;
import com.lanvitor.fengche.lib.multipic.presenter.PreviewTemplatePresenter;
import com.lanvitor.fengche.lib.multipic.presenter.SingleCarSelectPicPresenter;
import com.lanvitor.fengche.lib.multipic.view.BigPicPreView;
import com.lanvitor.fengche.lib.multipic.view.PreviewLabelView;
import com.lanvitor.fengche.lib.multipic.view.PreviewTemplateView;
import com.lanvitor.fengche.lib.multipic.view.SelectPicView;

public final class ContractFactory {

    public static SelectPicContract.View createSelectPicView(Context context) {
        return new SelectPicView(context);
    }

    public static SelectPicContract.Presenter createSelectPicPresenter(Context context, SelectPicContract.View view) {
        SelectPicContract.Presenter presenter;
        // The single-car presenter is used when the manager holds a non-empty single car id; a
        // null or empty id selects the multi-car presenter, so the id has to be set before this
        // call for the single-car flow.
        if (!TextUtils.isEmpty(MultiPicManager.getInstance().getSingleCarId())) {
            presenter = new SingleCarSelectPicPresenter(context);
        } else {
            presenter = new MultiCarsSelectPicPresenter(context);
        }
        // Both directions are linked before returning, so the presenter can reach the view and the
        // view can forward user actions as soon as the caller receives the pair.
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }

    public static SelectBigPicPreContract.View createSelectBigPicPreView(Context context) {
        return new BigPicPreView(context);
    }

    public static SelectBigPicPreContract.Presenter createSelectBigPicPrePresenter(Context context, SelectBigPicPreContract.View view) {
        SelectBigPicPreContract.Presenter presenter = new BigPicPrePresenter(context);
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }

    public static PreviewLabelContract.View createPreviewLabelView(Context context) {
        return new PreviewLabelView(context);
    }

    public static PreviewLabelContract.Presenter createPreviewLabelPresenter(Context context, PreviewLabelContract.View view) {
        PreviewLabelContract.Presenter presenter = new PreviewLabelPresenter(context);
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }

    public static PreviewTemplateContract.View createPreviewTemplateView(Context context) {
        return new PreviewTemplateView(context);
    }

    public static PreviewTemplateContract.Presenter createPreviewTemplatePresenter(Context context, PreviewTemplateContract.View view) {
        PreviewTemplateContract.Presenter presenter = new PreviewTemplatePresenter(context);
        presenter.setView(view);
        view.setPresenter(presenter);
        return presenter;
    }
}
