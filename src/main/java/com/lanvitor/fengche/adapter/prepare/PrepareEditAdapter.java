package com.lanvitor.fengche.adapter.prepare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.event.prepare.AddPrepareItemEvent;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.car.view.edit.NoteActivity;
import com.lanvitor.fengche.model.workbench.prepare.CarReorganizeVO;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeDetail;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeParameterBean;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CalendarDialog;
import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareEditActivity;
import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareItemSelectActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The preparation (整备) edit form: a header with the car, its states, the technician and the
 * begin and end dates, one row per item (name, price, remarks) and a footer that adds an item.
 * The item name and remarks are picked on other screens (results through PrepareEditActivity's
 * request codes, for the row in getSelectContentPos), the dates through CalendarDialog
 * (TimeRefreshEvent, then setTime).
 */
public class PrepareEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;

    private final Context context;
    private View parentView;
    private ReorganizeParameterBean parameterBean;
    private List<ReorganizeDetail> data = new ArrayList<>();
    private List<DictModel> technicianModels = new ArrayList<>();
    private int selectContentPos = -1;

    public PrepareEditAdapter(Context context) {
        this.context = context;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public void setParameterBean(ReorganizeParameterBean parameterBean) {
        this.parameterBean = parameterBean;
        this.data = parameterBean.getReorganizeDetail();
        notifyDataSetChanged();
    }

    /**
     * The technicians to pick from. When the logged-in user is one of them and no technician is
     * set yet, the user is taken.
     */
    public void setTechnicianModels(List<DictModel> models, boolean isHasMine) {
        technicianModels = models;
        if (isHasMine && parameterBean != null && TextUtils.isEmpty(parameterBean.getCarReorganizeVO().getTechnicianName())) {
            String loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
            for (DictModel model : models) {
                if (TextUtils.equals(model.getCode(), loginName)) {
                    parameterBean.getCarReorganizeVO().setTechnicianName(model.getName());
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<ReorganizeDetail> getData() {
        return data;
    }

    public int getSelectContentPos() {
        return selectContentPos;
    }

    public void setTime(String time, CalendarDialog.TimeType timeType) {
        if (parameterBean == null) {
            return;
        }
        if (timeType == CalendarDialog.TimeType.start) {
            parameterBean.getCarReorganizeVO().setBeginDate(time);
        } else if (timeType == CalendarDialog.TimeType.end) {
            parameterBean.getCarReorganizeVO().setEndDate(time);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return parameterBean == null ? 0 : data.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return position == data.size() + 1 ? TYPE_FOOT : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.list_prepare_edit_header, parent, false));
        } else if (viewType == TYPE_FOOT) {
            return new FootHolder(inflater.inflate(R.layout.list_prepare_edit_foot, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.list_prepare_edit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            bindHeader((HeaderHolder) holder);
        } else if (holder instanceof ItemHolder) {
            bindItem((ItemHolder) holder, position - 1);
        }
    }

    private void bindHeader(HeaderHolder holder) {
        final CarReorganizeVO car = parameterBean.getCarReorganizeVO();
        holder.model.setText(car.getModelName());
        holder.status.setText(car.getStatusName());
        holder.technician.setText(TextUtils.isEmpty(car.getTechnicianName()) ? "请选择整备技师" : car.getTechnicianName());
        holder.begin.setText(TextUtils.isEmpty(car.getBeginDate()) ? "开始日期" : car.getBeginDate());
        holder.end.setText(TextUtils.isEmpty(car.getEndDate()) ? "结束日期" : car.getEndDate());
        holder.technician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTechnician(car);
            }
        });
        holder.begin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarDialog dialog = new CalendarDialog(context, CalendarDialog.TimeType.start);
                dialog.setHadSelectedTime(car.getEndDate(), true);
                dialog.toShow();
            }
        });
        holder.end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarDialog dialog = new CalendarDialog(context, CalendarDialog.TimeType.end);
                dialog.setHadSelectedTime(car.getBeginDate(), false);
                dialog.toShow();
            }
        });
    }

    private void pickTechnician(final CarReorganizeVO car) {
        if (technicianModels.isEmpty()) {
            return;
        }
        if (parentView != null) {
            // Ends any price input first, so its text is kept before the list redraws.
            parentView.requestFocus();
        }
        String[] names = new String[technicianModels.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = technicianModels.get(i).getName();
        }
        new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                car.setTechnicianName(technicianModels.get(which).getName());
                notifyDataSetChanged();
            }
        }).show();
    }

    private void bindItem(final ItemHolder holder, final int index) {
        final ReorganizeDetail detail = data.get(index);
        holder.item.setText(TextUtils.isEmpty(detail.getReorganizeItem()) ? "请选择整备项目" : detail.getReorganizeItem());
        holder.remarks.setText(TextUtils.isEmpty(detail.getRemarks()) ? "备注" : detail.getRemarks());
        // The watcher of the previous row bound to this holder is dropped before the text is set.
        if (holder.watcher != null) {
            holder.price.removeTextChangedListener(holder.watcher);
        }
        holder.price.setText(detail.getReorganizePrice());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                detail.setReorganizePrice(s.toString());
            }
        };
        holder.price.addTextChangedListener(holder.watcher);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectContentPos = index;
                ((Activity) context).startActivityForResult(new Intent(context, PrepareItemSelectActivity.class),
                        PrepareEditActivity.REQUEST_CODE_PREPARE_ITEM_SELECT);
            }
        });
        holder.remarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectContentPos = index;
                Intent intent = new Intent(context, NoteActivity.class);
                intent.putExtra("NOTE_ENTER_TYPE", NoteActivity.ENTER_TYPE_PREPARE);
                intent.putExtra("NOTE_CONTENT", detail.getRemarks());
                ((Activity) context).startActivityForResult(intent, PrepareEditActivity.REQUEST_CODE_PREPARE_ITEM_GO_REMARKS);
            }
        });
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView model;
        final TextView status;
        final TextView technician;
        final TextView begin;
        final TextView end;

        HeaderHolder(View itemView) {
            super(itemView);
            model = (TextView) itemView.findViewById(R.id.tv_prepare_edit_model);
            status = (TextView) itemView.findViewById(R.id.tv_prepare_edit_status);
            technician = (TextView) itemView.findViewById(R.id.tv_prepare_edit_technician);
            begin = (TextView) itemView.findViewById(R.id.tv_prepare_edit_begin);
            end = (TextView) itemView.findViewById(R.id.tv_prepare_edit_end);
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView item;
        final EditText price;
        final TextView remarks;
        TextWatcher watcher;

        ItemHolder(View itemView) {
            super(itemView);
            item = (TextView) itemView.findViewById(R.id.tv_prepare_edit_item);
            price = (EditText) itemView.findViewById(R.id.et_prepare_edit_price);
            remarks = (TextView) itemView.findViewById(R.id.tv_prepare_edit_remarks);
        }
    }

    private class FootHolder extends RecyclerView.ViewHolder {

        FootHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.add(new ReorganizeDetail());
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new AddPrepareItemEvent());
                }
            });
        }
    }
}
