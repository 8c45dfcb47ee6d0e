/*
 * Holds the fields read from a recognized vehicle licence, plus the local path and remote URI of
 * the licence image, and carries them between screens as a Parcelable. Instances come from
 * getInstance or from a Parcel, and setters fill them in. updateCarModelInfoByRecInfo then copies
 * every non-empty field onto a CarInforModel. It also turns the remote URI into a picture entry on
 * that model, replacing any earlier licence picture at index 1.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

/**
 * desc:行驶证识别之后转换实体类
 */

public class RecognizeInfoConvertModel implements Parcelable {
    /**
     * 远程路径
     */
    private String remoteUri;
    /**
     * 本地路径
     */
    private String localPath;
    /**
     * desc:行驶证-发证日期
     */
    private String vehicleIssueDate;
    /**
     * 车牌号
     */
    private String vehiclePlateNumber;
    /**
     * 车主名称
     */
    private String vehicleOwner;
    /**
     * 发动机号
     */
    private String vehicleEngineNumber;
    /**
     * 使用性质名称
     */
    private String vehicleUseCharacter;
    /**
     * 使用性质code
     */
    private String vehicleUseCode;
    /**
     * 车辆VIN码
     */
    private String vehicleVinNumber;
    /**
     * 品牌型号
     */
    private String vehicleModel;
    /**
     * 初次登记日期
     */
    private String vehicleRegisterDate;
    /**
     * 车辆类型
     */
    private String vehicleType;

    /**
     * The no-argument constructor is private, so code outside this class can get empty instances
     * only through this factory or the Parcel CREATOR.
     */
    public static RecognizeInfoConvertModel getInstance(){
        return new RecognizeInfoConvertModel();
    }

    private RecognizeInfoConvertModel(){
    }


    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them. Inserting or
     * reordering a field in one place but not the other shifts every later value.
     */
    protected RecognizeInfoConvertModel(Parcel in) {
        remoteUri = in.readString();
        localPath = in.readString();
        vehicleIssueDate = in.readString();
        vehiclePlateNumber = in.readString();
        vehicleOwner = in.readString();
        vehicleEngineNumber = in.readString();
        vehicleUseCharacter = in.readString();
        vehicleUseCode = in.readString();
        vehicleVinNumber = in.readString();
        vehicleModel = in.readString();
        vehicleRegisterDate = in.readString();
        vehicleType = in.readString();
    }


    public static final Creator<RecognizeInfoConvertModel> CREATOR = new Creator<RecognizeInfoConvertModel>() {
        @Override
        public RecognizeInfoConvertModel createFromParcel(Parcel in) {
            return new RecognizeInfoConvertModel(in);
        }

        @Override
        public RecognizeInfoConvertModel[] newArray(int size) {
            return new RecognizeInfoConvertModel[size];
        }
    };

    public String getRemoteUri() {
        return remoteUri;
    }

    /**
     * Cuts the URI at its last '@'; for example, "img/a.jpg@x" becomes "img/a.jpg". A URI without
     * '@' is returned whole, and null or empty is returned as is.
     */
    public String getRemoteUriFormat(){
        if(!TextUtils.isEmpty(remoteUri)){
            int formatParam=-1;
            if(remoteUri.contains("@")){
                formatParam=  remoteUri.lastIndexOf("@");
            }
            return formatParam==-1?remoteUri:remoteUri.substring(0,formatParam);
        }
        return remoteUri;
    }

    public void setRemoteUri(String remoteUri) {
        this.remoteUri = remoteUri;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getVehicleIssueDate() {
        return vehicleIssueDate;
    }

    public void setVehicleIssueDate(String vehicleIssueDate) {
        this.vehicleIssueDate = vehicleIssueDate;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getVehicleEngineNumber() {
        return vehicleEngineNumber;
    }

    public void setVehicleEngineNumber(String vehicleEngineNumber) {
        this.vehicleEngineNumber = vehicleEngineNumber;
    }

    public String getVehicleUseCharacter() {
        return vehicleUseCharacter;
    }

    public void setVehicleUseCharacter(String vehicleUseCharacter) {
        this.vehicleUseCharacter = vehicleUseCharacter;
    }

    public String getVehicleUseCode() {
        return vehicleUseCode;
    }

    public void setVehicleUseCode(String vehicleUseCode) {
        this.vehicleUseCode = vehicleUseCode;
    }

    public String getVehicleVinNumber() {
        return vehicleVinNumber;
    }

    public void setVehicleVinNumber(String vehicleVinNumber) {
        this.vehicleVinNumber = vehicleVinNumber;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleRegisterDate() {
        return vehicleRegisterDate;
    }

    public void setVehicleRegisterDate(String vehicleRegisterDate) {
        this.vehicleRegisterDate = vehicleRegisterDate;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remoteUri);
        dest.writeString(localPath);
        dest.writeString(vehicleIssueDate);
        dest.writeString(vehiclePlateNumber);
        dest.writeString(vehicleOwner);
        dest.writeString(vehicleEngineNumber);
        dest.writeString(vehicleUseCharacter);
        dest.writeString(vehicleUseCode);
        dest.writeString(vehicleVinNumber);
        dest.writeString(vehicleModel);
        dest.writeString(vehicleRegisterDate);
        dest.writeString(vehicleType);
    }

    /**
     * 根据识别实体类更新车况信息的实体类
     * @param carModel
     */
    public void updateCarModelInfoByRecInfo(CarInforModel carModel){
        // Each field overwrites the car model only when the recognized value is non-empty, so any
        // field the recognition left null or "" keeps the value the model already held. The owner
        // name is written into the seller name, and the use-type name and code are set separately.
        if(!TextUtils.isEmpty(getVehicleEngineNumber())){
            //发动机号
            carModel.setEngineNumber(getVehicleEngineNumber());
        }
        if(!TextUtils.isEmpty(getVehiclePlateNumber())){
            //车牌号码
            carModel.setPlateNumber(getVehiclePlateNumber());
        }
        if(!TextUtils.isEmpty(getVehicleRegisterDate())){
            //首次登记日期
            carModel.setFirstLicensePlateDate(getVehicleRegisterDate());
        }
        if(!TextUtils.isEmpty(getVehicleUseCharacter())){
            //使用性质
            carModel.setUseTypeName(getVehicleUseCharacter());
        }
        if(!TextUtils.isEmpty(getVehicleUseCode())) {
            //使用性质code
            carModel.setUseType(getVehicleUseCode());
        }
        if(!TextUtils.isEmpty(getVehicleVinNumber())) {
            //VIN码
            carModel.setVinNumber(getVehicleVinNumber());
        }
        if(!TextUtils.isEmpty(getVehicleOwner())){
            //车主姓名
            carModel.setSellerName(getVehicleOwner());
        }

        // The picture stores getRemoteUriFormat, so any part from the last '@' onward is dropped.
        // The type string must stay "vehicle_licence" to match the lookup below.
        if(!TextUtils.isEmpty(getRemoteUri())) {
            //行驶证
            CarPictureVO vehicleCarPictureVo=new CarPictureVO();
            // Index 1 together with the type identifies the licence slot that the loop below
            // searches for.
            vehicleCarPictureVo.setDindex(1);
            vehicleCarPictureVo.setPictureBig(getRemoteUriFormat());
            vehicleCarPictureVo.setType("vehicle_licence");
            vehicleCarPictureVo.setUploadState(3);
            //先删除，再添加一份
            for(CarPictureVO temp:carModel.getPictures()){
                if(TextUtils.equals("vehicle_licence",temp.getType())&&temp.getDindex()==1){
                    carModel.getPictures().remove(temp);
                    break;
                }
            }
            // The new picture is appended, so it ends up last in the list rather than in the
            // removed entry's position; if nothing matched, it is simply added.
            carModel.getPictures().add(vehicleCarPictureVo);
        }
    }

}
