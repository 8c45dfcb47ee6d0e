// Stand-in for the live-streaming SDK's watch screen (com.vhall.uilibs.watch.WatchActivity): a
// plain page naming the room and viewer it was opened for ("param", "type" extras).
package com.vhall.uilibs.watch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.vhall.uilibs.Param;

public class WatchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Param param = (Param) getIntent().getSerializableExtra("param");
        TextView text = new TextView(this);
        if (param != null) {
            text.setText(param.watchId + " / " + param.userName);
        }
        setContentView(text);
    }
}
