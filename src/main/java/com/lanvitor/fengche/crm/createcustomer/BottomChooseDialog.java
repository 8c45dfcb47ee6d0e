/*
 * A bottom-anchored dialog holding several single-choice groups, each a BottomChooseGroupView
 * identified by its view tag. Callers add groups with addChooseGroup and may preselect values with
 * setInitState. Pressing submit collects each group's current choice into a SelectionResult keyed
 * by tag and posts it on the default EventBus, so results reach subscribers rather than being
 * returned. Cancel and outside touches only dismiss.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomChooseDialog extends Dialog {

    private LinearLayout groupContainer;
    private View cancelButton;
    private View submitButton;

    public BottomChooseDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.complete_customer_bottom_choose_view);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width and content height, so the sheet spans the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelButton = findViewById(R.id.cancel_btn);
        submitButton = findViewById(R.id.submit_btn);
        groupContainer = (LinearLayout) findViewById(R.id.group_view_container);


        cancelButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        submitButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionResult selectionResult = new SelectionResult();


                // Every child is cast to BottomChooseGroupView, so only addChooseGroup should add
                // views to the container. A group with nothing chosen maps its tag to null. When
                // two groups share a tag, only the later one's choice remains.
                for(int i = 0; i< groupContainer.getChildCount(); i++) {
                    BottomChooseGroupView groupView = (BottomChooseGroupView) groupContainer.getChildAt(i);
                    BottomChooseGroupAdapter.ViewModel select = groupView.getSelectModel();
                    selectionResult.selections.put((String)groupView.getTag(), select);
                }


                // Posted before dismiss; subscribers receive the map keyed by the tags given to
                // addChooseGroup.
                EventBus.getDefault().post(selectionResult);


                dismiss();
            }
        }));
    }

    /**
     * Tags are not checked for duplicates here; hasGroup reports whether a tag is already present.
     */
    public void addChooseGroup(String tag, String groupTile, List<BottomChooseGroupAdapter.ViewModel> models) {


        BottomChooseGroupView groupView = new BottomChooseGroupView(getContext());
        groupView.setData(groupTile, models);
        groupView.setTag(tag);

        groupContainer.addView(groupView);

    }

    public boolean hasGroup(String tag) {
        if (tag != null) {
            for (int i = 0; i < groupContainer.getChildCount(); i++) {
                Object oriTag = groupContainer.getChildAt(i).getTag();
                if (tag.equals(oriTag)) return true;
            }
        }
        return false;
    }

    /**
     * Applies the value to every group whose tag matches, and an unknown tag changes nothing. A
     * value that matches no item clears the selection in the matching groups.
     */
    public void setInitState(String tag, String value) {
        if (tag != null) {
            for (int i = 0; i < groupContainer.getChildCount(); i++) {
                Object oriTag = groupContainer.getChildAt(i).getTag();
                if (tag.equals(oriTag)) {
                    ((BottomChooseGroupView) groupContainer.getChildAt(i)).setInitState(value);
                }
            }
        }
    }


    /**
     * Event payload; a key whose group had no choice maps to null.
     */
    static class SelectionResult {
        Map<String, BottomChooseGroupAdapter.ViewModel> selections = new HashMap<>();
    }
}
