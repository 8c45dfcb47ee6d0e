/*
 * Shows a list of subscription conditions, one row each with a title, a subtitle, edit and delete
 * buttons and a badge for the count of new cars. Rows are recycled through a ViewHolder kept in
 * the row's tag. The adapter handles every click itself and finds the row's item through the tag
 * on the clicked view. A badge request is sent only while a positive value is stored under the
 * subscription id, and the response removes that value. Deleting asks for confirmation, calls the
 * service behind a loading dialog, and then notifies the OnDeleteListener, which is called without
 * a null check, so it must be set before any delete completes.
 */
package com.lanvitor.subscribe.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.baselib.Sdk;
import com.lanvitor.baselib.logger.SimpleKeyDefiner;
import com.lanvitor.baselib.model.SubsItem;
import com.lanvitor.baselib.network.ServiceAccessor;
import com.lanvitor.baselib.network.response_data.SubsCarCount;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.MessageUtils;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.baselib.view.ConfirmDialog;
import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.subscribe.activity.AddAndEditSubsActivity;
import com.lanvitor.subscribe.activity.MySubsListActivity;
import com.lanvitor.subscribe.fragment.MySubsCarListFragment;
import com.lanvitor.subscribe.logger.SubsUserLogManager;
import com.subscribe.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * One instance is the click listener for all three clickable views in every row, and it tells them
 * apart by view id.
 */
public class ManageSubsListAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * The constructor keeps the caller's list reference, so getCount and getItem read whatever
     * that list holds at the time of the call.
     */
    private List<SubsItem> items;
    private final LayoutInflater inflater;
    private OnDeleteListener listener;
    private Context context;
    /**
     * It is created once and reused for every delete, shown before the request and dismissed in
     * either callback.
     */
    private LoadingDialog loadingDialog;

    public ManageSubsListAdapter(Context context, List<SubsItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        loadingDialog = new LoadingDialog(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so a row's id changes when rows above it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SubsItem info = items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // With attachToRoot false, the parent supplies layout params, and the list adds the
            // row itself.
            convertView = inflater.inflate(R.layout.item_manage_subs_car_list, parent, false);
            holder = new ViewHolder();

            holder.mainTitle = (TextView) convertView.findViewById(R.id.tv_main_title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.tv_sub_title);
            holder.updateButton = (TextView) convertView.findViewById(R.id.tv_update);
            holder.carCountView = (TextView) convertView.findViewById(R.id.tv_subs_car_count);
            holder.updateButton.setOnClickListener(this);
            holder.deleteButton = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.deleteButton.setOnClickListener(this);
            holder.itemLayout = convertView.findViewById(R.id.ll_manage_subs_item);
            holder.itemLayout.setOnClickListener(this);

            // Tags link each clickable view back to its holder so onClick can find the bound item.
            holder.updateButton.setTag(holder);
            holder.deleteButton.setTag(holder);
            holder.itemLayout.setTag(holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The item is stored on the holder on every bind, so clicks read whichever item the
        // recycled view currently shows and a count callback can tell the view was rebound.
        holder.subsItem = info;
        holder.mainTitle.setText(info.getTitle().getMain());
        holder.subTitle.setText(info.getTitle().getSub());
        // a positive stored value marks a subscription that has new cars to show
        int oldCount = (int) SharedPreferencesUtils.getParam(context, "" + info.getId(), -1);
        // Zero and the -1 default both hide the badge; for example, an id with no stored key reads
        // -1, so the row shows no count and sends no request.
        if (oldCount > 0) {
            holder.carCountView.setVisibility(View.VISIBLE);
            // A request goes out on each bind while the key is still stored, so scrolling a row
            // out and back in before the first reply can send several requests for one
            // subscription.
            loadSubsCarCount(info, holder);
        } else {
            holder.carCountView.setVisibility(View.GONE);
        }

        return convertView;
    }

    private void loadSubsCarCount(final SubsItem info, final ViewHolder holder) {
        ServiceAccessor.getSubscribeService().getSubsCarsCount(info.getId(), info.getId(), null, Sdk.getLazyPattern().getShopNo())
                .enqueue(new Callback<StdResponse<SubsCarCount>>() {
                    @Override
                    public void onResponse(Call<StdResponse<SubsCarCount>> call, Response<StdResponse<SubsCarCount>> response) {
                        // Returning here skips the key removal below, so the badge keeps its
                        // earlier text and the next bind asks again.
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        int count = response.body().getData().getCount();
                        if (holder.subsItem != info) {
                            // The holder has been rebound to another row, since recycled views
                            // share one holder, so its view is left as it is.
                        } else if (count > 0) {
                            animaterNum(holder.carCountView, 0, count);
                        } else {
                            holder.carCountView.setVisibility(View.GONE);
                        }
                        // The stored key is removed after any response with data, so later binds of
                        // this row hide the badge and make no further request.
                        SharedPreferencesUtils.delParam(context, "" + info.getId());
                    }

                    @Override
                    public void onFailure(Call<StdResponse<SubsCarCount>> call, Throwable t) {
                        // A failure only logs; the key is kept, so the next bind of this row
                        // retries.
                        if (t != null) {
                            Log.d("ManageSubsListAdapter", "" + t.getMessage());
                        }
                    }
                });
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the utility's interval are dropped, so a double tap does not open
        // two screens or two dialogs.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        // Every view routed here got its holder as a tag in getView, and holder.subsItem is the
        // item the row shows now.
        ViewHolder holder = (ViewHolder) v.getTag();
        int id = v.getId();
        if (id == R.id.tv_update) {
            openEditSubs(holder.subsItem);
            SubsUserLogManager.getInstance().triggerLogger(context, new SimpleKeyDefiner("CHENIU_DINGYUE_UPDATE"));
        } else if (id == R.id.tv_delete) {
            showDeleteConfirm(holder.subsItem.getId());
            SubsUserLogManager.getInstance().triggerLogger(context, new SimpleKeyDefiner("CHENIU_DINGYUE_DELETE"));
        } else if (id == R.id.ll_manage_subs_item) {
            SubsUserLogManager.getInstance().triggerLogger(context, new SimpleKeyDefiner("CHENIU_DINGYUE_DANTIAODJIEGUO"));
            openSubsCarList(holder.subsItem);
        }
    }

    private void openSubsCarList(SubsItem subs) {
        Intent intent = new Intent(context, MySubsListActivity.class);
        // Opens the car list for this subscription, passing its id, its main title and the
        // all-sources option.
        intent.putExtra("SUBSCRIBE_ID", subs.getId());
        intent.putExtra("TITLE", subs.getTitle().getMain());
        intent.putExtra("source_option", MySubsCarListFragment.SOURCE_ALL);
        context.startActivity(intent);
    }

    private void openEditSubs(SubsItem subs) {
        Intent intent = new Intent(context, AddAndEditSubsActivity.class);
        intent.putExtra("subs_item", subs);
        // putExtra accepts the whole item, so SubsItem is Parcelable or Serializable; mode 1 is
        // passed along with it.
        intent.putExtra("mode", 1);
        context.startActivity(intent);
    }

    /**
     * Only the id is captured, so confirming deletes that subscription even if the row has since
     * been rebound.
     */
    private void showDeleteConfirm(final int id) {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setLeftButton(context.getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).setRightButton(context.getResources().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts before the dialog closes; closing the dialog does not cancel
                // the request.
                deleteSubs(id);
                dialog.dismiss();
            }
        }).setMessageAlignCenter("是否确定删除该订阅条件？");
        dialog.show();
    }

    private void deleteSubs(final int id) {
        loadingDialog.show();
        ServiceAccessor.getSubscribeService().deleteSubsCondition(id)
                .enqueue(new Callback<StdResponse<SubsItem>>() {
                    @Override
                    public void onResponse(Call<StdResponse<SubsItem>> call, Response<StdResponse<SubsItem>> response) {
                        // Retrofit calls onResponse for any HTTP status, so the listener is
                        // notified without checking the status or the body.
                        loadingDialog.dismiss();
                        listener.onDelete();
                    }

                    @Override
                    public void onFailure(Call<StdResponse<SubsItem>> call, Throwable t) {
                        MessageUtils.showErrorMessage(context, t, "删除失败");
                        loadingDialog.dismiss();
                        // After a failure, the rows are redrawn from the unchanged list.
                        notifyDataSetChanged();
                    }
                });
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    /**
     * One holder belongs to each inflated row view and stays with it through recycling; only
     * subsItem and the texts change per bind.
     */
    class ViewHolder {
        TextView mainTitle;
        TextView subTitle;
        TextView updateButton;
        TextView carCountView;
        TextView deleteButton;
        SubsItem subsItem;
        View itemLayout;
    }

    /**
     * Counts the text up from oldNum to newNum over 800 ms on the animator's update callbacks;
     * callers pass 0 as the start.
     */
    public void animaterNum(final TextView countTV, int oldNum, final int newNum){
        int start = oldNum;
        // The end is capped at 998 so the last frame can stand in for any larger value; for
        // example, newNum 1500 animates 0 to 998 and ends on "999+", newNum 999 also ends on
        // "999+", and newNum 998 ends on "998" because the check below needs newNum of at least
        // 999.
        int end = newNum >= 999 ? 998 : newNum;
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end).setDuration(800);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int num = (int) animation.getAnimatedValue();
                countTV.setText(num + "");
                // When the real count was 999 or higher, reaching the 998 cap set above replaces
                // the text with "999+".
                if (newNum >= 999 && num >= 998){
                    countTV.setText("999+");
                }
            }
        });
        valueAnimator.start();
    }
}
