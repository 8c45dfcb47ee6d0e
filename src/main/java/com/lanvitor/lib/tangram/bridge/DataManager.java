/*
 * Holds the state the template screen works on: all templates, the templates usable with the
 * current pictures, the picture list, the current template and the pictures assigned to it.
 * Selecting a template or pictures ends in updateCarImageElements, which writes each assigned
 * picture into the imageUrl private property of the template's CarImage elements in order.
 * changeTangram must run before onPictureSelected or refreshCurrentTangram, because both read the
 * current template. List setters copy into the internal lists, while getters return those live
 * lists.
 */
package com.lanvitor.lib.tangram.bridge;

import com.lanvitor.lib.tangram.model.ElementData;
import com.lanvitor.lib.tangram.model.TangramModel;
import com.lanvitor.lib.tangram.utils.TangramUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据管理类，管理template 、 car picture、元数据等
 */

public class DataManager {

  //原始的模板数据
  private final List<TangramModel> tangramList = new ArrayList<>();
  //可用的模板列表
  private final List<TangramModel> usableTangramList = new ArrayList<>();
  private final List<String> pictureList = new ArrayList<>();
  //当前模板
  private TangramModel currentTangram;
  //当前选中的图片
  private final List<String> selectedCarPicture = new ArrayList<>();

  /**
   * Not recomputed on its own, so call it after setPictureList or setTangramList. For example,
   * with 3 pictures and templates needing at least 1, 3 and 5, only the first two are kept.
   */
  public void generateUsableTangramList() {
    int count = pictureList.size();
    usableTangramList.clear();
    for (TangramModel tangramModel : tangramList) {
      if (count < tangramModel.getMinPictureCount()) {
        continue;
      }
      usableTangramList.add(tangramModel);
    }
  }

  /**
   * Takes as many pictures, from the front of the picture list, as the template has CarImage
   * elements. For example, 4 elements and 2 pictures select both pictures, and elements 3 and 4
   * get an empty imageUrl.
   */
  public void changeTangram(TangramModel templateData) {
    this.currentTangram = templateData;
    selectedCarPicture.clear();
    List<String> selectedPictures = new ArrayList<>();
    List<ElementData> elementDataList = TangramUtils.getElementsByType(templateData.getElementData(), "CarImage");
    for (int i = 0; i < elementDataList.size(); i++) {
      if (i < pictureList.size()) {
        selectedPictures.add(pictureList.get(i));
      }
    }

    onPictureSelected(selectedPictures);
  }

  /**
   * 列表更新后，使用上次选中的图片更新数据
   */
  public void refreshCurrentTangram() {
    // A copy is passed in: setSelectedCarPicture clears its list before adding.
    onPictureSelected(new ArrayList<>(selectedCarPicture));
  }

  /**
   * The given list is copied in before the elements are updated.
   */
  public void onPictureSelected(final List<String> carPictures) {
    setSelectedCarPicture(carPictures);
    updateCarImageElements(currentTangram);
  }

  private void updateCarImageElements(TangramModel tangramModel) {
    //把选中的图片依次配置到车图元素上，多余的元素置空
    List<ElementData> elementDataList = TangramUtils.getElementsByType(tangramModel.getElementData(), "CarImage");
    for (int i = 0; i < elementDataList.size(); i++) {
      String imagePath = "";
      if (i < selectedCarPicture.size()) {
        imagePath = selectedCarPicture.get(i);
        elementDataList.get(i).setPrivateProp("imageUrl",imagePath);
      } else {
        elementDataList.get(i).setPrivateProp("imageUrl","");
      }
    }

  }

  /**
   * Returns the internal list itself, so changes made by the caller change this manager's state.
   */
  public List<TangramModel> getTangramList() {
    return tangramList;
  }

  /**
   * A null argument leaves the list empty.
   */
  public void setTangramList(List<TangramModel> tangramList) {
    this.tangramList.clear();
    if (tangramList != null) {
      this.tangramList.addAll(tangramList);
    }
  }

  public TangramModel getCurrentTangram() {
    return currentTangram;
  }

  public List<TangramModel> getUsableTangramList() {
    return usableTangramList;
  }

  public void setUsableTangramList(List<TangramModel> usableTangramList) {
    this.usableTangramList.clear();
    if (usableTangramList != null) {
      this.usableTangramList.addAll(usableTangramList);
    }
  }

  public List<String> getPictureList() {
    return pictureList;
  }

  public void setPictureList(List<String> pictureList) {
    this.pictureList.clear();
    if (pictureList != null) {
      this.pictureList.addAll(pictureList);
    }
  }

  /**
   * The live selection. Passing it back into setSelectedCarPicture would clear it before the copy.
   */
  public List<String> getSelectedCarPicture() {
    return selectedCarPicture;
  }

  public void setSelectedCarPicture(List<String> selectedCarPicture) {
    this.selectedCarPicture.clear();
    if (selectedCarPicture != null) {
      this.selectedCarPicture.addAll(selectedCarPicture);
    }
  }
}
