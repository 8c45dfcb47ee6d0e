/*
 * Trims text past a fixed length after each edit and, if given a counter view, shows the length as
 * (current/limit).
 */
package com.lanvitor.fengche.lib.car.widget.assess;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class LimitLengthTextWatcher implements TextWatcher {
    private final int mLimitLength;
    private TextView mTvLimitViewShow;

    public LimitLengthTextWatcher(int limitLength, TextView tvLimitViewShow) {
        mLimitLength = limitLength;
        mTvLimitViewShow = tvLimitViewShow;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s.length() > mLimitLength){
            // This delete re-enters the watcher; that pass finds the length within the limit and
            // only updates the counter.
            s.delete(mLimitLength,s.length());
        }
        if (mTvLimitViewShow != null) {
            mTvLimitViewShow.setText("(" + s.length() + "/" + mLimitLength + ")");
        }

    }
}
