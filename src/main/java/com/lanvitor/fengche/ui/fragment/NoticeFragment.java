package com.lanvitor.fengche.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.notice.NoticeTypeAdapter;
import com.lanvitor.fengche.ui.activity.MainActivity;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.entity.TypeEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Notices tab of the main screen (also shown alone by NoticeActivity): the message types of the
 * system message centre with their latest message and unread count, reloaded on every resume.
 * In MainActivity the total unread count is shown on the notices tab's badge.
 */
public class NoticeFragment extends BaseFragment {

    /** Position of the notices tab in MainActivity. */
    private static final int NOTICE_TAB = 1;

    private RecyclerView mTypeList;
    private final List<TypeEntity> mTypes = new ArrayList<>();
    private NoticeTypeAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_notice, container, false);
            mTypeList = rootView.findViewById(R.id.notice_type_list);
            mTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new NoticeTypeAdapter(mTypes) {
                @Override
                protected void bindData(FCViewHolder holder, final TypeEntity item) {
                    super.bindData(holder, item);
                    // a tapped type opens its messages
                    holder.getContentView().setOnClickListener(v ->
                            SysMsgSdk.openMsgList(v.getContext(), item.code, 10, item.name, false));
                }
            };
            mTypeList.setAdapter(mAdapter);
        } else {
            // The view is reused; it must leave its old parent first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTypes();
    }

    private void loadTypes() {
        SysMsgSdk.getTypesData(null, "dafengche", new SysMsgSdk.MsgTypesCallback() {
            @Override
            public void onGetTypesDataSuccess(TypeEntity[] typeEntitys) {
                // The answer is dropped once the fragment is detached.
                if (rootView == null || getActivity() == null) {
                    return;
                }
                mTypes.clear();
                mTypes.addAll(Arrays.asList(typeEntitys));
                mAdapter.notifyDataSetChanged();
                int unread = 0;
                for (TypeEntity type : typeEntitys) {
                    unread += type.unReadCount;
                }
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).updateBadge(NOTICE_TAB, unread);
                }
            }

            @Override
            public void onGetTypesDataFail(String s) {
            }
        });
    }
}
