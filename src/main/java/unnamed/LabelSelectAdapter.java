/*
 * Single-choice list of labels: the row whose code equals the first entry of selectedLabels shows
 * a mark, and a click makes the clicked label the only entry and reports it to the listener.
 * setSelectedLabels must be called before any row is clicked, since the click handler clears
 * selectedLabels without a null check. The caller's list is kept by reference, so clicks change
 * that list in place.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.ItemSelectedAction;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final Context context;
    private final LayoutInflater inflater;
    private final List<ConfigParamModel.LabelDto> labels;
    private List<ConfigParamModel.LabelDto> selectedLabels;

    public LabelSelectAdapter(Context context, List<ConfigParamModel.LabelDto> labels) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        // A null label list becomes an empty one, so getItemCount returns 0.
        this.labels = labels == null ? new ArrayList<ConfigParamModel.LabelDto>() : labels;
    }

    public void setSelectedLabels(List<ConfigParamModel.LabelDto> selectedLabels) {
        // The caller's list is stored, not copied, so the clear and add done on click are visible
        // through the caller's reference.
        this.selectedLabels = selectedLabels;
        if (this.selectedLabels == null)
            this.selectedLabels = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLabelViewHolder(parent, viewType);
    }

    public LabelViewHolder createLabelViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_carlib_config_select_view, parent, false);

        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLabelViewHolder((LabelViewHolder) holder, position);
    }

    public void bindLabelViewHolder(final LabelViewHolder holder, final int position) {

        final ConfigParamModel.LabelDto label = labels.get(position);
        holder.titleView.setText(label.getLabel());

        // With no selection set, the mark is hidden.
        if (null != selectedLabels && selectedLabels.size() > 0) {
            // Only the first selected entry counts, matched by code rather than identity, so an
            // equal label from another list still shows the mark.
            if (TextUtils.equals(selectedLabels.get(0).getCode(), label.getCode())) {
                holder.selectView.setVisibility(View.VISIBLE);
            } else {
                holder.selectView.setVisibility(View.GONE);
            }
        } else {
            holder.selectView.setVisibility(View.GONE);
        }

        holder.rootView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged only schedules a rebind, which runs after the new label has
                // been added; the clicked row's mark is set right away below instead of waiting
                // for that pass.
                selectedLabels.clear();
                notifyDataSetChanged();
                selectedLabels.add(label);
                holder.selectView.setVisibility(View.VISIBLE);
                if (null != listener) {
                    listener.onItemSelected(label);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView selectView;
        View   rootView;

        LabelViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_single_select_info);
            selectView = (ImageView) itemView.findViewById(R.id.iv_select_state);
            rootView = itemView.findViewById(R.id.ll_root_info);
        }
    }

    /**
     * Optional; with no listener set a click still updates the selection.
     */
    private ItemSelectedAction<ConfigParamModel.LabelDto> listener;

    /**
     * Takes a raw ItemSelectedAction; callbacks receive the clicked LabelDto.
     */
    public void setItemSelectedListener(ItemSelectedAction listener) {
        this.listener = listener;
    }
}
