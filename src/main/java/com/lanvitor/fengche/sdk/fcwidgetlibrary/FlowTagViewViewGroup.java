/*
 * Turns an adapter's items into checkable tag views inside an inflated flow layout, and keeps a
 * set of selected item ids. setTagAdapter adds one view per item and then pushes any stored
 * selection. setSelectedLabelList stores the ids and pushes them only once an adapter exists, so
 * the selection can be set before or after the adapter. The adapter maps each id to its view: a
 * click flips the view's checked state, and getClickedTagIdList reads the checked ids back.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

import java.util.ArrayList;
import java.util.List;

public class FlowTagViewViewGroup extends FrameLayout {

    @BindView(R.id.view_flow_layout)
    FlowLayout mViewFlowLayout;
    /**
     * Kept so that addTagViews can pass it to each bindTagView call.
     */
    private LayoutInflater inflater;
    private FlowTagAdapter tagAdapter;
    /**
     * Holds the ids given to setSelectedLabelList until an adapter is available to apply them.
     */
    private List<String> selectedLabels = new ArrayList<>();

    public FlowTagViewViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FlowTagViewViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public FlowTagViewViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        // With this view as root, inflate attaches the layout and returns this view, so binding it
        // fills mViewFlowLayout. This must happen before addTagViews uses the field.
        ButterKnife.bind(inflate(context, R.layout.fcwidget_view_frame_customer_flow_tag, this));
    }

    /**
     * Views are added first, so applySelectedLabels can check views that already exist.
     */
    public void setTagAdapter(FlowTagAdapter tagAdapter) {
        this.tagAdapter = tagAdapter;
        addTagViews();
        applySelectedLabels();
    }

    public FlowTagAdapter getTagAdapter() {
        return tagAdapter;
    }

    private void addTagViews() {
        if (tagAdapter != null) {
            for (LabelInfoCallBack info : tagAdapter.getTagDataSource()) {
                mViewFlowLayout.addView(tagAdapter.bindTagView(inflater, mViewFlowLayout, info));
            }
        }
    }

    /**
     * A null or empty list clears the stored ids.
     */
    public void setSelectedLabelList(List<String> selectedLabels) {
        this.selectedLabels.clear();
        if (selectedLabels != null && !selectedLabels.isEmpty()) {
            this.selectedLabels.addAll(selectedLabels);
        }
        if (getTagAdapter() != null) {
            applySelectedLabels();
        }
    }

    private void applySelectedLabels() {
        // An empty list is not passed on, so the adapter keeps whatever selection it already had.
        if (!this.selectedLabels.isEmpty()) {
            tagAdapter.setSelectCodeList(this.selectedLabels);
        }
    }

    public static abstract class FlowTagAdapter {
        public static final int TYPE_CODE = 0;
        public static final int TYPE_ID = 1;

        /**
         * Ids asked to be checked; bindTagView also consults this list, so views bound later still
         * start checked.
         */
        private List<String> selectedCodes = new ArrayList<>();

        /**
         * Maps item id to its view, starting with capacity 24; a repeated id replaces the earlier
         * entry.
         */
        private ArrayMap<String, CheckedTextView> tagViews = new ArrayMap<>(24);

        @NonNull
        public abstract List<LabelInfoCallBack> getTagDataSource();

        public void setSelectCodeList(List<String> codes) {
            selectedCodes.clear();
            if (codes != null) {
                selectedCodes.addAll(codes);
            }

            // Only views already bound are updated; each becomes checked exactly when its id is in
            // the new list.
            for (String code : tagViews.keySet()) {
                tagViews.get(code).setChecked(selectedCodes.contains(code));
            }
        }

        /**
         * Reads live checked state, so user clicks are included; the order is the map's key order,
         * not necessarily the order on screen.
         */
        public List<String> getClickedTagIdList() {
            List<String> codes = new ArrayList<>();
            for (String code : tagViews.keySet()) {
                if (tagViews.get(code).isChecked()) {
                    codes.add(code);
                }
            }
            return codes;
        }

        @NonNull
        View bindTagView(LayoutInflater inflater, ViewGroup parent, LabelInfoCallBack labelInfo) {
            // The item's text is shown, and its id is the key used for selection.
            final CheckedTextView tagView = inflateTagView(inflater, parent, labelInfo.itemInfo());
            tagViews.put(labelInfo.itemId(), tagView);
            tagView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tagView.setChecked(!tagView.isChecked());
                }
            }));
            // A view is checked here only if its id was already selected before binding.
            if (selectedCodes.contains(labelInfo.itemId())) {
                tagView.setChecked(true);
            }
            return tagView;
        }

        CheckedTextView inflateTagView(LayoutInflater inflater, ViewGroup parent, String itemLabel) {
            // The item layout's root must be a CheckedTextView or the cast fails; attachToRoot is
            // false because addTagViews adds the view itself.
            CheckedTextView tagView = (CheckedTextView) inflater.inflate(R.layout.fcwidget_item_tag_select_label, parent, false);
            tagView.setText(itemLabel);
            return tagView;
        }
    }

    /**
     * itemId is the selection key and itemInfo is the displayed text.
     */
    public interface LabelInfoCallBack {
        String itemId();

        String itemInfo();
    }
}
