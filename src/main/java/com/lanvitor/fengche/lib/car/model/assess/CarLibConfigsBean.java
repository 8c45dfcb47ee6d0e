/*
 * Holds a set of configuration values, each a nullable String, with plain getters and setters that
 * neither check nor convert anything. It implements Parcelable by writing its nineteen fields in
 * declaration order and reading them back in the same order in the Parcel constructor. A new field
 * must therefore be added to the declarations, to writeToParcel and to the constructor at the same
 * position.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;

public class CarLibConfigsBean implements Parcelable {

    /**
     * The declaration order here is the order used for the parcel. The getters and setters below
     * appear in a slightly different order, which has no effect.
     */
    private String fbsz;
    private String aqql;
    private String brakeAssist;
    private String stabilityControl;
    private String backMirrorElectricAdjustment;
    private String ddxt;
    private String dvdd;
    private String zdhw;
    private String centralDoorLock;
    private String remoteKey;
    private String yjqd;
    private String qhdd;
    private String backRada;
    private String dcyx;
    private String spareWheel;
    private String dsxh;
    private String qjtc;
    private String leatherSeat;
    private String ddtj;

    public String getFbsz() {
        return fbsz;
    }

    public void setFbsz(String fbsz) {
        this.fbsz = fbsz;
    }

    public String getAqql() {
        return aqql;
    }

    public void setAqql(String aqql) {
        this.aqql = aqql;
    }

    public String getBrakeAssist() {
        return brakeAssist;
    }

    public void setBrakeAssist(String brakeAssist) {
        this.brakeAssist = brakeAssist;
    }

    public String getStabilityControl() {
        return stabilityControl;
    }

    public void setStabilityControl(String stabilityControl) {
        this.stabilityControl = stabilityControl;
    }

    public String getBackMirrorElectricAdjustment() {
        return backMirrorElectricAdjustment;
    }

    public void setBackMirrorElectricAdjustment(String backMirrorElectricAdjustment) {
        this.backMirrorElectricAdjustment = backMirrorElectricAdjustment;
    }

    public String getDdxt() {
        return ddxt;
    }

    public void setDdxt(String ddxt) {
        this.ddxt = ddxt;
    }

    public String getDvdd() {
        return dvdd;
    }

    public void setDvdd(String dvdd) {
        this.dvdd = dvdd;
    }

    public String getZdhw() {
        return zdhw;
    }

    public void setZdhw(String zdhw) {
        this.zdhw = zdhw;
    }

    public String getRemoteKey() {
        return remoteKey;
    }

    public void setRemoteKey(String remoteKey) {
        this.remoteKey = remoteKey;
    }

    public String getCentralDoorLock() {
        return centralDoorLock;
    }

    public void setCentralDoorLock(String centralDoorLock) {
        this.centralDoorLock = centralDoorLock;
    }

    public String getYjqd() {
        return yjqd;
    }

    public void setYjqd(String yjqd) {
        this.yjqd = yjqd;
    }

    public String getQhdd() {
        return qhdd;
    }

    public void setQhdd(String qhdd) {
        this.qhdd = qhdd;
    }

    public String getBackRada() {
        return backRada;
    }

    public void setBackRada(String backRada) {
        this.backRada = backRada;
    }

    public String getDcyx() {
        return dcyx;
    }

    public void setDcyx(String dcyx) {
        this.dcyx = dcyx;
    }

    public String getSpareWheel() {
        return spareWheel;
    }

    public void setSpareWheel(String spareWheel) {
        this.spareWheel = spareWheel;
    }

    public String getDsxh() {
        return dsxh;
    }

    public void setDsxh(String dsxh) {
        this.dsxh = dsxh;
    }

    public String getQjtc() {
        return qjtc;
    }

    public void setQjtc(String qjtc) {
        this.qjtc = qjtc;
    }

    public String getLeatherSeat() {
        return leatherSeat;
    }

    public void setLeatherSeat(String leatherSeat) {
        this.leatherSeat = leatherSeat;
    }

    public String getDdtj() {
        return ddtj;
    }

    public void setDdtj(String ddtj) {
        this.ddtj = ddtj;
    }

    /**
     * Writes the fields one after another as strings. Null values are allowed, because writeString
     * records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fbsz);
        dest.writeString(this.aqql);
        dest.writeString(this.brakeAssist);
        dest.writeString(this.stabilityControl);
        dest.writeString(this.backMirrorElectricAdjustment);
        dest.writeString(this.ddxt);
        dest.writeString(this.dvdd);
        dest.writeString(this.zdhw);
        dest.writeString(this.centralDoorLock);
        dest.writeString(this.remoteKey);
        dest.writeString(this.yjqd);
        dest.writeString(this.qhdd);
        dest.writeString(this.backRada);
        dest.writeString(this.dcyx);
        dest.writeString(this.spareWheel);
        dest.writeString(this.dsxh);
        dest.writeString(this.qjtc);
        dest.writeString(this.leatherSeat);
        dest.writeString(this.ddtj);
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Leaves every field null until setters or a mapper fill them.
     */
    public CarLibConfigsBean() {
    }

    /**
     * Must read the nineteen strings in the exact order writeToParcel wrote them. A mismatch does
     * not fail; it silently assigns values to the wrong fields, since every slot is a string.
     */
    protected CarLibConfigsBean(Parcel in) {
        this.fbsz = in.readString();
        this.aqql = in.readString();
        this.brakeAssist = in.readString();
        this.stabilityControl = in.readString();
        this.backMirrorElectricAdjustment = in.readString();
        this.ddxt = in.readString();
        this.dvdd = in.readString();
        this.zdhw = in.readString();
        this.centralDoorLock = in.readString();
        this.remoteKey = in.readString();
        this.yjqd = in.readString();
        this.qhdd = in.readString();
        this.backRada = in.readString();
        this.dcyx = in.readString();
        this.spareWheel = in.readString();
        this.dsxh = in.readString();
        this.qjtc = in.readString();
        this.leatherSeat = in.readString();
        this.ddtj = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<CarLibConfigsBean> CREATOR = new Creator<CarLibConfigsBean>() {
        @Override
        public CarLibConfigsBean createFromParcel(Parcel source) {
            return new CarLibConfigsBean(source);
        }

        @Override
        public CarLibConfigsBean[] newArray(int size) {
            return new CarLibConfigsBean[size];
        }
    };
}
