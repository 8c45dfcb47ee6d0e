/*
 * Shows the device contacts for import into the CRM and uploads the chosen ones. onCreateView
 * loads contacts and up to five recommendations from ContactsManager and preselects some of them.
 * It sorts the contacts, indexes each initial for the side bar, and wires the adapter, sticky
 * headers and search box. Selection events arrive through EventBus only while the fragment is
 * resumed and update the import button's count. The import button sends the selection as
 * CustomerBaseInfo records. On success it records the imported phones, then opens either the
 * result screen when everything failed or the completion screen with the saved customers.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.crm.manager.ContactsManager;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactResult;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactUploadMsg;
import com.lanvitor.fengche.crm.model.ContractImportModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.crm.service.ContractImportApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.workbench.Contact;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.fengche.ui.activity.workbench.ContactResultActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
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

/**
 * 导入通讯录
 */

public class ImportContactFragment extends BaseFragment {

  // 索引列表
  @BindView(R.id.import_contact_recycler_view)
  RecyclerView mRecyclerView;
  // 侧边索引栏
  @BindView(R.id.import_contact_siderBar)
  IndexBar mSideBar;
  // 侧边索引栏选中后的tip
  @BindView(R.id.import_contact_tipLetter)
  TextView mLetterText;
  // 搜索框
  @BindView(R.id.import_contact_search)
  EditText mSearch;
  // 导入按钮
  @BindView(R.id.import_contact_confirm)
  TextView confirmText;

  /**
   * Created in onCreateView and shown for the whole upload; both success and failure paths dismiss
   * it.
   */
  private FCLoadingDialog loadingDialog;

  /**
   * Released in onDestroyView; the bound view fields are nulled then.
   */
  private Unbinder unbinder;
  // 加速索引定位
  private final Map<String, Integer> letterIndexMap = new ArrayMap<>(40);
  // 列表Adapter
  private ImportContactAdapter adapter;
  // api
  private ContractImportApi contractImportApi;

  // 是否来自客户列表
  private boolean fromCustomerList = false;

  /**
   * The flag travels in the arguments bundle so it survives fragment re-creation; onCreateView
   * reads it back.
   */
  public static ImportContactFragment create(boolean fromCustomerList) {
    ImportContactFragment fragment = new ImportContactFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("key_from_customer_list", fromCustomerList);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_import_customer, container, false);
    unbinder = ButterKnife.bind(this, view);

    loadingDialog = new FCLoadingDialog(getContext());
    if (getArguments() != null) {
      fromCustomerList = getArguments().getBoolean("key_from_customer_list", false);
    }

    final List<Contact> contacts = ContactsManager.getInstance().getContacts();

    // The recommendations are derived from the same contact list passed to the adapter.
    List<Contact> recommendContacts = ContactsManager.getInstance().getRecommendList(contacts);
    if (recommendContacts.size() > 5) {
      // 最多显示五个
      recommendContacts = recommendContacts.subList(0, 5);
    }

    int recommendRedNum = ContactsManager.getInstance().getRecommendRedNum();
    // 默认选中的人。最多显示5个了，所以只需要五个。
    recommendRedNum = Math.min(recommendRedNum, 5);
    // Preselects the first recommendRedNum recommendations, e.g. 3 of 5. The count is capped at 5
    // above, and if it still exceeds the list size (say 4 with only 2 recommendations) none are
    // preselected.
    if (recommendRedNum > 0 && recommendRedNum <= recommendContacts.size()) {
      for (int i = 0; i < recommendRedNum; i++) {
        recommendContacts.get(i).setIsSelected(true);
      }
    }

    // 联系人列表排序
    Collections.sort(contacts);
    // 记录A-Z每一项最初出现位置
    for (int i = 0, size = contacts.size(); i < size; i++) {
      Contact contact = contacts.get(i);
      // Sorting must come first, so the first index recorded for each initial is where that
      // letter's group starts.
      String familyChar = String.valueOf(contact.getFamilyNamePY());
      // Keeps only the first occurrence: with initials A, A, B at 0..2, A maps to 0 and B to 2.
      if (!letterIndexMap.containsKey(familyChar)) {
        letterIndexMap.put(familyChar, i);
      }
    }

    // 配置mRecyclerView
    mRecyclerView.setHasFixedSize(true);
    // 给RecyclerView添加之间的分割线
    HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
        .color(ContextCompat.getColor(getContext(), R.color.base_fc_c19))
        .margin(DisplayUtils.dpToPxInt(getContext(), 16f), 0)
        .size(1)
        .build();
    mRecyclerView.addItemDecoration(divider);
    // 使用线性布局管理器
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    // 关闭item变化动画
    final RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
    if (itemAnimator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }

    // The adapter copies both lists, so the sorted order above is the order shown.
    adapter = new ImportContactAdapter(contacts, recommendContacts);
    mRecyclerView.setAdapter(adapter);
    // 负责分组
    StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
    mRecyclerView.addItemDecoration(headersDecoration);

    // 侧滑框
    mSideBar.setIndexBarFilter(new IndexBar.IIndexBarFilter() {
      @Override public void filterList(float yPositionFactor, int height, char letter) {
        final String value = String.valueOf(letter);
        Integer index = letterIndexMap.get(value);
        // A letter with no contacts hides the tip and leaves the list where it is.
        if (index == null) {
          mLetterText.setVisibility(View.GONE);
        } else {
          mLetterText.setVisibility(View.VISIBLE);
          mLetterText.setText(value);
          // An offset of 0 puts the row at the top of the viewport.
          layoutManager.scrollToPositionWithOffset(index, 0);
        }
      }
    });

    // 搜索定位
    mSearch.addTextChangedListener(new SearchTextWatcher());

    return view;
  }

  @Override public void onStart() {
    super.onStart();
    // onStart runs after onCreateView, so the red number read while building the list is the value
    // before this update.
    ContactsManager.getInstance().updateRecommendRedNum();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Registering in onResume and unregistering in onPause means selection events update the UI
    // only while the fragment is in the foreground.
    EventBus.getDefault().register(this);
  }

  @Override public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  // 收到选中事件
  public void onEvent(ImportContactAdapter.ContactSelectedEvent event) {
    // confirmText is null once the views are unbound, so a late event skips the label update.
    if (confirmText != null) {
      // Counts distinct selected phones, e.g. 3 selections sharing 2 numbers show "导入（2）".
      int selectCount = adapter.getSelectCount();
      if (selectCount > 0) {
        confirmText.setText(String.format(Locale.CHINA, "导入（%d）", selectCount));
      } else {
        confirmText.setText("导入");
      }
    }
    // Redraws all rows, including the recommend block, so a contact toggled in one place shows its
    // new check state.
    mRecyclerView.getAdapter().notifyDataSetChanged();
  }

  @OnClick(R.id.import_contact_confirm) void importContacts() {
    // An empty selection only shows a toast and sends nothing.
    List<Contact> contacts = adapter.getSelectedContacts();
    if (contacts.isEmpty()) {
      FengCheAppLike.toast("未选择联系人");
    } else {
      List<CustomerBaseInfo> customers = new ArrayList<>();
      for (Contact contact : contacts) {
        CustomerBaseInfo customer = new CustomerBaseInfo();
        customer.setName(contact.getName());
        // Sent as a plain number; the upload response handler matches failed phones against these
        // same strings.
        customer.setPhone(PhoneNumberUtil.getPlainPhoneNumber(contact.getPhone()));
        // 备注信息不录入了
        customer.setRemark("");
        customers.add(customer);
      }
      ContractImportModel requestModel = new ContractImportModel();
      requestModel.setCustomers(customers);
      uploadContacts(requestModel);
    }
  }

  private void uploadContacts(final ContractImportModel model) {
    loadingDialog.show();
    // The API proxy is created on the first upload and reused afterwards.
    if (contractImportApi == null) {
      contractImportApi = RetrofitFactory.getCrmInstance().create(ContractImportApi.class);
    }
    contractImportApi.uploadContract(model).enqueue(new Callback<StandRespI<ContactUploadMsg>>() {
      @Override public void onResponse(Call<StandRespI<ContactUploadMsg>> call, Response<StandRespI<ContactUploadMsg>> response) {
        // parseResponse returns null for a usable response; any error ends here after the dialog
        // is dismissed.
        ResponseError error = StandRespI.parseResponse(response);
        if (error == null) {
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          }
        } else {
          handleUploadError(error);
          return;
        }

        // 记录刚才导入成功的联系人
        ContactUploadMsg uploadMsg = response.body().getData();
        // True when at least one customer was saved, e.g. 3 sent with 1 failed. When every one
        // failed, no phones are recorded as imported.
        boolean anySaved = uploadMsg.getFailNum() < uploadMsg.getTotalNum();
        Set<String> failedPhones = new HashSet<>();
        if (anySaved) {
          for (ContactResult result : uploadMsg.getDatas()) {
            failedPhones.add(result.getPhone());
          }
        }
        // Every customer sent whose phone is not in the server's failed list counts as imported:
        // with A, B, C sent and B failed, A and C are recorded.
        List<String> phones = new ArrayList<>(model.getCustomers().size());
        for (CustomerBaseInfo info : model.getCustomers()) {
          if (anySaved && !failedPhones.contains(info.getPhone())) {
            phones.add(info.getPhone());
          }
        }
        ContactsManager.getInstance().updateImportedList(phones);

        // The callback can arrive after the fragment is detached; navigation is skipped then,
        // though the imported list is already updated.
        if (getContext() != null) {
          ContactUploadMsg data = response.body().getData();
          if (data.getFailNum() == data.getTotalNum()) {
            // 全部导入失败，不需要再次添加啦。直接跳结果页吧
            Intent intent = new Intent(getContext(), ContactResultActivity.class);
            // Passes the server's import id to the result screen.
            intent.putExtra("extra_id", data.getId());
            intent.putExtra("extra_all_fail", true);
            intent.putExtra("from_customer_list", fromCustomerList);
            startActivity(intent);
            getActivity().finish();
          } else {
            Gson gson = SingleInstanceUtils.getGsonInstance();
            // 导入失败的电话号码
            Set<String> failPhones = new HashSet<>(data.getFailNum());
            for (ContactResult result : data.getDatas()) {
              failPhones.add(result.getPhone());
            }
            // 成功导入的客户，把那些剩下的客户信息补齐。
            List<CustomerBaseInfo> savedCustomers = new ArrayList<>(data.getTotalNum() - data.getFailNum());
            // Keeps the order in which the customers were sent.
            for (CustomerBaseInfo info : model.getCustomers()) {
              if (!failPhones.contains(info.getPhone())) {
                // 没有失败的那部分
                savedCustomers.add(info);
              }
            }
            // 至少有一个导入成功的
            Intent intent = new Intent(getContext(), CompleteCustomerInfoActivity.class);
            // 导入结果
            intent.putExtra("key_import_result", gson.toJson(data));
            // 导入成功的用户
            intent.putExtra("key_customers", gson.toJson(savedCustomers));
            // 是否来自客户列表。
            intent.putExtra("from_customer_list", fromCustomerList);
            startActivity(intent);
            // The host activity is closed once navigation starts, in both branches.
            getActivity().finish();
          }
        }
      }

      @Override public void onFailure(Call<StandRespI<ContactUploadMsg>> call, Throwable t) {
        handleUploadError(ResponseError.networkError());
      }
    });
  }

  /**
   * Shared by server errors and network failures so the dialog is always dismissed before the
   * error is reported.
   */
  private void handleUploadError(ResponseError error) {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    ErrorHandler.commonError(getContext(), error);
  }


  class SearchTextWatcher implements TextWatcher {

    private SearchTextWatcher() {
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Each edit re-runs the filter on the full list with the whole current text.
     */
    @Override public void afterTextChanged(Editable editable) {
      final String search = editable.toString();
      adapter.getFilter().filter(search);
    }
  }
}
