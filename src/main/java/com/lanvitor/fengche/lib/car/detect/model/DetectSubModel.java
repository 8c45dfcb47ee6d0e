/*
 * Keeps the check-item list of one detection, loads it from the server into an adapter, and tracks
 * edits against a snapshot. fetch appends the server items to detectSubDtoList, sorts them and
 * stores a serialized deep copy in detectSubDtoListTemp. The adapter and calls such as isComplete,
 * findPosition and save then read or edit detectSubDtoList, and isModified compares it with that
 * copy. From the constructor's state, isModified returns true until a fetch succeeds, because only
 * a successful fetch sets the copy.
 */
package com.lanvitor.fengche.lib.car.detect.model;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lanvitor.android.sdk.network.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicDto;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicLabelDto;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectDto;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectSubDto;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetectSubModel extends DetectModel {
    /**
     * Working list edited by the screen; save hands this same list object to detectDto, not a
     * copy.
     */
    public List<DetectSubDto> detectSubDtoList;
    /**
     * Baseline set after each successful fetch; it stays null until then, and isModified treats a
     * null baseline against a non-null working list as a change.
     */
    public List<DetectSubDto> detectSubDtoListTemp;

    public DetectSubModel() {
        detectSubDtoList = new ArrayList<>();
    }

    /**
     * Copies by writing the whole list through Java serialization into a byte array and reading it
     * back, so the result shares no objects with src; every element and its nested fields must be
     * Serializable, or writeObject throws and nothing is returned.
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(os);
        out.writeObject(src);
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        ObjectInputStream in = new ObjectInputStream(is);
        @SuppressWarnings("unchecked")
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }


    /**
     * Chooses the request by whether reportItemId is set. Both branches append to the current list
     * rather than replace it, so a second successful fetch adds the items again. Network failures
     * are ignored and leave the list and baseline untouched.
     */
    public void fetch(final RecyclerView.Adapter adapter) {
        if (reportItemId == null) {
            fetchDetectSub(new Callback<StandRespS<List<DetectSubDto>>>() {
                @Override
                public void onResponse(Call<StandRespS<List<DetectSubDto>>> call, retrofit2.Response<StandRespS<List<DetectSubDto>>> response) {
                    // Snapshot taken so that any exception below, such as a null body, a sort
                    // failure or a serialization error in deepCopy, rolls the list back; the
                    // baseline and the adapter are then left as they were.
                    List<DetectSubDto> before = new ArrayList<>(detectSubDtoList);
                    try {
                        detectSubDtoList.addAll(response.body().getData());
                        Collections.sort(detectSubDtoList);
                        detectSubDtoListTemp = deepCopy(detectSubDtoList);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        detectSubDtoList.clear();
                        detectSubDtoList.addAll(before);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<List<DetectSubDto>>> call, Throwable t) {

                }
            });
        } else {
            fetchDetect(new Callback<StandRespS<DetectDto>>() {
                @Override
                public void onResponse(Call<StandRespS<DetectDto>> call, retrofit2.Response<StandRespS<DetectDto>> response) {
                    List<DetectSubDto> before = new ArrayList<>(detectSubDtoList);
                    try {
                        // Same steps as the other branch, but the items come from checkItemDtos of
                        // the returned detection.
                        detectSubDtoList.addAll(response.body().getData().checkItemDtos);
                        Collections.sort(detectSubDtoList);
                        detectSubDtoListTemp = deepCopy(detectSubDtoList);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        detectSubDtoList.clear();
                        detectSubDtoList.addAll(before);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<DetectDto>> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public void save(Consumer<Boolean> consumer) {
        // Attaching the working list first makes detectDto carry the edited items when the parent
        // save runs.
        detectDto.checkItemDtos = detectSubDtoList;
        super.save(consumer);
    }

    /**
     * Collects the items marked pass whose value is still -1 and returns two strings: their names
     * joined by newlines, and the first non-empty such name. For items A(pass, -1), B(pass, 2),
     * C(pass, -1) it returns {"A\nC", "A"}; with no match both strings are empty.
     */
    public String[] isComplete() {
        StringBuilder builder = new StringBuilder();
        String tag = "";
        for (DetectSubDto item : detectSubDtoList) {
            if (item.pass && item.value == -1) {
                if (TextUtils.isEmpty(tag)) {
                    tag = item.checkItemName;
                }
                if (builder.length() <= 0) {
                    builder.append(item.checkItemName);
                } else {
                    builder.append("\n");
                    builder.append(item.checkItemName);
                }
            }
        }
        return new String[]{builder.toString(), tag};
    }


    /**
     * Linear search for the index of the item with that name, or -1. The scan stops at the first
     * item with an empty name, and at once if the argument is empty, so for names [A, "", B] a
     * lookup of B returns -1.
     */
    public int findPosition(String checkItemName) {
        for (int i = 0; i < detectSubDtoList.size(); i++) {
                DetectSubDto dto = detectSubDtoList.get(i);
                if (TextUtils.isEmpty(dto.checkItemName) || TextUtils.isEmpty(checkItemName)) {
                    break;
                }
                if(dto.checkItemName.equals(checkItemName)){
                    return i;
                }
        }
        return -1;
    }

    /**
     * Compares the working list with the fetch baseline position by position, so a reordering
     * counts as a change. Only value, photo count, originPhotoPath and each photo's label list are
     * checked; other fields may differ without being reported.
     */
    public boolean isModified() {
        if (detectSubDtoList == null && detectSubDtoListTemp == null) {
            return false;
        } else if (detectSubDtoList == null && detectSubDtoListTemp != null ||
                detectSubDtoList != null && detectSubDtoListTemp == null) {
            return true;
        } else if (detectSubDtoList.size() != detectSubDtoListTemp.size()) {
            return true;
        }

        for (int i = 0; i < detectSubDtoList.size(); i++) {
            DetectSubDto a = detectSubDtoList.get(i);
            DetectSubDto b = detectSubDtoListTemp.get(i);
            if (a.value != b.value) {
                return true;
            }
            // Two null photo lists count as equal; one null list or unequal sizes count as a
            // change, and the size check is reached only when both lists are non-null.
            if (a.photoInfoDtoList == null && b.photoInfoDtoList == null) {
                continue;
            }
            if (a.photoInfoDtoList == null && b.photoInfoDtoList != null ||
                    a.photoInfoDtoList != null && b.photoInfoDtoList == null ||
                    a.photoInfoDtoList.size() != b.photoInfoDtoList.size()) {
                return true;
            }
            for (int j = 0; j < a.photoInfoDtoList.size(); j++) {
                DefectPicDto m = a.photoInfoDtoList.get(j);
                DefectPicDto n = b.photoInfoDtoList.get(j);
                // Null and empty paths are treated alike; otherwise the two paths must be equal
                // strings.
                if (TextUtils.isEmpty(m.originPhotoPath) && !TextUtils.isEmpty(n.originPhotoPath) ||
                        !TextUtils.isEmpty(m.originPhotoPath) && TextUtils.isEmpty(n.originPhotoPath) ||
                        !TextUtils.isEmpty(m.originPhotoPath) && !m.originPhotoPath.equals(n.originPhotoPath)) {
                    return true;
                }
                if (m.jxPhotoBinDefectList == null && n.jxPhotoBinDefectList == null) {
                    continue;
                }
                if (m.jxPhotoBinDefectList == null && n.jxPhotoBinDefectList != null ||
                        m.jxPhotoBinDefectList != null && n.jxPhotoBinDefectList == null ||
                        m.jxPhotoBinDefectList.size() != n.jxPhotoBinDefectList.size()) {
                    return true;
                }
                for (int k = 0; k < m.jxPhotoBinDefectList.size(); k++) {
                    DefectPicLabelDto m$ = m.jxPhotoBinDefectList.get(k);
                    DefectPicLabelDto n$ = n.jxPhotoBinDefectList.get(k);
                    // Labels are compared with DefectPicLabelDto.equals, so what counts as a label
                    // change depends on that method.
                    if (!m$.equals(n$)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
