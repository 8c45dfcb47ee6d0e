/*
 * Drives the edit screen for a car's preparation record. It enqueues the record and technician
 * requests together, feeds both into PrepareEditAdapter, patches the selected row's item or
 * remarks, and saves the whole record back as JSON. parameterBean is the shared state: showInfos
 * sets it, the adapter receives it, and save prunes and sends it. Because of this, save does
 * nothing until a record load has succeeded. The Context must be both an Activity and an
 * IPrepareEditView.
 */
package com.lanvitor.fengche.interfaces.prepare;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.adapter.prepare.PrepareEditAdapter;
import com.lanvitor.fengche.api.prepare.PrepareApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.workbench.prepare.CarReorganizeVO;
import com.lanvitor.fengche.model.workbench.prepare.PrepareTechnician;
import com.lanvitor.fengche.model.workbench.prepare.PrepareTechnicianVO;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeDetail;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeInfosVO;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeParameterBean;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CalendarDialog;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PrepareEditPresenter {
    private Context context;
    private IPrepareEditView view;
    private PrepareApi api;

    private ReorganizeInfosVO infosVO;
    private ReorganizeParameterBean parameterBean;
    private View parentView;
    private RecyclerView rvView;
    private PrepareEditAdapter adapter;
    private EmptyLayout emptyView;
    private FCLoadingDialog loadingDialog;

    public PrepareEditPresenter(Context context) {
        this.context = context;
        this.view = (IPrepareEditView) context;
        api = RetrofitFactory.getErpInstance().create(PrepareApi.class);

        initViews();
        loadPrepareInfo();
        loadTechnicians();
        emptyView.showLoading();
        // The list stays hidden until a record arrives. showInfos makes it visible, while a
        // failure leaves it hidden behind the error layout or closes the screen.
        rvView.setVisibility(View.GONE);
    }

    private void initViews() {
        loadingDialog = new FCLoadingDialog(context);
        parentView = view.getPrarentView();
        rvView = view.getRvView();
        emptyView = view.getEmptyView();

        adapter = new PrepareEditAdapter(context);
        adapter.setParentView(parentView);
        rvView.setAdapter(adapter);
        // Fixed size tells RecyclerView that adapter content changes don't change its own
        // dimensions, so it can skip measuring itself again.
        rvView.setHasFixedSize(true);

        rvView.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false));

        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry repeats both requests that the constructor made.
                loadPrepareInfo();
                loadTechnicians();
            }
        });
    }

    public void loadPrepareInfo() {
        // car_id is read from the Activity's intent on every call, so the Context cast must hold
        // each time.
        String carId = ((Activity) context).getIntent().getStringExtra("car_id");
        api.getReorganizeInfos(carId)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        showInfos((ReorganizeInfosVO) o);
                    }

                    protected void showInfos(ReorganizeInfosVO vo) {
                        // The list is shown before the null check. A null body therefore clears
                        // the loading state but leaves parameterBean unset, and save then does
                        // nothing.
                        emptyView.hide();
                        rvView.setVisibility(View.VISIBLE);
                        if (vo == null) {
                            return;
                        }
                        infosVO = vo;
                        parameterBean = infosVO.getReorganizeDetail();

                        // An empty detail list gets one blank ReorganizeDetail, so the adapter
                        // always receives at least one row. save later drops rows whose price,
                        // item and remarks are all empty, so an untouched blank row is not sent.
                        if (parameterBean.getReorganizeDetail().size() == 0) {
                            parameterBean.getReorganizeDetail().add(new ReorganizeDetail());
                        }
                        // Header fields are copied from the top-level response and its car data
                        // into the CarReorganizeVO inside parameterBean. They then travel with it
                        // to the adapter and into the JSON that save sends.
                        CarReorganizeVO carReorganizeVO = parameterBean.getCarReorganizeVO();
                        carReorganizeVO.setReorganizeStatus(infosVO.getReorganizeStatus());
                        carReorganizeVO.setMaintenanceStatus(infosVO.getMaintenanceStatus());
                        carReorganizeVO.setModelName(infosVO.getCarVO().getModelName());
                        carReorganizeVO.setPictureUrl(infosVO.getPictureUrl());
                        carReorganizeVO.setFirstLicensePlateDate(infosVO.getCarVO().getFirstLicensePlateDate());
                        carReorganizeVO.setMileageStr(infosVO.getCarVO().getMileage());
                        carReorganizeVO.setCarStockDay(infosVO.getRepertoryDay());
                        carReorganizeVO.setUserDefinedNumber(infosVO.getCarVO().getUserDefinedNumber());
                        carReorganizeVO.setStatusName(infosVO.getCarVO().getStatusName());

                        adapter.setParameterBean(parameterBean);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // errorCodeStatus 2 closes the screen with toFinish(false). Any other
                        // failure shows the error layout, whose click retries.
                        if (error.errorCodeStatus == 2) {
                            view.toFinish(false);
                        } else {
                            emptyView.showError();
                        }
                    }
                });
    }

    public void loadTechnicians() {
        api.getReorganizeTechnician()
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        showTechnicians((PrepareTechnicianVO) o);
                    }

                    protected void showTechnicians(PrepareTechnicianVO prepareTechnicianVO) {
                        // Each technician becomes a DictModel, with the account as code and the
                        // nickname as name. isHasMine is true if any account equals the logged-in
                        // login name. For example, accounts "a" and "b" with login name "b" give
                        // two models and true. A null body changes nothing.
                        if(prepareTechnicianVO != null) {
                            List<PrepareTechnician> reorganizeTechnicians = prepareTechnicianVO.getReorganizeTechnicians();
                            List<DictModel> models = new ArrayList<>();
                            boolean isHasMine = false;
                            for (PrepareTechnician technician: reorganizeTechnicians) {
                                DictModel model = new DictModel();
                                model.setCode(technician.getAccount());
                                model.setName(technician.getNickname());
                                models.add(model);

                                if (TextUtils.equals(technician.getAccount(), AccountInfoManager.getLoginInfoWithExitAction().getLoginName())) {
                                    isHasMine = true;
                                }
                            }

                            adapter.setTechnicianModels(models, isHasMine);
                        }
                    }

                    // A failed technician load is ignored. Only the record load drives the error
                    // layout.
                    @Override
                    protected void onFailed(ResponseError error) {

                    }
                });
    }

    /**
     * Sends the maintenance and reorganize statuses plus the whole pruned parameterBean as JSON.
     * The car id comes from the caller, not from the intent.
     */
    public void save(String carId) {
        if(parameterBean == null) {
            return;
        }

        // Iterator.remove is used because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException. A row is dropped only when price, item and
        // remarks are all empty; for example, a row with only remarks set is kept.
        Iterator<ReorganizeDetail> iterator = parameterBean.getReorganizeDetail().iterator();

        while (iterator.hasNext()) {
            ReorganizeDetail detail = iterator.next();
            if (TextUtils.isEmpty(detail.getReorganizePrice()) && TextUtils.isEmpty(detail.getReorganizeItem()) && TextUtils.isEmpty(detail.getRemarks())) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();

        // The dialog stays up until either callback dismisses it.
        loadingDialog.show();
        api.saveCarReorganizeInfos(carId,
                parameterBean.getCarReorganizeVO().getMaintenanceStatus(),
                parameterBean.getCarReorganizeVO().getReorganizeStatus(),
                SingleInstanceUtils.getGsonInstance().toJson(parameterBean))
                .enqueue(new StandCallback<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        loadingDialog.dismiss();
                        // true tells the caller that the preparation list needs refreshing, unlike
                        // the errorCodeStatus 2 path, which passes false.
                        view.toFinish(true);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        loadingDialog.dismiss();
                        ErrorHandler.commonError(context, error);
                    }
                });
    }

    public void scroll() {
        // Targets data size + 1. For example, with three rows it asks for position 4, two past the
        // last data index of 2.
        rvView.scrollToPosition(adapter.getData().size() + 1);
    }

    public void refreshItemName(String name, String id) {
        // Writes only when the adapter's selected position is a valid index into its data. A
        // negative or too-large position makes the call do nothing.
        if (adapter.getSelectContentPos() >= 0 && adapter.getSelectContentPos() < adapter.getData().size()) {
            adapter.getData().get(adapter.getSelectContentPos()).setReorganizeItem(name);
            adapter.getData().get(adapter.getSelectContentPos()).setReorganizeItemId(id);
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshItemNote(String noteStr) {
        // Same bounds guard as refreshItemName. Only the remarks of the selected row change.
        if (adapter.getSelectContentPos() >= 0 && adapter.getSelectContentPos() < adapter.getData().size()) {
            adapter.getData().get(adapter.getSelectContentPos()).setRemarks(noteStr);
            adapter.notifyDataSetChanged();
        }
    }

    public void setTime(String time, CalendarDialog.TimeType timeType) {
        adapter.setTime(time, timeType);
    }
}
