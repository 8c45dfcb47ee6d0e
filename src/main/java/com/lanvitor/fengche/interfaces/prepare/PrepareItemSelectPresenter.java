/*
 * Manages a selectable list of preparation items. It loads the list from the server into a local
 * LinkedList and the adapter, adds new items after a server call, and forwards name edits to the
 * adapter. The Context must implement IPrepareItemSelectView, which is driven for the empty
 * layout, the prompt and the soft keyboard. The adapter is set to the swipe library's Multiple
 * mode before being attached.
 */
package com.lanvitor.fengche.interfaces.prepare;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.android.sdk.fcadapter.swipe.util.Attributes;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.adapter.prepare.PrepareItemSelectAdapter;
import com.lanvitor.fengche.api.prepare.PrepareApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeItem;

import java.util.LinkedList;
import java.util.List;

public class PrepareItemSelectPresenter {
    private Context context;
    private IPrepareItemSelectView view;

    private PrepareApi api;
    private RecyclerView rvView;
    private PrepareItemSelectAdapter adapter;
    /**
     * The same instance is cleared and refilled on every load, and it is the list handed to the
     * adapter.
     */
    private LinkedList<ReorganizeItem> items = new LinkedList<>();
    private EmptyLayout emptyView;
    private FCLoadingDialog loadingDialog;

    public PrepareItemSelectPresenter(Context context) {
        this.context = context;
        this.view = (IPrepareItemSelectView) context;
        api = RetrofitFactory.getErpInstance().create(PrepareApi.class);

        initViews();
        loadItems();

    }

    private void initViews() {
        rvView = view.getRvView();
        emptyView = view.getEmptyView();
        loadingDialog = new FCLoadingDialog(context);

        rvView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PrepareItemSelectAdapter(context);
        adapter.setMode(Attributes.Mode.Multiple);
        rvView.setAdapter(adapter);
    }

    /**
     * Builds an item from the given name and server id, hands it to the adapter and scrolls to
     * position 0.
     */
    public void scroll(String name, String id) {
        ReorganizeItem item = new ReorganizeItem();
        item.setName(name);
        item.setId(id);
        adapter.addItem(item);
        rvView.scrollToPosition(0);
    }

    /**
     * The duplicate check is by name and is delegated entirely to the adapter.
     */
    private boolean isItemExist(String name) {
        return adapter.isExist(name);
    }

    private void loadItems() {
        emptyView.showLoading();
        api.getReorganizeItem()
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The body is cast unchecked to a list of ReorganizeItem.
                        showItems((List<ReorganizeItem>) o);
                    }

                    protected void showItems(List<ReorganizeItem> list) {
                        emptyView.hide();
                        // items is cleared before the null check. A null body therefore empties it
                        // without calling setData.
                        items.clear();
                        if (list != null) {
                            items.addAll(list);
                            adapter.setData(items);
                        }

                        // A null or empty body both land here: the prompt is hidden and the soft
                        // keyboard is opened. Any non-empty list shows the prompt instead.
                        if (items.size() == 0) {
                            view.isShowPromptView(false);
                            view.showSoftKeyboard();
                        } else {
                            view.isShowPromptView(true);
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        emptyView.showError();
                    }
                });
    }

    public void addReorganizeItem(final String name) {
        // Duplicates are rejected locally before any request. Only a toast is shown, with no
        // dialog and no call.
        if (isItemExist(name)) {
            FengCheAppLike.toast("该整备项已存在");
            return;
        }

        loadingDialog.show();

        api.addReorganizeItem(name)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The body is the new item's id, as an Integer.
                        showAdded((Integer) o);
                    }

                    protected void showAdded(Integer itemId) {
                        loadingDialog.dismiss();

                        // A null id dismisses the dialog but adds nothing and does not refresh the
                        // view.
                        if (itemId == null) {
                            return;
                        }

                        // The view refreshes first, then the item is added with its id as a
                        // String. For example, 42 becomes "42".
                        view.refreshViews();
                        scroll(name, String.valueOf(itemId));
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        loadingDialog.dismiss();
                        // The server's own error is passed on for the message shown.
                        ErrorHandler.commonError(context, error);
                    }
                });
    }

    public void editItem(String name) {
        adapter.editItem(name);
    }
}
