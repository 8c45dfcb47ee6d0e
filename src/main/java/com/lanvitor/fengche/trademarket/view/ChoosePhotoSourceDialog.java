/*
 * Dialog that sits at the bottom of the screen and offers take photo, pick from album or cancel.
 * Each option's taps go through a Zeus event delegate to onClick. For take or pick it passes 0 or
 * 1 to the registered ChooseInterface and dismisses; cancel and any other id only dismiss. Callers
 * should use show(FragmentManager), which does nothing if the dialog is already added.
 */
package com.lanvitor.fengche.trademarket.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.trademarket.R;

/**
 * desc:拍照/图库选择dialog
 */
public class ChoosePhotoSourceDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set this before showing. With it null, the take and pick taps do nothing and the dialog
     * stays open.
     */
    public ChooseInterface chooseInterface;

    public void setChooseInterface(ChooseInterface chooseInterface) {
        this.chooseInterface = chooseInterface;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, once the dialog and its window exist.
        Window window = getDialog().getWindow();
        if (window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // Full width at the bottom. The transparent ColorDrawable(0) below removes the default
            // framed background so only the layout's own drawing shows.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pbcar_chooseway_dialog, container, false);
        View take = view.findViewById(R.id.take_photo_ll);
        View choose = view.findViewById(R.id.pick_photo_ll);
        View cancel = view.findViewById(R.id.cancel_ll);
        // Each view gets its own delegate that wraps this fragment, so all three end up in onClick
        // and are told apart by id.
        take.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        choose.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        cancel.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        // The no-title feature must be requested before the dialog's content is attached, which
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    public void show(FragmentManager fm) {
        if (isAdded()) {
            return;
        }
        show(fm, "");
        // Running the transaction at once makes isAdded true straight away, so a quick second call
        // returns early instead of adding a second copy.
        fm.executePendingTransactions();
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.take_photo_ll) {
            if (chooseInterface != null) {
                // 0 means take a photo and 1 means pick from the album, as documented on
                // ChooseInterface.
                chooseInterface.choose(0);
                dismiss();
            }
        } else if (i == R.id.pick_photo_ll) {
            if (chooseInterface != null) {
                chooseInterface.choose(1);
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    public interface ChooseInterface {
        /**
         *
         * @param position 0为拍照 1为从本地选择
         */
        void choose(int position);
    }
}
