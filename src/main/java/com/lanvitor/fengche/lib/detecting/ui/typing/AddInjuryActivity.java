/*
 * Lets the user record one damage on a car part: choose a damage option label, choose one damage
 * level, attach up to five photos and a remark of up to 100 characters, then add the record,
 * update it, or delete an existing one through the detecting API. The part and its options come
 * from a Realm dictionary found by category code. An existing record is first fetched and then
 * replayed into the form by clicking its label and reselecting its level. Handlers signal changes
 * through the ObserverableHelper observable, which this activity observes. Its update() decides
 * whether saving is allowed and, when it is, snapshots the form into injuryStatus, which submit
 * and label switching then read.
 */
package com.lanvitor.fengche.lib.detecting.ui.typing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemChildClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.detecting.adapter.DamageAdapter;
import com.lanvitor.fengche.lib.detecting.adapter.ImageAdapter;
import com.lanvitor.fengche.lib.detecting.model.DamageRecordVOASModel;
import com.lanvitor.fengche.lib.detecting.model.InjuryStatus;
import com.lanvitor.fengche.lib.detecting.model.PhotoModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.lib.detecting.util.ObserverableHelper;
import com.lanvitor.fengche.lib.detecting.widget.LineBreakLayout;
import com.lanvitor.takephoto.OperaterCompleteInf;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements TextWatcher for the remark counter, OnClickListener for the delete action,
 * OperaterCompleteInf to receive photos from the add-photo picker, and Observer so change
 * notifications re-evaluate the save action.
 */
public class AddInjuryActivity extends FCBaseActivity implements TextWatcher, View.OnClickListener,
        OperaterCompleteInf, Observer {

    /**
     * Expected values of the EXTRA_ENTER_TYPE extra. After a successful save, the first three open
     * AddInjuryEndActivity, while ENTER_TYPE_ELECTRICITY returns RESULT_OK to the caller.
     */
    public static final String ENTER_TYPE_INTERIOR = "ENTER_TYPE_INTERIOR";
    public static final String ENTER_TYPE_EXTERIOR = "ENTER_TYPE_EXTERIOR";
    public static final String ENTER_TYPE_SKELETON = "ENTER_TYPE_SKELETON";
    public static final String ENTER_TYPE_ELECTRICITY = "ENTER_TYPE_ELECTRICITY";

    /**
     * Intent key for the part's category code. It is read only when creating a record; editing
     * takes the code from the fetched record, and it is forwarded to AddInjuryEndActivity.
     */
    public static final String EXTRA_CATEGORY_CODE = "EXTRA_CATEGORY_CODE";

    private TextView positionLabel;
    private LineBreakLayout labelLayout;
    private RecyclerView damageRecyclerView;
    private TextView photoAddText;
    private EditText remarksEdit;
    private TextView remarksCountText;
    private RecyclerView photoRecyclerView;
    private View dividerThree;
    private View dividerFour;
    private TextView deleteText;

    private FCLoadingDialog loadingDialog;

    private DamageAdapter damageAdapter;
    private ImageAdapter imageAdapter;
    /**
     * Backing list of damageAdapter. It is cleared and refilled in place so the adapter sees the
     * changes, and at most one entry is selected at a time.
     */
    private List<DamageLevelModel> damageLevels;
    /**
     * Photo grid entries: up to five pictures, plus one trailing placeholder of type "add" while
     * there are fewer than five. The same list instance is handed to imageAdapter.
     */
    private List<PhotoModel> photoModels;
    /**
     * Remote URLs of the photos, rebuilt from photoModels in every update(); entries with only a
     * local path are left out.
     */
    private List<String> photoUrls;
    /**
     * Label texts in labelLayout order. When this list is empty, no label is used and every level
     * of the part is listed together.
     */
    private List<String> damageNames;
    private List<DamageOptionModel> damageOptions;

    private String categoryCode;
    private String carId;
    private String recordId;
    private String enterType;
    /**
     * Damage type from EXTRA_ELECTRICITY_DAMAGE_TYPE. When it is set, only the option with this
     * type is offered, as a single label.
     */
    private String electricityDamageType;

    /**
     * Passed on to the photo browser; defaults to true when the extra is absent.
     */
    private boolean photoEditPermission;

    /**
     * Snapshot of label index, level id, damage type, remark and photo URLs, rebuilt whenever
     * saving becomes allowed and null until then. Submit sends it, and a label click restores from
     * it when the label index matches.
     */
    private InjuryStatus injuryStatus;

    /**
     * Opened in initData for the dictionary lookups and closed in onDestroy.
     */
    private Realm realm;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableCancelTitle("保存");
        // The save action starts disabled; update() enables it once the form is valid.
        updateSubmitState(false);
        setContentView(R.layout.detecting_ac_add_injury);
        // Views must be bound before initData, which configures them and may click the first label
        // straight away.
        initViews();
        initData();
    }

    private void initViews() {
        positionLabel = (TextView) findViewById(R.id.lib_detecting_choose_injury_label);
        labelLayout = (LineBreakLayout) findViewById(R.id.lib_detecting_choose_injury_labels);
        damageRecyclerView = (RecyclerView) findViewById(R.id.lib_detecting_choose_injury_rv);

        photoAddText = (TextView) findViewById(R.id.lib_detecting_choose_injury_image_add_text);
        remarksEdit = (EditText) findViewById(R.id.lib_detecting_remarks_et);
        remarksCountText = (TextView) findViewById(R.id.lib_detecting_remarks_tv);
        photoRecyclerView = (RecyclerView) findViewById(R.id.lib_detecting_choose_injury_image_rv);

        dividerThree = findViewById(R.id.lib_detecting_choose_injury_divider3);
        dividerFour = findViewById(R.id.lib_detecting_choose_injury_divider4);
        deleteText = (TextView) findViewById(R.id.lib_detecting_choose_injury_del);
    }

    private void initData() {

        loadingDialog = new FCLoadingDialog(this);

        // Removed again in onDestroy; each setMessage call below brings the activity back into
        // update().
        ObserverableHelper.getObserverable().addObserver(this);

        realm = DetectingHelper.getDetectingRealm();

        // A missing record id means a new record; otherwise the record is fetched and the delete
        // action is shown.
        recordId = getIntent().getStringExtra("EXTRA_RECORD_ID");
        carId = getIntent().getStringExtra("EXTRA_CAR_ID");
        enterType = getIntent().getStringExtra("EXTRA_ENTER_TYPE");
        photoEditPermission = getIntent().getBooleanExtra("PHOTO_EDIT_PERMISSION", true);
        photoUrls = new ArrayList<>(5);
        photoModels = new ArrayList<>(5);

        damageRecyclerView.setHasFixedSize(true);
        damageRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        damageLevels = new ArrayList<>(6);
        damageAdapter = new DamageAdapter(this, damageLevels);
        damageRecyclerView.setAdapter(damageAdapter);
        // Tapping a level toggles it and clears any other selected level, so at most one level is
        // ever selected. Tapping the selected level again leaves none selected, which disables
        // saving.
        damageRecyclerView.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                List<DamageLevelModel> data = damageAdapter.getData();
                DamageLevelModel item = data.get(position);

                // 保证单选
                for (int i = 0; i < data.size(); i++) {
                    DamageLevelModel damage = data.get(i);
                    if (item.getDamageOptionId() != damage.getDamageOptionId() && damage.isSelected()) {
                        damage.setSelected(false);
                        damageAdapter.notifyItemChanged(i);
                        // Stopping after the first deselected item relies on at most one item
                        // having been selected before this tap.
                        break;
                    }
                }

                // The checkbox and text colour are set directly on the tapped row rather than by
                // rebinding it through the adapter.
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.lib_detecting_damage_cb);
                item.setSelected(!item.isSelected());
                checkBox.setChecked(item.isSelected());
                TextView damageText = (TextView) view.findViewById(R.id.lib_detecting_damage_label);
                damageText.setTextColor(item.isSelected() ? ContextCompat.getColor(AddInjuryActivity.this,
                        R.color.base_fc_c1)
                        : ContextCompat.getColor(AddInjuryActivity.this, R.color.base_fc_c4));

                // For a selected level, the photo prompt colour reflects isSHadPic, the same flag
                // update() uses to require at least one photo.
                if (item.isSelected()) {
                    if (item.isSHadPic()) {
                        photoAddText.setTextColor(ContextCompat.getColor(AddInjuryActivity.this, R.color.base_fc_c1));
                    } else {
                        photoAddText.setTextColor(ContextCompat.getColor(AddInjuryActivity.this, R.color.base_fc_c2));
                    }
                }

                // Re-evaluates the save action now that the selection changed.
                ObserverableHelper.getObserverable().setMessage();
            }
        });
        // Switching label reloads the level list for that option. It then restores the snapshot if
        // the snapshot belongs to this label, or resets the photos and remark otherwise.
        labelLayout.setOnLabelClickListener(new LineBreakLayout.OnLabelClickListener() {
            @Override public void onClick(int position) {
                photoAddText.setTextColor(ContextCompat.getColor(AddInjuryActivity.this, R.color.base_fc_c2));

                damageLevels.clear();

                // With an electricity type there is only one label, so the option is found by its
                // type rather than by the clicked position.
                if (!TextUtils.isEmpty(electricityDamageType)) {
                    for (DamageOptionModel damageOption : damageOptions) {
                        if (TextUtils.equals(damageOption.getDamageType(), electricityDamageType)) {
                            damageLevels.addAll(damageOption.getDamageLevel().sort("damageOptionId"));
                            break;
                        }
                    }
                } else {
                    // The label position indexes damageOptions directly; levels are sorted by
                    // damageOptionId.
                    damageLevels.addAll(damageOptions.get(position).getDamageLevel().sort("damageOptionId"));
                }

                damageAdapter.notifyDataSetChanged();

                // Example: the form becomes saveable on label 1, the user switches to label 0
                // (reset, nothing selected, so the snapshot is kept), then back to label 1.
                // Because getLabelIdx() is 1, that label's photos, remark and level return.
                if (injuryStatus != null && injuryStatus.getLabelIdx() == position) {
                    // Cleared first because refreshPhotos appends to the list instead of replacing
                    // it.
                    photoModels.clear();
                    refreshPhotos(injuryStatus.getImgs(), false);
                    remarksEdit.setText(injuryStatus.getRemark());

                    // 恢复之前选中的损伤项
                    List<DamageLevelModel> data = damageAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        DamageLevelModel damageLevel = data.get(i);
                        if (damageLevel.getDamageOptionId() == injuryStatus.getDamageOptionId()) {
                            damageLevel.setSelected(true);
                            damageAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                } else {
                    photoModels.clear();
                    // An empty list still leaves one "add" tile, so the grid shows only that tile
                    // and the prompt reads 0/5.
                    refreshPhotos(Collections.<String>emptyList(), false);
                    remarksEdit.setText(null);
                }

                ObserverableHelper.getObserverable().setMessage();
            }
        });

        imageAdapter = new ImageAdapter(photoModels);
        photoRecyclerView.setAdapter(imageAdapter);

        // New record: start with just the add tile. The first label, if any, is clicked to load
        // its levels; otherwise the label row is hidden and loadDamageOptions has already listed
        // every level.
        if (TextUtils.isEmpty(recordId)) {
            PhotoModel photoModel = new PhotoModel();
            photoModel.setType("add");
            photoModels.add(photoModel);

            categoryCode = getIntent().getStringExtra(EXTRA_CATEGORY_CODE);
            loadDamageOptions();

            if (damageNames.size() > 0) {
                labelLayout.getChildAt(0).performClick();
            } else {
                labelLayout.setVisibility(View.GONE);
            }

        } else {

            dividerThree.setVisibility(View.VISIBLE);
            dividerFour.setVisibility(View.VISIBLE);
            deleteText.setVisibility(View.VISIBLE);
            deleteText.setOnClickListener(Zeus.newEventDelegate(this));

            // The dialog stays up until fillRecord ends or the request fails.
            loadingDialog.show();

            DetectingHelper.getApi().getSingleRecord(recordId).enqueue(new StandCallback() {
                @Override protected void onSuccess(Object obj) {
                    fillRecord((DamageRecordVOASModel) obj);
                }

                @Override protected void onFailed(ResponseError e) {
                    loadingDialog.dismiss();
                    DetectingHelper.toastFail(AddInjuryActivity.this, e.serveErrorMsg);
                }

                // Replays the record: load the part's options, click the label whose type matches,
                // reselect the stored level, then load the remote photos and the remark.
                protected void fillRecord(DamageRecordVOASModel damage) {
                    // The record's damage code becomes this screen's category code, while the
                    // record's category code is compared with each option's damage type.
                    categoryCode = damage.getDamageCode();
                    loadDamageOptions();

                    for (int i = 0; i < damageOptions.size(); i++) {
                        DamageOptionModel damageOption = damageOptions.get(i);
                        if (TextUtils.equals(damageOption.getDamageType(), damage.getCategoryCode())) {
                            // A matching index inside the label list clicks that label. With a
                            // single label, label 0 is clicked; for example, an electricity type
                            // matching option 2 yields one label, so i=2 is not below 1 and label
                            // 0 is used.
                            if (damageNames.size() > 0 && i < damageNames.size()) {
                                labelLayout.getChildAt(i).performClick();
                                break;
                            } else if (damageNames.size() == 1) {
                                labelLayout.getChildAt(0).performClick();
                                break;
                            }
                        }
                    }

                    // Expects the label click to have refilled the level list for the matched
                    // option.
                    List<DamageLevelModel> data = damageAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        DamageLevelModel damageLevel = data.get(i);
                        if (damageLevel.getDamageOptionId() == damage.getDamageOptionId()) {
                            damageLevel.setSelected(true);
                            damageAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                    // The label click left only the add tile, so the record's URLs are appended as
                    // remote photos.
                    refreshPhotos(damage.getImgs(), false);
                    remarksEdit.setText(damage.getDamageRemark());

                    // If the restored level is valid, saving becomes enabled here, which also
                    // builds injuryStatus from the restored form.
                    ObserverableHelper.getObserverable().setMessage();

                    loadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * Looks up the part by categoryCode, shows its name, fills damageNames, and wires the remark
     * limit and photo taps. categoryCode must be set first, and because listeners are added on
     * each call, it is called once per path.
     */
    private void loadDamageOptions() {

        PositionModel positionModel = DetectingHelper.getPositionDictByCode(realm, categoryCode);
        positionLabel.setText(String.format("损伤部件：%s", positionModel.getName()));

        damageOptions = positionModel.getDamageOption();
        damageNames = new ArrayList<>(damageOptions.size());

        electricityDamageType = getIntent().getStringExtra("EXTRA_ELECTRICITY_DAMAGE_TYPE");
        // Only the first option whose type equals this value gets a label.
        if (!TextUtils.isEmpty(electricityDamageType)) {
            for (DamageOptionModel damageOption : damageOptions) {
                if (TextUtils.equals(damageOption.getDamageType(), electricityDamageType)) {
                    damageNames.add(damageOption.getDamageName());
                    break;
                }
            }
        } else {
            // Options with an empty name get no label.
            for (DamageOptionModel damageOption : damageOptions) {
                if (!TextUtils.isEmpty(damageOption.getDamageName())) {
                    damageNames.add(damageOption.getDamageName());
                }
            }
        }

        // Example: a part with two unnamed options of two and three levels lists all five levels
        // in one list, each option's block sorted by damageOptionId.
        if (damageNames.size() == 0) {
            for (DamageOptionModel damageOption : damageOptions) {
                damageLevels.addAll(damageOption.getDamageLevel().sort("damageOptionId"));
            }
            damageAdapter.notifyDataSetChanged();
        } else {
            labelLayout.setLabels(damageNames);
        }

        // The 100-character limit matches the n/100 counter written in onTextChanged.
        remarksEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
        remarksEdit.addTextChangedListener(this);

        photoRecyclerView.addOnItemTouchListener(new FCItemChildClickListener() {
            @Override public void SimpleOnItemChildClick(FCAdapter adapter, View view, int position) {
                // The add tile opens the picker with the current photo count (list size minus the
                // add tile) and the limit of five.
                if (TextUtils.equals(photoModels.get(position).getType(), "add")) {
                    NavigationUtils.showAddCarPicDialog(view.getContext(), photoModels.size() - 1,
                            5, AddInjuryActivity.this);
                } else {
                    List<String> pics = new ArrayList<>();
                    // With five photos there is no add tile, so all five go to the browser;
                    // otherwise the last entry is the add tile and is skipped. Example: three
                    // photos plus the tile give a list of four and three pics.
                    if (photoModels.size() == 5 &&
                            TextUtils.isEmpty(photoModels.get(photoModels.size() - 1).getType())) {
                        for (int i = 0; i < photoModels.size(); i++) {
                            pics.add(photoModels.get(i).getPictureBig());
                        }
                    } else {
                        for (int i = 0; i < photoModels.size() - 1; i++) {
                            pics.add(photoModels.get(i).getPictureBig());
                        }
                    }
                    // Changes made in the browser come back through onActivityResult.
                    DetectingHelper.goNoTabPhotoBrowserForResult(AddInjuryActivity.this, position, pics,
                            photoEditPermission);
                }
            }
        });
    }

    /**
     * Any RESULT_OK result is read as a browser return carrying pic_paths. Its big-picture URLs
     * replace the whole photo list.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList<CarPictureVO> carPictureVOs = data.getParcelableArrayListExtra("pic_paths");
            ArrayList<String> picUrls = new ArrayList<>(carPictureVOs.size());
            for (CarPictureVO carPictureVO : carPictureVOs) {
                picUrls.add(carPictureVO.getPictureBig());
            }
            replacePhotos(picUrls);
        }
    }

    /**
     * Reachable only while the save action is clickable, that is, after update() has built
     * injuryStatus. No recordId means add; otherwise the record is updated.
     */
    @Override protected void submit() {
        loadingDialog.show();

        if (TextUtils.isEmpty(recordId)) {
            addDamageRecord2();
        } else {
            updateDamageRecord2();
        }
    }

    /**
     * Level, type, remark and photos come from the injuryStatus snapshot, whose remark
     * onTextChanged keeps current.
     */
    private void updateDamageRecord2() {
        DetectingHelper.getApi()
                .updateDamageRecord(categoryCode, carId, buildImagesJson(), injuryStatus.getRemark(),
                        injuryStatus.getDamageCode(), injuryStatus.getDamageOptionId(), recordId)
                .enqueue(new StandCallback<Object>() {
                    @Override protected void onSuccess(Object obj) {
                        loadingDialog.dismiss();
                        // The finish() after this switch closes the screen for every enter type,
                        // including one that matches no case.
                        switch (enterType) {
                            case ENTER_TYPE_EXTERIOR:
                            case ENTER_TYPE_INTERIOR:
                            case ENTER_TYPE_SKELETON:
                                openInjuryEndActivity();
                                break;
                            case ENTER_TYPE_ELECTRICITY:
                                setResult(RESULT_OK);
                                finish();
                                break;
                        }
                        finish();
                    }

                    @Override protected void onFailed(ResponseError e) {
                        loadingDialog.dismiss();
                        DetectingHelper.toastFail(AddInjuryActivity.this, e.serveErrorMsg);
                    }
                });
    }

    private void addDamageRecord2() {
        DetectingHelper.getApi()
                .addDamageRecord(categoryCode, carId, buildImagesJson(), injuryStatus.getRemark(),
                        injuryStatus.getDamageCode(), injuryStatus.getDamageOptionId())
                .enqueue(new StandCallback<Object>() {
                    @Override protected void onSuccess(Object obj) {
                        loadingDialog.dismiss();
                        // Unlike the update path, an enter type matching no case leaves this
                        // screen open after the dialog closes.
                        switch (enterType) {
                            case ENTER_TYPE_EXTERIOR:
                            case ENTER_TYPE_INTERIOR:
                            case ENTER_TYPE_SKELETON:
                                openInjuryEndActivity();
                                break;
                            case ENTER_TYPE_ELECTRICITY:
                                setResult(RESULT_OK);
                                finish();
                                break;
                        }
                    }

                    @Override protected void onFailed(ResponseError e) {
                        loadingDialog.dismiss();
                        DetectingHelper.toastFail(AddInjuryActivity.this, e.serveErrorMsg);
                    }
                });
    }

    /**
     * Builds the JSON array by hand from quoted URLs, e.g. a.jpg and b.jpg become
     * ["a.jpg","b.jpg"]; no photos give [].
     */
    @NonNull private String buildImagesJson() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < injuryStatus.getImgs().size(); i++) {
            sb.append("\"");
            sb.append(injuryStatus.getImgs().get(i));
            sb.append("\"");
            if (i != injuryStatus.getImgs().size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Forwards car id, enter type, category code and EXTRA_TOP_FROM_VIEW (default false) to the
     * follow-up screen, then closes this one.
     */
    private void openInjuryEndActivity() {
        Intent intent = new Intent(this, AddInjuryEndActivity.class);
        intent.putExtra("EXTRA_CAR_ID", carId);
        intent.putExtra("EXTRA_ENTER_TYPE", enterType);
        intent.putExtra(EXTRA_CATEGORY_CODE, categoryCode);
        intent.putExtra("EXTRA_TOP_FROM_VIEW",
                getIntent().getBooleanExtra("EXTRA_TOP_FROM_VIEW", false));
        startActivity(intent);
        finish();
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shows a counter such as 37/100. The untrimmed text is copied into injuryStatus only when the
     * snapshot belongs to the selected label; the save action is not re-evaluated here.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = remarksEdit.getText().length();
        remarksCountText.setText(length + "/100");
        if (injuryStatus != null && injuryStatus.getLabelIdx() == labelLayout.getSelectedIdx()) {
            injuryStatus.setRemark(remarksEdit.getText().toString());
        }
    }

    @Override public void afterTextChanged(Editable s) {

    }

    /**
     * Removes the add tile, then appends the pics, either as local paths or as remote URLs with
     * upload state 3, and re-adds the tile while fewer than five entries remain. Example: two
     * photos plus the tile, plus three local paths, gives 2, then 5, then no tile, and a prompt of
     * 5/5.
     */
    private void refreshPhotos(List<String> pics, boolean isLocalPic) {
        for (PhotoModel photo : photoModels) {
            if (TextUtils.equals(photo.getType(), "add")) {
                photoModels.remove(photo);
                break;
            }
        }

        if (isLocalPic) {
            for (String picPath : pics) {
                PhotoModel pictureVO = new PhotoModel();
                pictureVO.setLocalPath(picPath);
                photoModels.add(pictureVO);
            }
        } else {
            for (String picUrl : pics) {
                PhotoModel pictureVO = new PhotoModel();
                pictureVO.setPictureBig(picUrl);
                pictureVO.setUploadState(3);
                photoModels.add(pictureVO);
            }
        }

        if (photoModels.size() < 5) {
            PhotoModel addNode = new PhotoModel();
            addNode.setType("add");
            photoModels.add(addNode);
        }

        // Counts real photos only, excluding the add tile, for the n/5 prompt.
        int count = 0;
        for (PhotoModel photo : photoModels) {
            if (!TextUtils.equals(photo.getType(), "add")) {
                count++;
            }
        }

        imageAdapter.onRefreshSuccess(photoModels);
        photoAddText.setText("请添加损伤照片(" + count + "/5)");
    }

    /**
     * Replaces every photo with remote URLs and re-evaluates saving, since the URLs decide the
     * photo requirement.
     */
    private void replacePhotos(List<String> pics) {
        photoModels.clear();
        refreshPhotos(pics, false);
        ObserverableHelper.getObserverable().setMessage();
    }

    /**
     * Picker results arrive as local paths and are appended without a re-evaluation. Entries
     * without a pictureBig add nothing to photoUrls.
     */
    @Override public void operateSucess(List<String> paths) {
        refreshPhotos(paths, true);
    }

    @Override public void editSucces(List<String> paths) {
        // nothing todo
    }

    /**
     * runOnUiThread lets notifications come from any thread; on the UI thread it runs at once, so
     * the handlers above see the new state before they return.
     */
    @Override public void update(Observable o, Object arg) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                photoUrls.clear();

                for (PhotoModel photoModel : photoModels) {
                    if (!TextUtils.isEmpty(photoModel.getPictureBig())) {
                        photoUrls.add(photoModel.getPictureBig());
                    }
                }

                List<DamageLevelModel> models = damageAdapter.getData();
                // 无损伤项时可直接提交；否则需选中一项，且该项要求照片时须已有照片
                boolean isSubmitEnabled = true;
                if (!models.isEmpty()) {
                    isSubmitEnabled = false;
                    for (DamageLevelModel model : models) {
                        if (model.isSelected()) {
                            // Example: a selected level with isSHadPic true and no remote URL
                            // keeps saving disabled, and one remote photo enables it.
                            isSubmitEnabled = !model.isSHadPic() || !photoUrls.isEmpty();
                            break;
                        }
                    }
                }

                updateSubmitState(isSubmitEnabled);
            }
        });
    }

    /**
     * Enabling also rebuilds injuryStatus, so the snapshot reflects the last valid form; disabling
     * keeps the previous snapshot.
     */
    private void updateSubmitState(boolean enabled) {
        if (enabled) {

            mTitleSubmit.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c1));
            mTitleSubmit.setClickable(true);

            buildInjuryStatus();

        } else {
            mTitleSubmit.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c6));
            mTitleSubmit.setClickable(false);
        }
    }

    private void buildInjuryStatus() {
        // Stays 0 only when the level list is empty, because in every other case saving, and with
        // it this method, needs a selected level.
        int damageLevelId = 0;
        for (DamageLevelModel damageLevel : damageAdapter.getData()) {
            if (damageLevel.isSelected()) {
                damageLevelId = damageLevel.getDamageOptionId();
                break;
            }
        }

        String damageTypeCode = null;
        // Without labels, the selected id is compared only with the first level of each option;
        // with no match the type stays null.
        if (damageNames.size() == 0) {
            for (DamageOptionModel damageOption : this.damageOptions) {
                if (damageOption.getDamageLevel().get(0).getDamageOptionId() == damageLevelId) {
                    damageTypeCode = damageOption.getDamageType();
                    break;
                }
            }
        } else if (!TextUtils.isEmpty(electricityDamageType)) {
            for (DamageOptionModel damageOption : damageOptions) {
                if (TextUtils.equals(damageOption.getDamageType(), electricityDamageType)) {
                    damageTypeCode = damageOption.getDamageType();
                    break;
                }
            }
        } else {
            // Otherwise the selected label index indexes damageOptions directly.
            damageTypeCode = damageOptions.get(labelLayout.getSelectedIdx()).getDamageType();
        }

        // Trimmed here, whereas onTextChanged later stores the untrimmed text.
        String remark = remarksEdit.getText().toString().trim();

        // A copy of photoUrls is passed, because update() clears and refills it on each
        // notification.
        injuryStatus = new InjuryStatus(labelLayout.getSelectedIdx(), damageLevelId, damageTypeCode, remark,
                new ArrayList<>(photoUrls));
    }

    /**
     * Only the delete action is handled here; other views go to the base class first.
     */
    @Override public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.lib_detecting_choose_injury_del) {
            loadingDialog.show();
            // Deletes by car and record id; on success the caller gets RESULT_OK, just as after an
            // electricity save.
            DetectingHelper.getApi().deleteDamageRecord(carId, recordId).enqueue(new StandCallback<Object>() {
                @Override protected void onSuccess(Object object) {
                    loadingDialog.dismiss();
                    DetectingHelper.toastSuccess(AddInjuryActivity.this, "删除成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override protected void onFailed(ResponseError e) {
                    loadingDialog.dismiss();
                    DetectingHelper.toastFail(AddInjuryActivity.this, e.serveErrorMsg);
                }
            });
        }
    }

    /**
     * Unregistering stops notifications from reaching a destroyed activity, and the Realm opened
     * in initData is closed.
     */
    @Override protected void onDestroy() {
        super.onDestroy();

        ObserverableHelper.getObserverable().deleteObserver(this);
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * The closing animation applies only when EXTRA_ANIM_MODEL was set, and it covers every
     * finish() call in this activity.
     */
    @Override public void finish() {
        super.finish();
        if (getIntent().getBooleanExtra("EXTRA_ANIM_MODEL", false)) {
            overridePendingTransition(R.animator.activity_stay, R.animator.activity_close);
        }
    }
}
