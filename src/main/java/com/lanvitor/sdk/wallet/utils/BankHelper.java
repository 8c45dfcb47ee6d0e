/*
 * Drives a four-step bank card picker in full-screen popups: bank, then province, then city, then
 * branch. Each step builds an OptionSelectWithSearchView and gives it a load task that fetches
 * options through BankDataRestClient and converts them to ClassifiedItem lists. On commit, a step
 * reports the choice to the OnSelectListener and opens the next step with the codes chosen so far.
 * Every popup is pushed on one static stack, and dismissAll closes the whole chain when the branch
 * is picked or when the province lookup ends the flow.
 */
package com.lanvitor.sdk.wallet.utils;

import com.lanvitor.android.sdk.wallet.adapter.OnSelectListener;
import com.lanvitor.android.sdk.wallet.utils.PinyinUtils;

import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.BankDataRestClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.Bank;
import com.lanvitor.sdk.wallet.api.model.BankData;
import com.lanvitor.android.sdk.wallet.api.model.ClassifiedItem;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.android.sdk.wallet.api.model.Option;
import com.lanvitor.sdk.wallet.widgets.FullScreenSelectPopWindow;
import com.lanvitor.sdk.wallet.widgets.OptionSelectWithSearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

/**
 * 银行卡选择选项生成类
 */
public class BankHelper {

    /**
     * Receives each step's choice in order; every call site checks for a null listener, so passing
     * null still lets the steps run without callbacks.
     */
    public interface OnSelectListener {

        void onBankSelected(String bankCode, String bankName, String bankIconUrl);

        void onProvinceSelected(String provinceId, String provinceName);

        void onCitySelected(String cityId, String cityName);

        void onBankBranchSelected(String branchId, String branchName);

    }

    /**
     * Shared by all selector calls in the process; each show pushes its popup and only dismissAll
     * pops them, so entries from an abandoned flow remain on the stack until the next dismissAll.
     */
    private static final Stack<PopupWindow> popupStack = new Stack<>();

    /**
     * Entry point of the chain; the bank list shows hot banks first under one catalog, then all
     * banks grouped by initial letter.
     */
    public static void showBankSelector(final View anchor, final OnSelectListener listener) {
        final Context                      context = anchor.getContext();
        final FullScreenSelectPopWindow    popWindow = new FullScreenSelectPopWindow(anchor);
        final OptionSelectWithSearchView   optionView = new OptionSelectWithSearchView(context);

        popWindow.setTitle(R.string.select_bank);

        optionView.setOnCommitListener(new OptionSelectWithSearchView.OnCommitListener() {
            @Override
            public void onCommit(Option selectedOption) {
                // The province popup is opened before onBankSelected is called, so the listener
                // runs with the next popup already showing.
                showProvinceSelector(anchor, listener, selectedOption.getValue());
                if (listener != null) {
                    listener.onBankSelected(selectedOption.getValue(),
                        selectedOption.getLabel(), selectedOption.getIconUrl());
                }
            }
        });

        optionView.setLoadDataTask(new Runnable() {
            @Override
            public void run() {
                BankDataRestClient.getInstance(context).getBankDataWithHot(context, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
                    }

                    @Override
                    public void onSuccess(Response response) {
                        BankData bankData = (BankData) response.getModel();
                        // Sets the view's items from the converted hot and full bank lists; on
                        // failure only a toast appears and no items are set here.
                        optionView.setFullItems(toBankItems(bankData));
                    }
                });
            }
        });

        popWindow.setView(optionView);
        popWindow.show();

        // Pushed after show so that dismissAll can close it together with the later steps.
        popupStack.push(popWindow);
    }

    /**
     * Builds the bank list: hot banks first, all tagged with the same catalog and left in the
     * order received, then every bank from the full list with a letter catalog, sorted by
     * PinyinComparator. A bank present in both lists gets two items.
     */
    private static List<ClassifiedItem> toBankItems(BankData bankData) {
        List<ClassifiedItem> items = new ArrayList<>();
        for (Bank bank : bankData.getHotBank()) {
            ClassifiedItem item = new ClassifiedItem();

            item.setObj(bank);
            item.setLabel(bank.getLabel());
            item.setValue(bank.getValue());
            item.setCatalog("热门银行");
            // The icon URL is a fixed base followed by the bank abbreviation, and the same URL is
            // used for the selected state.
            item.setIconUrl("https://img.example/bank_icon/" + bank.getAbbr());
            item.setSelectedIconUrl(item.getIconUrl());
            String    pinyinWithoutPhonetic = PinyinUtils.hanziToPinyinArrWithoutPhonetic(bank.getLabel(), "");
            // The keyword joins label, abbreviation, stored pinyin and tone-less pinyin of the
            // label with "|", giving the search one string that holds all four forms.
            item.setKeyword(bank.getLabel() + "|" + bank.getAbbr() + "|" + bank.getPinyin() + "|" + pinyinWithoutPhonetic);
            items.add(item);
        }

        List<ClassifiedItem> orgs = new ArrayList<>();
        for (Bank bank : bankData.getAllBank()) {
            ClassifiedItem item = new ClassifiedItem();

            item.setObj(bank);
            item.setLabel(bank.getLabel());
            item.setValue(bank.getValue());
            // The catalog is the upper-cased first character of the stored pinyin, e.g.
            // "zhaoshang" gives "Z"; when the pinyin is blank it is derived from the first
            // character of the label through PinyinUtils instead.
            if (!StringUtils.isBlank(bank.getPinyin())) {
                item.setCatalog(bank.getPinyin().toUpperCase().charAt(0) + "");
            } else {
                item.setCatalog(PinyinUtils.getAlpha(PinyinUtils.hanziToPinyinArr(bank.getLabel().charAt(0) + "")));
            }
            item.setIconUrl("https://img.example/bank_icon/" + bank.getAbbr());
            item.setSelectedIconUrl(item.getIconUrl());
            // Unlike the hot items, these keywords leave out the tone-less pinyin.
            item.setKeyword(bank.getLabel() + "|" + bank.getAbbr() + "|" + bank.getPinyin());
            orgs.add(item);
        }

        // Only the all-bank section is sorted; the hot section stays at the front because it was
        // added first.
        Collections.sort(orgs, new PinyinComparator());
        items.addAll(orgs);

        return items;
    }

    /**
     * Public so a caller may start from a bank code it already has; it continues the same chain
     * and pushes onto the same stack.
     */
    public static void showProvinceSelector(final View anchor, final OnSelectListener listener,
            final String bankCode) {
        final Context                      context = anchor.getContext();
        final FullScreenSelectPopWindow    popWindow = new FullScreenSelectPopWindow(anchor);
        final OptionSelectWithSearchView   optionView;

        popWindow.setTitle(R.string.select_province);

        optionView = new OptionSelectWithSearchView(context);
        // Provinces show neither a side bar nor a search bar, only the plain list.
        optionView.setShowSideBar(false);
        optionView.removeSearchBar();
        optionView.setOnCommitListener(new OptionSelectWithSearchView.OnCommitListener() {
            @Override
            public void onCommit(Option selectedOption) {
                if (listener != null) {
                    listener.onProvinceSelected(selectedOption.getValue(), selectedOption.getLabel());
                }
                // Here the listener is told first and the city popup opened after, the reverse of
                // the bank step.
                showCitySelector(anchor, listener, bankCode, selectedOption.getValue());
            }
        });

        optionView.setLoadDataTask(new Runnable() {
            @Override
            public void run() {
                BankDataRestClient.getInstance(context).getProvinceByBank(context, bankCode, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        // A failure whose message contains "404" is treated as the bank not being
                        // supported: every popup is closed and the unsupported-card dialog is
                        // shown. Any other failure shows a toast and also closes the whole chain.
                        if (response != null && response.getMessage().contains("404")) {
                            showResultTip(true);
                        } else {
                            NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
                            dismissAll();
                        }
                    }

                    @Override
                    public void onSuccess(Response response) {
                        ListResult list = (ListResult) response.getModel();
                        List       data = list.getList();
                        if (data != null) {
                            optionView.setFullItems(toOptionItems(data));
                        }

                        // A null or empty list closes the chain and shows the unsupported-card
                        // dialog; a non-empty list keeps the province popup and shows the reminder
                        // that wrong branch details mean no funds arrive.
                        showResultTip(data == null || data.size() == 0);
                    }

                    private void showResultTip(boolean unsupport) {
                        if (unsupport) {
                            dismissAll();
                        }
                        showTipDialog(context, unsupport);
                    }
                });
            }
        });

        popWindow.setView(optionView);
        popWindow.show();

        popupStack.push(popWindow);
    }

    /**
     * unsupport picks which of the two messages appears; the dialog cannot be cancelled by back or
     * by an outside touch, so only its button closes it.
     */
    public static void showTipDialog(Context context, boolean unsupport) {
        Dialog dialog = new AlertDialog.Builder(context)
            .setMessage(unsupport ? "暂不支持该卡提现，请更换其他银行卡" : "若支行信息不正确，将不会到账哦！")
            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
            .setCancelable(false)
            .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same pattern as the province step, keyed by bank and province codes; a failed load only
     * shows a toast and leaves the chain open.
     */
    private static void showCitySelector(final View anchor, final OnSelectListener listener,
            final String bankCode, final String provinceCode) {
        final Context                      context = anchor.getContext();
        final FullScreenSelectPopWindow    popWindow = new FullScreenSelectPopWindow(anchor);
        final OptionSelectWithSearchView   optionView;

        popWindow.setTitle(R.string.select_city);

        optionView = new OptionSelectWithSearchView(context);
        optionView.setShowSideBar(false);
        optionView.removeSearchBar();
        optionView.setOnCommitListener(new OptionSelectWithSearchView.OnCommitListener() {
            @Override
            public void onCommit(Option selectedOption) {
                if (listener != null) {
                    listener.onCitySelected(selectedOption.getValue(), selectedOption.getLabel());
                }
                showBranchSelector(anchor, listener, bankCode, selectedOption.getValue());
            }
        });

        optionView.setLoadDataTask(new Runnable() {
            @Override
            public void run() {
                BankDataRestClient.getInstance(context).getCityByBankProvince(context, bankCode, provinceCode, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
                    }

                    @Override
                    public void onSuccess(Response response) {
                        ListResult list = (ListResult) response.getModel();
                        // list.getList() is passed on without a null check here, unlike in the
                        // province step, so it must return a non-null list for toOptionItems.
                        optionView.setFullItems(toOptionItems(list.getList()));
                    }
                });
            }
        });

        popWindow.setView(optionView);
        popWindow.show();

        popupStack.push(popWindow);
    }

    /**
     * Converts plain options into items with no catalog; the keyword is the label plus its
     * tone-less pinyin joined by "|". Expects a non-null list.
     */
    private static List<ClassifiedItem> toOptionItems(List<Option> options) {
        List<ClassifiedItem> items = new ArrayList<>();
        for (Option option : options) {
            ClassifiedItem item = new ClassifiedItem();
            item.setObj(option);
            item.setLabel(option.getLabel());
            item.setValue(option.getValue());
            item.setKeyword(option.getLabel() + "|" + PinyinUtils.hanziToPinyinArrWithoutPhonetic(option.getLabel(), ""));
            items.add(item);
        }
        return items;
    }

    /**
     * Unlike the province and city steps, the branch step keeps the search bar and only hides the
     * side bar.
     */
    private static void showBranchSelector(final View anchor, final OnSelectListener listener,
            final String bankCode, final String cityCode) {
        final Context                      context = anchor.getContext();
        final FullScreenSelectPopWindow    popWindow = new FullScreenSelectPopWindow(anchor);
        final OptionSelectWithSearchView   optionView;

        popWindow.setTitle(R.string.select_branch);

        optionView = new OptionSelectWithSearchView(context);
        optionView.setShowSideBar(false);
        optionView.setOnCommitListener(new OptionSelectWithSearchView.OnCommitListener() {
            @Override
            public void onCommit(Option selectedOption) {
                // All popups are closed before onBankBranchSelected, so the listener runs with the
                // picker gone.
                dismissAll();
                if (listener != null) {
                    listener.onBankBranchSelected(selectedOption.getValue(), selectedOption.getLabel());
                }
            }
        });

        optionView.setLoadDataTask(new Runnable() {
            @Override
            public void run() {
                BankDataRestClient.getInstance(context).getBranchByBankCity(context, bankCode,
                    cityCode, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
                    }

                    @Override
                    public void onSuccess(Response response) {
                        ListResult list = (ListResult) response.getModel();
                        optionView.setFullItems(toOptionItems(list.getList()));
                    }
                });
            }
        });

        popWindow.setView(optionView);
        popWindow.show();

        popupStack.push(popWindow);
    }

    /**
     * Pops every entry but dismisses only those still showing; the stack is empty afterwards, so a
     * second call does nothing.
     */
    private static void dismissAll() {
        while (!popupStack.empty()) {
            PopupWindow popupWindow = popupStack.pop();
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }
}
