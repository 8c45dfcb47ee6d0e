/*
 * Lists the device's contacts with a recommended group on top, lets the user pick some, and
 * uploads the picks to the crm host as new customers. onCreateView reads contacts from
 * ContactsManager, preselects the leading recommendations, sorts the list, and builds a
 * letter-to-position index for the side bar; it also wires up the adapter, the search filter and
 * the dividers. While the fragment is resumed, selection changes arrive as EventBus events and
 * refresh the confirm label. Confirm turns the selection into CustomerBaseInfo records and posts
 * them. The upload callback records the saved phones in ContactsManager, then opens either a
 * result page when all failed or a completion page with the saved customers, and finishes the
 * activity.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.fragment.createcustomer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.google.gson.Gson;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R2;
import com.lanvitor.fengche.sdk.addcustomerlibrary.adapter.ImportContactAdapter;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.ContractImportApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Contact;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactResult;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactUploadMsg;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContractImportModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.ContactsManager;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.PhoneNumberUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ImportContactFragment extends FCBaseFragment {
    @BindView(R2.id.import_contact_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.import_contact_siderBar)
    IndexBar mSideBar;
    @BindView(R2.id.import_contact_tipLetter)
    TextView mLetterText;
    @BindView(R2.id.import_contact_search)
    EditText mSearch;
    @BindView(R2.id.import_contact_confirm)
    TextView confirmText;

    /**
     * Maps each family-name initial to the index of its first contact in the sorted list. It is
     * filled once in onCreateView and read by the side bar listener.
     */
    private final Map<String, Integer> letterPositions = new ArrayMap<>(40);
    private ImportContactAdapter adapter;
    private Unbinder unbinder;

    /**
     * Read from the arguments written by create and passed on to the next page, so that page knows
     * where the flow began.
     */
    private boolean fromCustomerList = false;

    /**
     * The flag goes into the arguments Bundle so it is restored when the system recreates the
     * fragment.
     */
    public static ImportContactFragment create(boolean fromCustomerList) {
        ImportContactFragment fragment = new ImportContactFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_from_customer_list", fromCustomerList);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Dialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addcustomer_fragment_import_customer, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        // Created here so uploadContracts can show it and both upload callbacks can dismiss it.
        loadingDialog = LoadingDialogCompat.dialog(getContext());

        if (getArguments() != null) {
            fromCustomerList = getArguments().getBoolean("key_from_customer_list", false);
        }

        List<Contact> data = ContactsManager.getInstance().getContacts();
        List<Contact> recommendList = ContactsManager.getInstance().getRecommendList(data);
        // At most five recommendations are shown; the trimmed list is a subList view over the
        // first five entries.
        if (recommendList.size() > 5) {
            recommendList = recommendList.subList(0, 5);
        }
        // Preselects the first num recommendations, with num capped at five. With eight
        // recommendations and a count of 7, five are shown and all five are selected; a count of 3
        // selects the first three. With only two shown, a count of 3 selects none because the size
        // check fails, and zero or a negative count also selects none.
        int num = ContactsManager.getInstance().getRecommendRedNum();
        num = Math.min(num, 5);
        if (0 < num && num <= recommendList.size()) {
            for (int i = 0; i < num; i++) {
                recommendList.get(i).setIsSelected(true);
            }
        }
        // Sorting must come before the index is built, because positions are taken from the sorted
        // order; Contact's own compareTo decides that order.
        Collections.sort(data);
        int dataSize = data.size();
        // Only the first index for each letter is stored. With contacts 0 to 2 under one initial
        // and contact 3 under the next, the first letter maps to 0 and the second maps to 3.
        for (int i = 0; i < dataSize; ++i) {
            String letter = String.valueOf(data.get(i).getFamilyNamePY());
            if (!letterPositions.containsKey(letter)) {
                letterPositions.put(letter, i);
            }
        }
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(getContext(), 16f), 0)
                .size(1)
                .build());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        // Turns off the change animation, so rows are not cross-faded each time a selection change
        // redraws them.
        if (animator != null && animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        adapter = new ImportContactAdapter(data, recommendList);
        mRecyclerView.setAdapter(adapter);

        // The sticky header decoration takes its headers from the adapter, so it must be created
        // after the adapter.
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration
                (adapter);
        mRecyclerView.addItemDecoration(decoration);

        mSideBar.setIndexBarFilter(new IndexBar.IIndexBarFilter() {
            @Override
            public void filterList(float yRatio, int sectionIndex, char letterIndex) {
    /*
     * 移动到相应的姓名首字联系人位置
     */
                String letter = String.valueOf(letterIndex);
                Integer position = letterPositions.get(letter);
                // A letter with no contacts hides the hint and leaves the scroll position
                // unchanged.
                if (position == null) {
                    mLetterText.setVisibility(View.GONE);
                    return;
                } else {
                    mLetterText.setVisibility(View.VISIBLE);
                    mLetterText.setText(letter);
                }
                // Offset 0 puts the letter's first contact at the top of the list.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        mSearch.addTextChangedListener(new SearchTextWatcher());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on each start, which comes after onCreateView has already read the count used for
        // preselection.
        ContactsManager.getInstance().updateRecommendRedNum();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the fragment is registered only while resumed, selection events are not received
        // while it is paused; onPause undoes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("ConstantConditions")
    @SuppressLint("SetTextI18n")
    public void onEvent(ImportContactAdapter.SelectStateChangeEvent event) {
        // confirmText is null after unbind, and then the label update is skipped. With three
        // contacts selected, the label shows 3 in parentheses; with none selected, it shows the
        // bare label.
        if (confirmText != null) {
            int selectCount = adapter.getSelectCount();
            if (selectCount > 0) {
                confirmText.setText(String.format(Locale.CHINA, "导入（%d）", selectCount));
            } else {
                confirmText.setText("导入");
            }
        }
        // Redraws every row after any selection change, not just the row that changed.
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R2.id.import_contact_confirm)
    @SuppressWarnings("ConstantConditions")
    void importContacts() {
        List<Contact> contacts = adapter.getSelectedContacts();
        // An empty selection shows a toast and uploads nothing.
        if (contacts.isEmpty()) {
            AddCustomerHelper.toast(getActivity(), "未选择联系人");
            return;
        }
        List<CustomerBaseInfo> customerBaseInfoArrayList = new ArrayList<>();
        for (Contact contact : contacts) {
            CustomerBaseInfo c = new CustomerBaseInfo();
            c.setName(contact.getName());
            // Phones are normalised by PhoneNumberUtil before upload, and these normalised values
            // are what the callback later matches against the server's failed phones.
            c.setPhone(PhoneNumberUtil.getPlainPhoneNumber(contact.getPhone()));
            c.setRemark("");
            customerBaseInfoArrayList.add(c);
        }
        ContractImportModel importModel = new ContractImportModel();
        importModel.setCustomers(customerBaseInfoArrayList);
        uploadContracts(importModel);
    }

    private ContractImportApi contractImportApi;

    private void uploadContracts(final ContractImportModel model) {
        loadingDialog.show();

        // The API is built on the first upload against the host map's crm entry, then reused for
        // later uploads.
        if (contractImportApi == null) {
            contractImportApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                    HostEnvContext.getInstance().getHostMap().get("crm"),
                    RxJavaCallAdapterFactory.create()).create(ContractImportApi.class);
        }
        contractImportApi.uploadContract(model).enqueue(
                new Callback<StandRespI<ContactUploadMsg>>() {
                    @Override
                    public void onResponse(
                            Call<StandRespI<ContactUploadMsg>> call,
                            Response<StandRespI<ContactUploadMsg>> response) {
                        ResponseError error = StandRespI.parseResponse(response);
                        // A parsed error dismisses the dialog through showError and skips all
                        // recording and navigation.
                        if (error != null) {
                            showError(error);
                            return;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        // Only the phones the server saved are recorded as imported.
                        ContactUploadMsg uploadMsg = response.body().getData();
                        // For example, total 4 and fail 1 means three were saved, and the phones
                        // listed in getDatas are left out of the recorded list. When failNum
                        // equals totalNum, nothing is recorded.
                        boolean anySaved = uploadMsg.getFailNum() < uploadMsg.getTotalNum();
                        Set<String> failedPhones = new HashSet<>();
                        if (anySaved) {
                            for (ContactResult result : uploadMsg.getDatas()) {
                                failedPhones.add(result.getPhone());
                            }
                        }
                        List<String> phones = new ArrayList<>(model.getCustomers().size());
                        for (CustomerBaseInfo info : model.getCustomers()) {
                            if (anySaved && !failedPhones.contains(info.getPhone())) {
                                phones.add(info.getPhone());
                            }
                        }
                        ContactsManager.getInstance().updateImportedList(phones);

                        // The imported list is updated before this check, so saved phones are
                        // recorded even if the fragment has left its activity by the time the
                        // response arrives.
                        if (getContext() == null) {
                            return;
                        }

                        ContactUploadMsg msg = response.body().getData();
                        // If every contact failed, the result page opens with the upload id and an
                        // all-fail flag. Otherwise, the completion page receives the server
                        // message and the saved customers as JSON.
                        if (msg.getFailNum() == msg.getTotalNum()) {
                            IntellijCall.create("contactResult", "open")
                                    .put("extra_id", msg.getId())
                                    .put("extra_all_fail", true)
                                    .put("from_customer_list", fromCustomerList)
                                    .call(getActivity());
                            getActivity().finish();
                        } else {
                            Gson gson = SingleInstanceUtils.getGsonInstance();
                            // The same failed-phone set as above is rebuilt from getDatas, using
                            // getFailNum as the initial capacity.
                            Set<String> failPhones = new HashSet<>(msg.getFailNum());
                            for (ContactResult result : msg.getDatas()) {
                                failPhones.add(result.getPhone());
                            }

                            // The capacity is the saved count: with total 4 and fail 1 it is 3,
                            // matching the customers whose phone is not in the failed set.
                            List<CustomerBaseInfo> customers =
                                    new ArrayList<>(msg.getTotalNum() - msg.getFailNum());
                            for (CustomerBaseInfo info : model.getCustomers()) {
                                if (!failPhones.contains(info.getPhone())) {
                                    customers.add(info);
                                }
                            }

                            IntellijCall
                                    .create("completeCustomerInfo", "open")
                                    .put("key_import_result", gson.toJson(msg))
                                    .put("key_customers", gson.toJson(customers))
                                    .put("from_customer_list", fromCustomerList)
                                    .call(getActivity());
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespI<ContactUploadMsg>> call,
                            Throwable t) {
                        // Network failures take the same error path as a parsed error response.
                        showError(ResponseError.networkError());
                    }
                });
    }

    /**
     * Dismisses the dialog first, then passes the error to RouteUtil together with the current
     * context, which is null once the fragment is detached.
     */
    private void showError(ResponseError error) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        RouteUtil.errorHandle(getContext(), error);
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit refilters the adapter with the full current text, and clearing the box
            // passes an empty string.
            adapter.getFilter().filter(s.toString());
        }

    }
}
