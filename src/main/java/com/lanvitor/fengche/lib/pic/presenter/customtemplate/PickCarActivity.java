/*
 * Lets the user choose car photos from a grid, up to a limit taken from the intent, and returns
 * them in the pickList extra. The photo list, the preselected entries and the CAR_PIC_NOT_DELETE
 * value all come from the launching intent and go to PickCarPhotoAdapter. The adapter's select
 * callback enforces the limit and updates the count on the confirm button. Confirming with nothing
 * selected finishes with RESULT_CANCELED.
 */
package com.lanvitor.fengche.lib.pic.presenter.customtemplate;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PickCarActivity extends BaseActivity {
    private GridView photoGrid;
    private PickCarPhotoAdapter photoAdapter;
    private ArrayList<String> selectedPaths = new ArrayList<>();

    private TextView confirmButton;
    private int limit;
    private int existingCount;
    private int pickMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piclib_activity_pick_car);
        bindViews();
        bindListeners();
        styleActionBar(enableCustomCenterOprationTitle(R.string.select_car_photo));
        // Defaults to 6 when the caller sends no limit.
        limit = getIntent().getIntExtra("limit", 6);

        String str=getIntent().getStringExtra(CustomTemplateActivity.CAR_PIC_NOT_DELETE);
        ArrayList<String> selected = getIntent().getStringArrayListExtra("CAR_PIC_DATA_SELECTED");
        ArrayList<String> carPhotolist = getIntent().getStringArrayListExtra("car_pic_data");
        // The car_pic_data extra is required here, because its size is read at once.
        existingCount = carPhotolist.size();
        photoAdapter = new PickCarPhotoAdapter();
        photoAdapter.setCarPhtotoList(selected, carPhotolist,str);
        photoGrid.setAdapter(photoAdapter);
        photoAdapter.setSelectedChangedCallback(new PickCarPhotoAdapter.SelectedChangedCallback() {
            // Allows a selection only while fewer than limit are chosen, and shows the count the
            // selection will reach. For example, with limit 6 and 5 chosen, the sixth is allowed
            // and the button shows 6; a seventh is refused with a toast.
            @Override
            public boolean beforeSelect(List<String> selectedPaths, String selectPath) {
                if (selectedPaths.size() < limit) {
                    updateConfirmText(selectedPaths.size() + 1);
                    return true;
                } else {
                    Toast.makeText(PickCarActivity.this,
                            String.format("最多上传%d张，请返回", limit), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            @Override
            public boolean beforeDeselect(List<String> selectedPaths, String selectPath) {
                updateConfirmText(selectedPaths.size() - 1);
                return true;
            }
        });
    }

    private void bindViews() {
        this.photoGrid = (GridView) ViewUtils.findById(this, R.id.gv_car_photo);
        confirmButton = (TextView) ViewUtils.findById(this, R.id.tv_confirm_car);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        }));
    }

    private void confirm() {
        this.selectedPaths.clear();
        // Copies the adapter's list, so the result is a snapshot that later taps cannot change.
        this.selectedPaths.addAll(photoAdapter.getSelectedPath());
        if (selectedPaths == null || selectedPaths.isEmpty()) {
            Toast.makeText(this, "您未选择图片!", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        } else {
            returnResult();
        }
    }

    /**
     * Recolours the custom view of the action bar returned by the title setup and hides its back
     * icon, keeping the back text.
     */
    private void styleActionBar(ActionBar actionBar) {
        View customView = actionBar.getCustomView();
        customView.setBackgroundColor(ContextCompat.getColor(this, R.color.piclib_car_photo_share_background));
        // hide back icon
        customView.findViewById(R.id.piclib_action_bar_back_icon).setVisibility(View.GONE);

        // back text and title
        TextView backTextView = (TextView) customView.findViewById(R.id.piclib_action_bar_back_text);
        backTextView.setTextColor(ContextCompat.getColor(this, R.color.stylelib_White));
        TextView actionTitleTextView = (TextView) customView.findViewById(R.id.piclib_action_bar_title);
        actionTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.stylelib_White));
    }

    @Override
    public void onNetError() {

    }

    /**
     * The first branch sets 确定(n) or a plain 确定. With pickMode at its initial 0, isPickMode is
     * false, so that text is then replaced by count over limit; for example, 2 of 6 shows 确定(2/6).
     */
    private void updateConfirmText(int count) {
        if (count > 0) {
            confirmButton.setText("确定(" + count + ")");
        } else {
            confirmButton.setText("确定");
        }

        if (!isPickMode()) {
            confirmButton.setText("确定(" + count + "/" + limit + ")");
        }
    }

    private boolean isPickMode(){
        return pickMode != 0;
    }

    private void returnResult() {
        Toast.makeText(this, "保存中", Toast.LENGTH_SHORT).show();
        Intent i = new Intent();
        // The pickList key is the same one CustomTemplateActivity.onActivityResult reads.
        i.putStringArrayListExtra("pickList", selectedPaths);
        setResult(RESULT_OK, i);
        finish();
    }
}
