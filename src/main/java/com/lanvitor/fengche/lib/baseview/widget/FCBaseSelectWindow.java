package com.lanvitor.fengche.lib.baseview.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.baseview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup with a single-choice list of dictionary items; confirm reports the chosen
 * item's code and name to the listener with the key id set by setSelectKeyId. When canCancel is
 * on, tapping the chosen item again clears the choice.
 */
public class FCBaseSelectWindow extends PopupWindow {

    private int mSelectKeyId = -1;
    private boolean isCanCancel = true;
    private SelecWindowComfirmListner mListener;
    private final TextView mTitle;
    private final ListView mList;
    private final List<DictModel> mItems = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;
    private int selectedPosition = -1;

    public FCBaseSelectWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(context).inflate(R.layout.fcbaseview_pop_select, null, false);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        setFocusable(true);
        mTitle = (TextView) view.findViewById(R.id.fcbaseview_window_title);
        mList = (ListView) view.findViewById(R.id.fcbaseview_window_list);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                selectedPosition = isCanCancel && selectedPosition == position ? -1 : position;
                refreshChecked();
            }
        });
        view.findViewById(R.id.fcbaseview_window_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.fcbaseview_window_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    DictModel item = selectedPosition < 0 ? null : mItems.get(selectedPosition);
                    mListener.selectWindowComfirm(mSelectKeyId, item == null ? "" : item.getCode(), item == null ? "" : item.getName());
                }
                dismiss();
            }
        });
    }

    private void refreshChecked() {
        mList.clearChoices();
        if (selectedPosition >= 0) {
            mList.setItemChecked(selectedPosition, true);
        }
        mAdapter.notifyDataSetChanged();
    }

    public boolean isCanCancel() {
        return isCanCancel;
    }

    public void setCanCancel(boolean canCancel) {
        isCanCancel = canCancel;
    }

    public void setSelectKeyId(int selectKeyId) {
        this.mSelectKeyId = selectKeyId;
    }

    public void setComfirmListener(SelecWindowComfirmListner listener) {
        this.mListener = listener;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** Replaces the items; the choice is cleared. */
    public void setData(List<DictModel> items) {
        mItems.clear();
        mAdapter.clear();
        if (items != null) {
            mItems.addAll(items);
            for (DictModel item : items) {
                mAdapter.add(item.getName());
            }
        }
        selectedPosition = -1;
        refreshChecked();
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /** Chooses the item with this name (none if no item has it). */
    public void setSelectedStr(CharSequence selectedStr) {
        selectedPosition = -1;
        for (int i = 0; i < mItems.size(); i++) {
            if (TextUtils.equals(selectedStr, mItems.get(i).getName())) {
                selectedPosition = i;
                break;
            }
        }
        refreshChecked();
    }

    /** Chooses the item with this code (none if no item has it). */
    public void setSelectedCode(CharSequence selectedCode) {
        selectedPosition = -1;
        for (int i = 0; i < mItems.size(); i++) {
            if (TextUtils.equals(selectedCode, mItems.get(i).getCode())) {
                selectedPosition = i;
                break;
            }
        }
        refreshChecked();
    }

    public interface SelecWindowComfirmListner {
        void selectWindowComfirm(int selectkeyId, String selectCode, String selectStr);
    }
}
