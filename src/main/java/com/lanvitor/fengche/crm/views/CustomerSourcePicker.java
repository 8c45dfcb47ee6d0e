/*
 * Wraps a PickerWindow that lists customer source dictionary entries, fetched once over Retrofit
 * for dictType, and maps picked row positions back to their codes. On the first call, show()
 * starts the request and shows a loading dialog. When the response arrives it fills the window
 * with the names and opens it centred on the anchor; later calls reuse the cached list. The
 * attached flag, set by attatchWindow and cleared by detatchFromWindow, gates every dialog and
 * window display, so the host must call both from its own attach and detach callbacks. requested
 * blocks repeat requests and is reset on failure, so the next show() retries.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.PickerAdapter;
import com.lanvitor.fengche.crm.model.DictSource;
import com.lanvitor.fengche.crm.service.DictApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.widget.window.PickerWindow;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerSourcePicker {
    private Context context;
    private PickerWindow pickerWindow;

    /**
     * Filled only from a successful response, in response order; row i of the picker corresponds
     * to index i here, which getSourceCode depends on.
     */
    private List<DictSource> sources = new ArrayList<>();

    private String dictType;
    /**
     * Set as soon as the request is enqueued and reset only by a failure or an error response. A
     * second show() made before the response arrives therefore takes the cached branch instead of
     * sending another request.
     */
    private boolean requested = false;
    private DictApi dictApi;
    /**
     * True only between attatchWindow and detatchFromWindow; without it neither the loading dialog
     * nor the window is shown.
     */
    private boolean attached = false;
    private FCLoadingDialog loadingDialog;

    public CustomerSourcePicker(Context context, String dictType){
        this.context = context;
        this.dictType = dictType;
        pickerWindow = new PickerWindow(context);
        pickerWindow.setTitle(context.getString(R.string.s470_select_customer_source));
        pickerWindow.setHint("没有要选的来源？请联系管理员在电脑端添加");
    }

    public void setOnItemPickListener(PickerAdapter.OnItemClickListener listener) {
        pickerWindow.setListener(listener);
    }

    /**
     * Indexes the same list the picker names were built from. It throws IndexOutOfBoundsException
     * if no data has loaded yet or the position is out of range.
     */
    public String getSourceCode(int sourcePosition){
        return sources.get(sourcePosition).getCode();
    }

    public void dismiss() {
        pickerWindow.dismiss();
    }

    /**
     * code is the currently chosen source code; a non-empty one turns on the window's selected
     * mode and is matched to a name to preselect.
     */
    public void show(final View anchor, final String code) {
        if(!TextUtils.isEmpty(code)){
            pickerWindow.setUseToBeenSelected(true);
        }
        if (!requested) {
            // Only appears if attached; hideLoading in the callback likewise acts only while
            // attached.
            showLoading();
            dictApi = RetrofitFactory.getCrmInstance().create(DictApi.class);

            dictApi.getSourceDict(dictType).enqueue(new Callback<StandRespI<List<DictSource>>>() {
                @Override
                public void onResponse(Call<StandRespI<List<DictSource>>> call, Response<StandRespI<List<DictSource>>> response) {
                    hideLoading();
                    // A null result from parseResponse is treated as success; anything else goes
                    // to the else branch, which re-arms the request.
                    if (StandRespI.parseResponse(response) == null) {
                        List<DictSource> sourceList = response.body().getData();
                        if (sourceList != null) {
                            sources.clear();
                            sources.addAll(sourceList);

                            // Names are built in list order, so a picked row i maps straight back
                            // to sources.get(i).
                            String[] sourceNames = new String[sources.size()];
                            for (int i = 0; i < sources.size(); i++) {
                                sourceNames[i] = sources.get(i).getName();
                            }
                            pickerWindow.setData(sourceNames);
                            // If the view detached while the request was in flight, the data is
                            // still stored but the window is not opened.
                            if (attached) {
                                pickerWindow.setSelected(findSourceName(code));
                                pickerWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                            }
                        }
                    } else {
                        requested = false;
                    }
                }

                @Override
                public void onFailure(Call<StandRespI<List<DictSource>>> call, Throwable t) {
                    hideLoading();
                    requested = false;
                }
            });
            // Set after enqueue returns; Retrofit's Android callbacks run later on the main
            // thread, so a failure's reset always comes after this line.
            requested = true;
        } else if(attached){
            pickerWindow.setSelected(findSourceName(code));
            pickerWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Falls back to the code itself when no entry matches, e.g. code "X9" missing from the list
     * returns "X9". TextUtils.equals treats two nulls as equal, so a null code matches an entry
     * whose code is null.
     */
    private String findSourceName(String code) {
        String sourceName = code;
        if(sources != null) {
            for (int i = 0; i < sources.size(); i++) {
                if (TextUtils.equals(code, sources.get(i).getCode())) {
                    sourceName = sources.get(i).getName();
                    break;
                }
            }
        }
        return sourceName;
    }

    /**
     * Creates the dialog lazily on first need and reuses it afterwards.
     */
    private void showLoading() {
        if(attached) {
            if (loadingDialog == null) {
                loadingDialog = new FCLoadingDialog(context);
            }
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && attached) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 放到attach中
     */
    public void attatchWindow() {
        attached = true;
    }

    /**
     * 放到detach中
     */
    public void detatchFromWindow() {
        // Hides the dialog and window before clearing attached, because hideLoading checks
        // attached and would skip the dismiss if the flag were already false.
        hideLoading();
        dismiss();
        attached = false;
    }


}
