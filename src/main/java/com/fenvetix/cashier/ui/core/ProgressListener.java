package com.fenvetix.cashier.ui.core;

/** An app that shows its own progress dialog while the cashier works. */
public interface ProgressListener {
    void showProgressDialog();

    void hideProgressDialog();
}
