/*
 * On creation, asks each extension returned by MultiPicManagerImp.INSTANCE.getTagExtendsList() to
 * load its tags, passing this activity as the context and a callback that casts each result to
 * TagData.
 */
package com.lanvitor.fengche.lib.pic.ext.tag;

import android.os.Bundle;

import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.ext.MultiPicManagerImp;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagData;

public class TagTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (ITagExtend iTagExtend : MultiPicManagerImp.INSTANCE.getTagExtendsList()) {
            iTagExtend.onTagEngineExecution(this, new ITagExtend.OnTagDataCallback() {

                @Override
                public void bindTagListToUI(Object o) {
                    // The raw ITagExtend type delivers Object here, so every listed extension must
                    // produce TagData or this cast throws ClassCastException.
                    onTagDataReceived((TagData) o);
                }

                public void onTagDataReceived(TagData tagData) {

                }
            });
        }
    }
}
