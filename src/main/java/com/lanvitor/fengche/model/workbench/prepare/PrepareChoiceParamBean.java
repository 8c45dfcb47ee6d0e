/*
 * Carries two filter values, an overdue stock-day count and an evaluator id, both as strings, and
 * lets them be passed between Android components as a Parcelable. writeToParcel writes overDue
 * then evalEvaluatorId, and the Parcel constructor reads them back in that same order, so adding
 * or reordering a field means changing both places together.
 */
package com.lanvitor.fengche.model.workbench.prepare;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PrepareChoiceParamBean implements Parcelable {

    /**
     * 车辆放在库存天数
     */
    private String overDue;

    /**
     * 鉴定师Id
     */
    private String evalEvaluatorId;

    public String getOverDue() {
        return overDue;
    }

    /**
     * Turns null or "" into "", so after this setter getOverDue does not return null; the no-arg
     * and Parcel constructors skip this setter, so a fresh or unparcelled object can still hold
     * null here.
     */
    public void setOverDue(String overDue) {
        if (TextUtils.isEmpty(overDue)) {
            this.overDue = "";
        } else {
            this.overDue = overDue;
        }
    }

    public String getEvalEvaluatorId() {
        return evalEvaluatorId;
    }

    public void setEvalEvaluatorId(String evalEvaluatorId) {
        this.evalEvaluatorId = evalEvaluatorId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(overDue);
        dest.writeString(evalEvaluatorId);
    }

    public PrepareChoiceParamBean() {

    }

    protected PrepareChoiceParamBean(Parcel in) {
        overDue = in.readString();
        evalEvaluatorId = in.readString();
    }

    public static final Creator<PrepareChoiceParamBean> CREATOR = new Creator<PrepareChoiceParamBean>() {
        @Override
        public PrepareChoiceParamBean createFromParcel(Parcel source) {
            return new PrepareChoiceParamBean(source);
        }

        @Override
        public PrepareChoiceParamBean[] newArray(int size) {
            return new PrepareChoiceParamBean[size];
        }
    };
}
