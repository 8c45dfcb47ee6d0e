package com.lanvitor.fengche.ui.activity.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.setting.ChangeAccountAdapter;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.setting.UserInfo;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import java.util.List;

/**
 * Lists the accounts that have signed in on this device (kept under "historyUsersInfo"), marks
 * the current one, and switches to a tapped one; in edit mode a row's account can be deleted.
 * Started by the settings tab for result 5, so MainActivity closes after a switch.
 */
public class ChangeAccountsActivity extends BaseActivity {

    private ChangeAccountAdapter mAdapter;
    private boolean mEditMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_change_accounts);
        setTitle("切换账号");
        RecyclerView list = findViewById(R.id.change_accounts_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChangeAccountAdapter(this);
        list.setAdapter(mAdapter);

        final TextView edit = findViewById(R.id.change_accounts_edit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditMode = !mEditMode;
                mAdapter.setIsEdit(mEditMode);
                edit.setText(mEditMode ? "完成" : "编辑");
            }
        });

        String history = FengCheAppLike.getPrefData("historyUsersInfo", "");
        if (!TextUtils.isEmpty(history)) {
            List<UserInfo> users = SingleInstanceUtils.getGsonInstance().fromJson(history,
                    new TypeToken<List<UserInfo>>() {
                    }.getType());
            mAdapter.addItems(users);
        }
    }
}
