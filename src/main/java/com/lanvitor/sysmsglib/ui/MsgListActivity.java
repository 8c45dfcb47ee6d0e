package com.lanvitor.sysmsglib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.MsgEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The messages of one kind, a page at a time (the next page loads when the list is scrolled to its
 * end). Tapping a message marks it read and has the host app open its page.
 */
public class MsgListActivity extends Activity {

    public static final String KEY_TYPE = "type";
    public static final String KEY_PAGE_SIZE = "page_size";
    public static final String KEY_TITLE = "title";

    private final List<MsgEntity> messages = new ArrayList<>();
    private MsgListAdapter adapter;
    private String type;
    private int pageSize;
    private int page;
    private boolean loading;
    private boolean noMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgsdk_activity_msg_list);
        type = getIntent().getStringExtra(KEY_TYPE);
        pageSize = getIntent().getIntExtra(KEY_PAGE_SIZE, 10);
        ((TextView) findViewById(R.id.tv_msg_list_title)).setText(getIntent().getStringExtra(KEY_TITLE));

        ListView list = (ListView) findViewById(R.id.lv_msg);
        adapter = new MsgListAdapter(this, messages);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(messages.get(position));
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadNextPage();
                }
            }
        });
        loadNextPage();
    }

    private void loadNextPage() {
        if (loading || noMore) {
            return;
        }
        loading = true;
        SysMsgSdk.getMsgList(type, page + 1, pageSize, new SysMsgSdk.MsgListCallback() {
            @Override
            public void onGetMsgListSuccess(MsgEntity[] msgEntities) {
                loading = false;
                page++;
                // A page shorter than the page size is the last one.
                noMore = msgEntities.length < pageSize;
                messages.addAll(Arrays.asList(msgEntities));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetMsgListFail(String s) {
                loading = false;
                if (!isFinishing()) {
                    Toast.makeText(MsgListActivity.this, s, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void open(MsgEntity message) {
        if (!message.isClick) {
            message.isClick = true;
            SysMsgSdk.markRead(message.id);
            adapter.notifyDataSetChanged();
        }
        SysMsgSdk.MsgSDKListener listener = SysMsgSdk.getMsgSDKListener();
        if (listener != null && message.cardDef != null && !TextUtils.isEmpty(message.cardDef.link)) {
            listener.onHandleProtocol(this, message.cardDef.link);
            if (!TextUtils.isEmpty(message.traceId)) {
                listener.onLog(this, message.traceId, null);
            }
        }
    }
}
