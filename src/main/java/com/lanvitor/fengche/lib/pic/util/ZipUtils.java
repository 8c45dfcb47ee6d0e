/*
 * Unzips one archive into a destination folder on an AsyncTask background thread, using FileUtils.
 * When the task ends, it notifies its Observable observers with the object passed to setData. data
 * is read only at completion, so observers and data need to be in place before the task finishes.
 * The success flag is not passed on.
 */
package com.lanvitor.fengche.lib.pic.util;

import android.os.AsyncTask;
import android.util.Log;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Observable;

public class ZipUtils extends Observable {

    private File mFullPath;
    private File mDestinationPath;
    private static final String TAG = "UnZip";
    private Object data;

    public ZipUtils(String fullPath, String destinationPath) {
        mFullPath = new File(fullPath);
        mDestinationPath = new File(destinationPath);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void unzip() {

        Log.d(TAG, "unzipping " + this.mFullPath + " to " + this.mDestinationPath);
        // Each call starts a new task. AsyncTask.execute must be called from the main thread.
        new UnZipTask().execute(this.mFullPath, this.mDestinationPath);

    }

    /**
     * Async Task to avoid ANR Dialog
     *
     */

    class UnZipTask extends AsyncTask<File, Void, Boolean> {

        private UnZipTask() {
        }

        @Override
        protected Boolean doInBackground(File... params) {
            // The source archive is the first parameter and the destination folder the second,
            // matching the order used in unzip().
            File fullPath = params[0];
            File destinationPath = params[1];

            try {
                FileUtils.getInstance().unZipFile(fullPath, destinationPath);

            } catch (IOException e) {
                // Only IOException is caught; the message is logged and the task result is false.
                Logger.w("unZipFile error (%s)", e.getMessage());
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // observers are notified whether or not unzipping succeeded
            setChanged();
            notifyObservers(data);

        }
    }
}
