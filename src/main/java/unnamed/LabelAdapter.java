/*
 * Shows labels as a checkable list in which a click toggles a label in a shared selection list,
 * matched by code. When a filter code is set, the label with that code is exclusive: choosing it
 * clears every other selection, and choosing any other label removes it. setSelectedLabels must be
 * called before binding, because binding reads the selection list. Each click rebinds all rows
 * through notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel.LabelDto;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.CheckViewHolder> {

    private final List<LabelDto> labels;
    private final Context context;
    /**
     * Owned by the caller and changed in place by clicks, so the caller's list shows the updated
     * selection; setSelectedLabels replaces null with a new empty list.
     */
    private List<LabelDto> selectedLabels;
    private final LayoutInflater inflater;
    private String filterCode;

    public LabelAdapter(Context context, List<LabelDto> labels) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.labels = null != labels ? labels : new ArrayList<LabelDto>();
    }

    public void setSelectedLabels(List<LabelDto> selectedLabels) {
        this.selectedLabels = selectedLabels;
        if (null == this.selectedLabels) {
            this.selectedLabels = new ArrayList<>();
        }
    }

    public void setFilterCode(String code) {
        this.filterCode = code;
    }

    @Override
    public CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_carlib_config_select_multi_view, parent, false);
        return new CheckViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckViewHolder holder, int position) {
        final LabelDto labelDto = labels.get(position);
        final CheckViewHolder viewHolder = holder;
        // The radio state is set from the selection on every bind, because recycled holders keep
        // the state of their previous row.
        holder.radio.setChecked(isSelected(labelDto));
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with filter code X: clicking an unchecked label Y checks it and drops X
                // from the selection, while clicking X always checks it and clears every other
                // label, leaving only X selected.
                if (!TextUtils.isEmpty(filterCode)) {
                    if (!TextUtils.equals(labelDto.getCode(), filterCode)) {
                        viewHolder.radio.setChecked(!viewHolder.radio.isChecked());
                        if (viewHolder.radio.isChecked()) { // 将互斥
                            removeFilterMatch();
                        }
                    } else {
                        viewHolder.radio.setChecked(true);
                        clearSelected();
                    }
                    updateSelection(viewHolder.radio.isChecked(), labelDto);
                } else {
                    viewHolder.radio.setChecked(!viewHolder.radio.isChecked());
                    updateSelection(viewHolder.radio.isChecked(), labelDto);
                }

                // A full refresh is needed because one click can change other rows, for example
                // clearing them when the filter label is chosen.
                notifyDataSetChanged();
            }
        }));
        holder.info.setText(labelDto.getLabel());
    }

    private void clearSelected() {
        selectedLabels.clear();
    }

    private void removeFilterMatch() {
        for (LabelDto ld : selectedLabels) {
            if (TextUtils.equals(ld.getCode(), filterCode)) {
                selectedLabels.remove(ld);
                break;
            }
        }
    }

    private void updateSelection(boolean checked, LabelDto labelDto) {

        // Any existing entry with this code is removed first and added back only when checked, so
        // unchecking deselects the label and rechecking does not add it twice.
        removeSelected(labelDto);

        if (checked) // 重新选择
            selectedLabels.add(labelDto);
    }

    private void removeSelected(LabelDto labelDto) {
        for (int i = 0; i < selectedLabels.size(); i++) {
            if (TextUtils.equals(selectedLabels.get(i).getCode(), labelDto.getCode())) {
                selectedLabels.remove(i);
            }
        }
    }

    /**
     * Matches by code rather than by object, so labels from another list with the same codes count
     * as selected.
     */
    private boolean isSelected(LabelDto labelDto) {
        for (LabelDto ld : selectedLabels) {
            if (TextUtils.equals(ld.getCode(), labelDto.getCode())) {
                return true;
            }
        }
        return false;

    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    static class CheckViewHolder extends RecyclerView.ViewHolder {
        RadioButton radio;
        TextView info;

        CheckViewHolder(View itemView) {
            super(itemView);
            radio = (RadioButton) itemView.findViewById(R.id.rb_multi_checked);
            info = (TextView) itemView.findViewById(R.id.tv_multi_select_info);
        }
    }

}
