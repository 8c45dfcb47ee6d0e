/*
 * Resolves a process name from its pid, first through ActivityManager's running-process list. If
 * that list is null or lacks the pid, it reads the /proc cmdline file instead.
 */
package com.lanvitor.fengche.basiclibrary.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.lanvitor.fengche.basiclibrary.log.FLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class ProcessUtils {

    public static String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();

        if (runningApps != null) {
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
        }
        // Reached both when the list is null and when no entry matches the pid.
        FLog.e("LibInit is getRunningAppProcesses == null");
        return readProcessNameFromProc(pid);
    }

    private static String readProcessNameFromProc(int pid) {
        String processName = null;
        try {
            File f = new File("/proc/" + pid + "/cmdline");
            BufferedReader bf = new BufferedReader(new FileReader(f));
            // cmdline holds NUL-separated arguments, and trim strips the trailing NUL characters
            // because they sort below a space. An empty file makes readLine return null, and the
            // caught exception leaves the result null.
            processName = bf.readLine().trim();
            bf.close();
            FLog.e("LibInit is  /proc processName: " + processName);
        } catch (Exception e) {
            FLog.e(e);
        }
        return processName;
    }
}
