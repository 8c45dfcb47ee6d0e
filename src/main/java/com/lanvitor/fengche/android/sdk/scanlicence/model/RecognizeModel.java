/*
 * OCR recognition response, plus local and remote photo references, that can pass between
 * activities as a Parcelable. The data object holds an OcrResultBean with the recognized vehicle
 * fields. Each class writes its fields to a Parcel in the same order its Parcel constructor reads
 * them back. ERROR_MODEL is a shared, prebuilt unsuccessful result.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RecognizeModel implements Parcelable {

    /**
     * One shared instance for every caller, so calling a setter on it changes it for all users.
     */
    public static final RecognizeModel ERROR_MODEL = new RecognizeModel();

    static {
        RecognizeModel.ERROR_MODEL.setSuccess(false);
    }

    private String localPhotoPath;
    private String remoteUri;
    private String code;
    private DataBean data;
    private String msg;
    private boolean success;
    private String traceId;
    /**
     * Intent extra key under which go2ResultInfoAct stores this model.
     */
    public static final String EXT_RECOGNIZE_INFO = "RecognizeModel_Info";


    /**
     * Besides ERROR_MODEL, instances come from the Parcel constructor or from reflective creation
     * such as the Gson parsing in NetWorkHelper.
     */
    private RecognizeModel() {
    }

    /**
     * The read order must match writeToParcel exactly; a mismatch shifts every later field.
     */
    protected RecognizeModel(Parcel in) {
        localPhotoPath = in.readString();
        remoteUri = in.readString();
        code = in.readString();
        // May yield null, because writeParcelable records a null data value and readParcelable
        // returns it.
        data = in.readParcelable(DataBean.class.getClassLoader());
        msg = in.readString();
        // success travels as a byte, so any nonzero value reads back as true.
        success = in.readByte() != 0;
        traceId = in.readString();
    }

    /**
     * True only when both data and its ocrResult are present; check this before reading the OCR
     * fields to avoid a NullPointerException.
     */
    public boolean recOrzResultNotNull() {
        return this.getData() != null && this.getData().getOcrResult() != null;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(String remoteUri) {
        this.remoteUri = remoteUri;
    }

    /**
     * Returns "" for null or empty input, so callers never receive null.
     */
    public String getLocalPhotoPath() {
        if (TextUtils.isEmpty(localPhotoPath)) {
            return "";
        } else {
            if (localPhotoPath.startsWith("file://")) {
                return localPhotoPath;
            } else {
                return "file://" + localPhotoPath;
            }
        }
    }

    public void setLocalPhotoPath(String localPhotoPath) {
        this.localPhotoPath = localPhotoPath;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw localPhotoPath, without the scheme the getter adds.
        dest.writeString(localPhotoPath);
        dest.writeString(remoteUri);
        dest.writeString(code);
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
        // Encoded as 1 or 0 to match the != 0 check on read.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(traceId);
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no special content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this CREATOR; Android uses it to rebuild the model from an Intent extra.
     */
    public static final Creator<RecognizeModel> CREATOR = new Creator<RecognizeModel>() {
        @Override
        public RecognizeModel createFromParcel(Parcel in) {
            return new RecognizeModel(in);
        }

        @Override
        public RecognizeModel[] newArray(int size) {
            return new RecognizeModel[size];
        }
    };

    /**
     * Wrapper around a single OcrResultBean; it exists as its own Parcelable so it can nest inside
     * RecognizeModel.
     */
    public static class DataBean implements Parcelable {

        private OcrResultBean ocrResult;

        /**
         * The only constructor takes a Parcel, so Java code outside parceling cannot create a
         * DataBean directly.
         */
        protected DataBean(Parcel in) {
            ocrResult = in.readParcelable(OcrResultBean.class.getClassLoader());
        }

        public OcrResultBean getOcrResult() {
            return ocrResult;
        }

        public void setOcrResult(OcrResultBean ocrResult) {
            this.ocrResult = ocrResult;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A single field is written, matching the single read in the constructor.
            dest.writeParcelable(ocrResult, flags);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Recognized vehicle-licence fields, all kept as plain strings with no parsing of dates or
         * codes.
         */
        public static class OcrResultBean implements Parcelable {

            private String vehicleIssueDate;
            private String vehiclePlateNumber;
            private String vehicleOwner;
            private String vehicleEngineNumber;
            private String vehicleUseCharacter;
            private String tempVehicleUseCharacter;
            private String vehicleVinNumber;
            private String vehicleModel;
            private String vehicleRegisterDate;
            private String vehicleType;
            private String vehicleUseCode;


            public String getTempVehicleUseCharacter() {
                return tempVehicleUseCharacter;
            }

            public void setTempVehicleUseCharacter(String tempVehicleUseCharacter) {
                this.tempVehicleUseCharacter = tempVehicleUseCharacter;
            }

            /**
             * vehicleUseCode is read right after vehicleUseCharacter, not in declaration order,
             * and writeToParcel uses the same sequence.
             */
            protected OcrResultBean(Parcel in) {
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

            public String getVehicleUseCode() {
                return vehicleUseCode;
            }

            public void setVehicleUseCode(String vehicleUseCode) {
                this.vehicleUseCode = vehicleUseCode;
            }

            public String getVehicleUseCharacter() {
                return vehicleUseCharacter;
            }

            public void setVehicleUseCharacter(String vehicleUseCharacter) {
                this.vehicleUseCharacter = vehicleUseCharacter;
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
             * Used by DataBean's readParcelable call, through this class's class loader, to
             * rebuild the OCR result.
             */
            public static final Creator<OcrResultBean> CREATOR = new Creator<OcrResultBean>() {
                @Override
                public OcrResultBean createFromParcel(Parcel in) {
                    return new OcrResultBean(in);
                }

                @Override
                public OcrResultBean[] newArray(int size) {
                    return new OcrResultBean[size];
                }
            };
        }
    }
}
