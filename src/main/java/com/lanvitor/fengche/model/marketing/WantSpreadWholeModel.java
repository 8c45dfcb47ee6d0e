/*
 * Groups a list of WantSpreadModel entries with one WalletBalanceModel state so both travel as one
 * value. The setters store the given references without copying, and both fields are null until
 * set.
 */
package com.lanvitor.fengche.model.marketing;

import java.util.List;

public class WantSpreadWholeModel {

    private List<WantSpreadModel> mWantSpreadModelList;

    private WalletBalanceModel stateModel;

    public List<WantSpreadModel> getWantSpreadModelList() {
        return mWantSpreadModelList;
    }

    public void setWantSpreadModelList(List<WantSpreadModel> wantSpreadModelList) {
        mWantSpreadModelList = wantSpreadModelList;
    }

    public WalletBalanceModel getStateModel() {
        return stateModel;
    }

    public void setStateModel(WalletBalanceModel stateModel) {
        this.stateModel = stateModel;
    }
}
