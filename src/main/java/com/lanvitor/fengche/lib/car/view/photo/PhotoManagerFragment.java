/*
 * Shows one category of car pictures (page type 1 car, 2 licence, 3 other, each backed by a list
 * in the RecordCarListManager singleton) in a three-column grid, plus one video slot whose value
 * lives on the singleton through getmVideo and setmVideo. newInstance stores the arguments and
 * onCreate reads them back. onAttach registers for EventBus, and onCreateView binds the view.
 * onActivityCreated then builds the adapter and marks the list entries that already have a remote
 * picture. Picker, camera and preview results reach the fragment through listeners set on the
 * adapter, are converted by toCarPictureVO and merged into the adapter's list; upload and delete
 * events for the same page refresh the grid.
 */
package com.lanvitor.fengche.lib.car.view.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.adapter.PhotoItemAdapter;
import com.lanvitor.fengche.lib.car.event.DeleteEvent;
import com.lanvitor.fengche.lib.car.event.UploadEvent;
import com.lanvitor.fengche.lib.car.interfaces.OnStartDragListener;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhoenixUtil;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;
import com.lanvitor.fengche.lib.car.util.SimpleItemTouchHelperCallback;
import com.lanvitor.fengche.lib.car.view.PhotoManagerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnStartDragListener so the adapter can ask for a drag, which onStartDrag hands to
 * itemTouchHelper.
 */
public class PhotoManagerFragment extends Fragment implements OnStartDragListener {
    /**
     * Bundle key for the page type; the chooseMode and video flags use literal keys that must
     * match between newInstance and onCreate.
     */
    public static final String ARG_PAGE = "ARG_TYPE";
    public static final String ARG_LIMIT = "ARG_LIMIT";
    /**
     * Handled in onActivityResult next to request code 3, which replaces the adapter data.
     */
    public static final int REQUEST_CODE_MODIFY_LICENSE_TYPE = 1;

    /**
     * Passed to the adapter; addPickedPictures caps additions with the adapter's mLimit field.
     */
    private int limit;
    private int pageType;
    private boolean chooseMode;
    /**
     * Only takes effect when edit permission is granted or a video is already stored; otherwise
     * setupViews passes false.
     */
    private boolean supportVideo = false;

    private PhotoManagerView photoManagerView;
    private PhotoItemAdapter photoAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Set in onAttach only when the host is a PhotoManagerActivity, otherwise it stays null;
     * applyLicenceTags checks for that.
     */
    private PhotoManagerActivity hostActivity;

    /**
     * Created only when PhotoManagerActivity.sHasEditPermission is set, so without edit permission
     * it stays null.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Use this factory: onCreate reads getArguments() without a null check, so the fragment needs
     * these arguments.
     */
    public static PhotoManagerFragment newInstance(int pageType, int limit,
                                                   boolean supportVideo, boolean chooseMode) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageType);
        args.putInt(ARG_LIMIT, limit);
        args.putBoolean("choose_pic_mode", chooseMode);
        args.putBoolean("IS_SUPPORT_VIDEO", supportVideo);
        PhotoManagerFragment fragment = new PhotoManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getArguments().getInt(ARG_PAGE);
        limit = getArguments().getInt(ARG_LIMIT);
        chooseMode = getArguments().getBoolean("choose_pic_mode");
        supportVideo = getArguments().getBoolean("IS_SUPPORT_VIDEO");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null && getActivity() instanceof PhotoManagerActivity) {
            hostActivity = (PhotoManagerActivity) getActivity();
        }

        // Delivers UploadEvent and DeleteEvent to the onEventMainThread overloads until onDetach
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_manager, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initPictureData calls photoAdapter.notifyDataSetChanged, so the adapter
        // built in setupViews must exist first.
        setupViews();
        initPictureData();
    }

    private void bindViews(View root) {
        photoManagerView = (PhotoManagerView) root.findViewById(R.id.photomanager_view);
    }

    /**
     * Converts a picked or previewed entity into a list item for this page. The local thumbnail
     * set first is always overwritten: the online thumbnail wins when non-empty, else the final
     * path. For example, an entity with no online thumbnail and final path "a.jpg" gets thumbnail
     * "a.jpg". With no online path the upload state is 0. With one, it becomes the big picture and
     * the state is 3, the same value initPictureData gives to items that have a big picture.
     */
    private CarPictureVO toCarPictureVO(MediaEntity mediaEntity) {
        CarPictureVO carPictureVO = new CarPictureVO();

        carPictureVO.setFinalPath(mediaEntity.getFinalPath());
        carPictureVO.setPicDescription(mediaEntity.getIntroduce());
        carPictureVO.setThumbTailPath(mediaEntity.getLocalThumbnailPath());

        final String onlineThumbnailPath = mediaEntity.getOnlineThumbnailPath();
        if (TextUtils.isEmpty(onlineThumbnailPath)) {
            carPictureVO.setThumbTailPath(mediaEntity.getFinalPath());
        } else {
            carPictureVO.setThumbTailPath(onlineThumbnailPath);
        }

        final String onlinePath = mediaEntity.getOnlinePath();
        if (TextUtils.isEmpty(onlinePath)) {
            carPictureVO.setUploadState(0);
        } else {
            carPictureVO.setPictureBig(onlinePath);
            carPictureVO.setUploadState(3);
        }

        carPictureVO.setFileType(mediaEntity.getFileType());
        carPictureVO.setDuration(String.valueOf(mediaEntity.getDuration()));

        assignTypeByPage(carPictureVO);

        return carPictureVO;
    }


    private void setupViews() {
        photoManagerView.mRecyclerView.setHasFixedSize(true);
        photoManagerView.setRootFragment(this);
        photoManagerView.setChooseMode(chooseMode);

        // Overrides vertical scrolling so the grid never scrolls by itself.
        gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        photoManagerView.mRecyclerView.setLayoutManager(gridLayoutManager);

        PhotoManagerActivity parentActivity = (PhotoManagerActivity) getActivity();
        // Each page type gets the matching singleton list: 1 car, 2 licence, 3 other.
        switch (pageType) {
            case 1:
                photoAdapter = new PhotoItemAdapter(this, pageType, limit, RecordCarListManager.getInstance().getmCarPictureList(), chooseMode, parentActivity.getEnterType());
                break;
            case 2:
                photoAdapter = new PhotoItemAdapter(this, pageType, limit, RecordCarListManager.getInstance().getmLicencePictureList(), chooseMode, parentActivity.getEnterType());
                break;
            case 3:
                photoAdapter = new PhotoItemAdapter(this, pageType, limit, RecordCarListManager.getInstance().getmOtherPictureList(), chooseMode, parentActivity.getEnterType());
                break;
        }
        photoManagerView.setItemAdapter(photoAdapter);
        photoManagerView.setViewType(pageType);
        photoManagerView.setRootActivity(hostActivity);

        // Gallery picks and camera shots both end in addPickedPictures, while preview results go
        // to onViewCallback; any failure shows its message as a toast.
        photoAdapter.setOnPickListener(new OnPickerListener() {
            @Override
            public void onPickSuccess(List<MediaEntity> list) {
                onPickCallback(list);
            }

            @Override
            public void onPickFailed(String s) {
                Toast.makeText(PhotoManagerFragment.this.getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });

        photoAdapter.setTakePhotoListener(new OnPickerListener() {
            @Override
            public void onPickSuccess(List<MediaEntity> list) {
                onTakePhotoCallback(list);
            }

            @Override
            public void onPickFailed(String s) {
                Toast.makeText(PhotoManagerFragment.this.getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });

        photoAdapter.setOnViewListener(new OnPickerListener() {
            @Override
            public void onPickSuccess(List<MediaEntity> list) {
                onViewCallback(list);
            }

            @Override
            public void onPickFailed(String s) {
                Toast.makeText(PhotoManagerFragment.this.getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });

        photoManagerView.mRecyclerView.setAdapter(photoAdapter);


        // Drag-to-reorder is attached only for users with edit permission.
        if (PhotoManagerActivity.sHasEditPermission) {
            SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(photoAdapter);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(photoManagerView.mRecyclerView);
        }

        // A read-only user still sees the video slot when a video exists, as long as supportVideo
        // was requested.
        if (PhotoManagerActivity.sHasEditPermission || RecordCarListManager.getInstance().getmVideo() != null) {
            photoManagerView.setUpView(supportVideo);
        } else {
            photoManagerView.setUpView(false);
        }

        // The slot shows the stored video, or the add icon when none is stored.
        if (RecordCarListManager.getInstance().getmVideo() != null) {
            photoManagerView.mAddVideo.setCarVo(RecordCarListManager.getInstance().getmVideo());
        } else {
            photoManagerView.mAddVideo.initAddIcon();
        }

        setupVideoClick();

        // Applied after setUpView so choose mode is set up on the fully configured view.
        if (chooseMode) {
            photoManagerView.forChooseMode();
        }
    }

    private void setupVideoClick() {
        // A click previews the stored video if there is one. Otherwise it opens the video chooser,
        // but only with edit permission; without it and without a video the click does nothing.
        photoManagerView.mAddVideo.mImage.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RecordCarListManager.getInstance().getmVideo() != null) {
                    // True when the stored video has a media URL; it is passed twice to the
                    // preview call below.
                    boolean hasMediaUrl = RecordCarListManager.getInstance().getmVideo().getMediaUrl() != null;
                    PhoenixUtil.goPreviewMedia(
                            v.getContext(),
                            1,
                            PhotoManagerActivity.sHasEditPermission,
                            Arrays.asList(new CarPictureVO[]{RecordCarListManager.getInstance().getmVideo()}),
                            new OnPickerListener() {
                                @Override
                                public void onPickSuccess(List<MediaEntity> data) {
                                    // A non-empty result is stored only when no video is stored
                                    // yet. An empty result clears the stored video and puts the
                                    // add icon back.
                                    if (data != null && data.size() > 0 &&
                                            RecordCarListManager.getInstance().getmVideo() == null) {

                                        CarPictureVO carVo = toCarPictureVO(
                                                             data.get(0));

                                        photoManagerView.mAddVideo.setCarVo(carVo);
                                        RecordCarListManager.getInstance().setmVideo(carVo);
                                    } else {
                                        if (data.size() == 0) {
                                            RecordCarListManager.getInstance().setmVideo(null);
                                            photoManagerView.mAddVideo.initAddIcon();
                                        }
                                    }
                                }

                                @Override
                                public void onPickFailed(String message) {

                                }
                            },
                            hasMediaUrl,
                            hasMediaUrl,
                            false);

                } else if (PhotoManagerActivity.sHasEditPermission) {
                    PhoenixUtil.goChooseVideo(getContext(), new OnPickerListener() {
                        @Override
                        public void onPickSuccess(List<MediaEntity> data) {
                            // Each returned entity is converted and stored in turn, so with
                            // several results the last one becomes the video and is shown in the
                            // slot.
                            CarPictureVO carVo = null;
                            for (int i = 0; i < data.size(); i++) {
                                MediaEntity mediaEntity = data.get(i);
                                carVo = toCarPictureVO(mediaEntity);
                                RecordCarListManager.getInstance().setmVideo(carVo);
                            }
                            photoManagerView.mAddVideo.setCarVo(carVo);
                        }

                        @Override
                        public void onPickFailed(String message) {

                        }
                    });
                }
            }
        }));
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Relies on itemTouchHelper, which exists only with edit permission.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Code 1 copies licence tags from the "carPictureVo"
        // extra, and code 3 replaces the grid data with the "pic_paths" extra.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_MODIFY_LICENSE_TYPE:
                    ArrayList<CarPictureVO> newCarVo = data.getParcelableArrayListExtra("carPictureVo");
                    applyLicenceTags(newCarVo);
                    break;
                case 3:
                    ArrayList<CarPictureVO> carPictureVOS = data.getParcelableArrayListExtra("pic_paths");
                    photoAdapter.setData(carPictureVOS);
                    break;
            }
        }
    }

    /**
     * Sets the item type string from the page type; any other page type leaves the type unchanged.
     */
    private void assignTypeByPage(CarPictureVO carVo) {
        switch (pageType) {
            case 1:
                carVo.setType("zaishou");
                break;
            case 2:
                carVo.setType("vehicle_licence");
                break;
            case 3:
                carVo.setType("other");
                break;
            default:
                break;
        }
    }

    /**
     * Prepares the page's list as loaded into the singleton. Every entry gets this page as its
     * bizType. Entries with a big picture get upload state 3, and a thumbnail built by appending
     * the fixed suffix when they have none: big picture "a.jpg" with an empty thumbnail becomes
     * "a.jpg" plus the suffix. An empty or null list skips the refresh and the licence tip update.
     */
    private void initPictureData() {
        List<CarPictureVO> carPictureVOs = new ArrayList<>();
        switch (pageType) {
            case 1:
                carPictureVOs = RecordCarListManager.getInstance().getmCarPictureList();
                break;
            case 2:
                carPictureVOs = RecordCarListManager.getInstance().getmLicencePictureList();
                break;
            case 3:
                carPictureVOs = RecordCarListManager.getInstance().getmOtherPictureList();
                break;
        }

        if (carPictureVOs != null && !carPictureVOs.isEmpty()) {
            for (CarPictureVO carVo : carPictureVOs) {
                carVo.setBizType(pageType);
                if (TextUtils.isEmpty(carVo.getPictureBig())) {
                    continue;
                }

                carVo.setUploadState(3);

                if (TextUtils.isEmpty(carVo.getThumbTailPath())) {
                    carVo.setThumbTailPath(carVo.getPictureBig() + "@225w_170h_1e_1c_2o");
                }

            }
            photoAdapter.notifyDataSetChanged();
            // Uses hostActivity, so this expects the host to be a PhotoManagerActivity.
            photoManagerView.setLicenceTipVisibility(pageType, hostActivity.getEnterType());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in onAttach, so no events arrive after detach.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Ignores uploads for other pages. Image uploads only refresh the grid. Anything else is
     * treated as the video, and the slot is redrawn with the event's item.
     */
    public void onEventMainThread(final UploadEvent event) {
        if (event.getType() != pageType) {
            return;
        }
        if (event.getCarPictureVO().getFileType() == MimeType.ofImage()) {
            photoAdapter.notifyDataSetChanged();
        } else {
            Log.d("photomanager", "上传失败" + event.getCarPictureVO().getFinalPath());
            photoManagerView.mAddVideo.setCarVo(event.getCarPictureVO());
        }
    }

    /**
     * Deletions on other pages are ignored; a deletion on this page only refreshes the grid.
     */
    public void onEventMainThread(final DeleteEvent event) {
        if (event.type != pageType) {
            return;
        }
        photoAdapter.notifyDataSetChanged();
    }


    public void onPickCallback(final List<MediaEntity> pics) {
        addPickedPictures(pics);
    }

    public void onTakePhotoCallback(final List<MediaEntity> pics) {
        addPickedPictures(pics);
    }

    /**
     * Locks on the RecordCarListManager class so this merge cannot interleave with other code
     * holding that lock. Items already in the list, as judged by isExist, are skipped, and the
     * loop stops at the first new item once the list holds mLimit entries. With limit 9, eight
     * items and three new picks, one is added. Positions are then renumbered: videos always get 1
     * and images count up from 1, so [image, video, image] becomes 1, 1, 2.
     */
    private void addPickedPictures(List<MediaEntity> pics) {
        synchronized (RecordCarListManager.class) {
            final List<CarPictureVO> picList = photoAdapter.getData();
            for (int index = 0; index < pics.size(); index++) {
                final CarPictureVO carVo = toCarPictureVO(pics.get(index));

                if (!photoAdapter.isExist(carVo)) {
                    if (picList.size() >= photoAdapter.mLimit) {
                        break;
                    }
                    picList.add(carVo);
                }
            }
            int index = 1;

            for (CarPictureVO pictureVO : picList) {
                pictureVO.setBizType(pageType);

                if (pictureVO.getFileType() == MimeType.ofVideo()) {
                    pictureVO.setDindex(1);
                } else {
                    pictureVO.setDindex(index);
                    index++;
                }
            }

            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the list from what the preview returned. An item is kept when its big picture
     * matches an entity's online path or its final path matches the entity's final path, and empty
     * paths never match. The kept items follow the order of pics, so reordering in the preview
     * carries over, and items missing from pics are dropped.
     */
    public void onViewCallback(final List<MediaEntity> pics) {
        final List<CarPictureVO> carPictureVOS = photoAdapter.getData();
        List<CarPictureVO> filteredList = new ArrayList<>();

        //只留下仍然存在的
        for (MediaEntity mediaEntity : pics) {
            final String pictureBig = mediaEntity.getOnlinePath();
            final String finalPath = mediaEntity.getFinalPath();

            for (CarPictureVO carPictureVO : carPictureVOS) {
                if (!TextUtils.isEmpty(pictureBig) && pictureBig.equals(carPictureVO.getPictureBig())) {
                    filteredList.add(carPictureVO);
                    break;
                }

                if (!TextUtils.isEmpty(finalPath) && finalPath.equals(carPictureVO.getFinalPath())) {
                    filteredList.add(carPictureVO);
                    break;
                }
            }
        }

        // Cleared and refilled in place, so the list returned by getData gets the new contents.
        carPictureVOS.clear();
        carPictureVOS.addAll(filteredList);


        //设置最新的描述
        for (CarPictureVO carPictureVO : carPictureVOS) {
            for (MediaEntity mediaEntity : pics) {
                if (TextUtils.equals(mediaEntity.getOnlinePath(), carPictureVO.getPictureBig()) && !TextUtils.isEmpty(carPictureVO.getPictureBig()) ||
                        !TextUtils.isEmpty(carPictureVO.getFinalPath()) && TextUtils.equals(mediaEntity.getFinalPath(), carPictureVO.getFinalPath())) {

                    carPictureVO.setPicDescription(mediaEntity.getIntroduce());
                }
            }
        }

        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Called when licence types load: tags are applied first, then the licence tip visibility is
     * updated for this page.
     */
    public void onLoadLicenceTypeSuccess(List<CarPictureVO> licenceVoList) {
        applyLicenceTags(licenceVoList);

        photoManagerView.setLicenceTipVisibility(pageType, hostActivity.getEnterType());
    }

    /**
     * Only acts on the licence page with a PhotoManagerActivity host. Tags are paired by position:
     * the i-th incoming item's tag goes to the i-th grid item, so the grid list is expected to be
     * at least as long as licenceVoList. Null entries on either side are skipped.
     */
    private void applyLicenceTags(List<CarPictureVO> licenceVoList) {
        if (pageType == 2 && hostActivity != null) {

            for (int i = 0; i < licenceVoList.size(); i++) {
                CarPictureVO licenceVo = licenceVoList.get(i);
                CarPictureVO carPictureVO = photoAdapter.getData().get(i);

                if (carPictureVO != null && licenceVo != null) {
                    carPictureVO.setTag(licenceVo.getTag());
                }
            }

            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
