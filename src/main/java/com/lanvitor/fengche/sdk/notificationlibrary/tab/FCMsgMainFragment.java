package com.lanvitor.fengche.sdk.notificationlibrary.tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.notificationlibrary.R;
import com.lanvitor.fengche.sdk.notificationlibrary.unread.UnreadStation;

/**
 * The message tab of the main page: how many system messages are unread.
 */
public class FCMsgMainFragment extends Fragment {

    private TextView unreadView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.notification_fragment_msg_main, container, false);
        unreadView = (TextView) root.findViewById(R.id.notification_msg_unread);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        int count = UnreadStation.getInstance().getSysMsgCount();
        unreadView.setText(count > 0 ? getString(R.string.notification_unread_count, count)
                : getString(R.string.notification_no_unread));
    }
}
