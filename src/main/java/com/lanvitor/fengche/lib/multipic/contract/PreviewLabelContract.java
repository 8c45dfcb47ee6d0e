package com.lanvitor.fengche.lib.multipic.contract;

import android.content.Intent;
import com.lanvitor.fengche.lib.multipic.entity.Label;

public interface PreviewLabelContract {

    public static class Presenter {
        private PreviewLabelContract.View view;
        public void onCreate(Intent p0) {
        }
        public void onDestroy() {
        }
        public void previewBigPic(int p0) {
        }
        public void savePics() {
        }
        public void selectedLabel(Label p0) {
        }
        public void setView(PreviewLabelContract.View p0) {
            this.view = p0;
        }
    }

    public static class View {
    }
}
