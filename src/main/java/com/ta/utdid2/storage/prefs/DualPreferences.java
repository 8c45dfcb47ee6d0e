/*
 * Keeps one set of key/value preferences in two places: the app's private SharedPreferences and a
 * FilePreferences file inside a named folder on external storage. The constructor compares a
 * timestamp from each side ("t", or "t2" when useT2 is set), copies one side's whole content over
 * the other, and may stamp both with a fresh "t2". putString and remove stage changes in one
 * editor per side. Only commit persists them; it also writes "t" in non-t2 mode and reopens both
 * stores. getString prefers the local value and falls back to the external one.
 */
package com.ta.utdid2.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.common.utils.StringUtils;

import java.io.File;
import java.util.Map;

public class DualPreferences {
    private String prefName = "";               // 偏好名称
    private String dirName = "";
    private boolean enabled = false;            // 功能是否开启
    private boolean readable = false;           // 外部存储卡是否可读
    private boolean writable = false;           // 外部存储卡是否可写
    private SharedPreferences prefs = null;
    private FilePreferences externalPrefs = null;
    /**
     * Created lazily by prepareEditors and kept across commits, so staged changes build up until
     * commit runs.
     */
    private SharedPreferences.Editor editor = null;
    private FilePreferences.Editor externalEditor = null;
    /**
     * When null, there is no local store and the external folder is never opened.
     */
    private Context mContext = null;

    private PreferencesDirectory externalFolder = null;            // 外部存储卡上对应的文件夹
    private boolean useT2 = false;              // 是否使用t2时间戳做对比

    public DualPreferences(Context context, String folderName, String prefName, boolean enableSdcard, boolean useT2) {
        this.enabled = enableSdcard;
        this.useT2 = useT2;
        // 首先记录偏好文件名字
        this.prefName = prefName;
        this.dirName = folderName;

        mContext = context;

        long localTime = 0;
        long remoteTime = 0;

        // 首先获取本地时间
        if (mContext != null) {
            prefs = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            // A missing "t" reads as 0, which the comparisons below treat as never stamped.
            localTime = prefs.getLong("t", 0);
        }

        String sdCardState = null;

        try {
            // Any exception leaves sdCardState null, which the next check treats like a card that
            // is not mounted.
            sdCardState = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (StringUtils.isEmpty(sdCardState)) {
            writable = false;
            readable = false;
        } else if (sdCardState.equals(Environment.MEDIA_MOUNTED)) {
            writable = true;
            readable = true;
        } else if (sdCardState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            readable = true;
            writable = false;
        } else {
            writable = false;
            readable = false;
        }

        // The external side is opened only if storage is readable, a context exists and the folder
        // name is non-empty; otherwise remoteTime stays 0.
        if ((readable || writable) && mContext != null && !StringUtils.isEmpty(folderName)) {
            // 尝试获取外部存储卡时间
            externalFolder = this.openExternal(folderName);

            if (externalFolder != null) {
                // Any exception in here is swallowed, so reconciliation stops partway and keeps
                // whatever stores were already opened.
                try {
                    externalPrefs = externalFolder.openPreferences(prefName, Context.MODE_PRIVATE);
                    remoteTime = externalPrefs.getLong("t", 0);

                    // In t2 mode the side with the smaller nonzero "t2" overwrites the other:
                    // local 100 against remote 200 copies local outward. A zero side receives the
                    // other's content, and equal values, including both 0, copy local outward.
                    if (useT2) {
                        localTime = prefs.getLong("t2", 0);
                        remoteTime = externalPrefs.getLong("t2", 0);

                        // 得到内部外部存储卡的时间戳
                        if (localTime < remoteTime && localTime > 0) {
                            // 应当拷贝本地文件至外部存储卡
                            this.copyToExternal(prefs, externalPrefs);
                            // The external store is reopened after the copy so later reads go
                            // through a fresh handle.
                            externalPrefs = externalFolder.openPreferences(prefName, Context.MODE_PRIVATE);
                        } else if (localTime > remoteTime && remoteTime > 0) {
                            this.copyToLocal(externalPrefs, prefs);
                            prefs = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                        } else if (localTime == 0 && remoteTime > 0) {
                            this.copyToLocal(externalPrefs, prefs);
                            prefs = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                        } else if (remoteTime == 0 && localTime > 0){
                            this.copyToExternal(prefs, externalPrefs);
                            externalPrefs = externalFolder.openPreferences(prefName, Context.MODE_PRIVATE);
                        } else if (localTime == remoteTime) {
                            // 以内部存储卡为准
                            this.copyToExternal(prefs, externalPrefs);
                            externalPrefs = externalFolder.openPreferences(prefName, Context.MODE_PRIVATE);
                        }
                    } else {
                        // 得到内部外部存储卡的时间戳
                        if (localTime > remoteTime) {
                            // 应当拷贝本地文件至外部存储卡
                            this.copyToExternal(prefs, externalPrefs);
                            externalPrefs = externalFolder.openPreferences(prefName, Context.MODE_PRIVATE);
                        } else if (localTime < remoteTime) {
                            this.copyToLocal(externalPrefs, prefs);
                            prefs = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                        } else if (localTime == remoteTime) {
                            // 以内部存储卡为准
                            this.copyToExternal(prefs, externalPrefs);
                            externalPrefs = externalFolder.openPreferences(prefName, Context.MODE_PRIVATE);
                        }
                    }
                } catch (Exception e) {}
            }
        }

        // 时间戳不一致或均为0时，写入当前时间作为t2
        if (localTime != remoteTime || localTime == 0 && remoteTime == 0) {
            // localTime and remoteTime still hold the values read before any copy. In non-t2 mode,
            // local t=0 with remote t=0 stamps both sides with the current time. In t2 mode both
            // sides are stamped only when neither had a "t2".
            long t2 = System.currentTimeMillis();
            if (!useT2 || useT2 && localTime == 0 && remoteTime == 0) {
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("t2", t2);
                    editor.commit();
                }

                // The external write has its own try, so a failure there leaves the local write in
                // place.
                try {
                    if (externalPrefs != null) {
                        FilePreferences.Editor ee = externalPrefs.edit();
                        ee.putLong("t2", t2);
                        ee.commit();
                    }

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Also stores the folder in externalFolder, which commit later uses to reopen the external
     * store.
     */
    private PreferencesDirectory openExternal(String folderName) {
        File dir = this.getExternalDirFile(folderName);
        if (dir != null) {
            externalFolder = new PreferencesDirectory(dir.getAbsolutePath());
            return externalFolder;
        } else {
            return null;
        }
    }

    /**
     * Builds the path as the storage root, a separator and then folderName, and creates it if
     * absent. The File is returned whether or not mkdirs succeeded; null comes back only when the
     * root is null.
     */
    private File getExternalDirFile(String folderName) {
        File file = null;
        File dcim = Environment.getExternalStorageDirectory();
        if (dcim != null) {
            file = new File(String.format("%s%s%s", dcim.getAbsolutePath(), File.separator, folderName));
            if (file != null && !file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }

    /**
     * Clears the destination first, so keys missing from the source are deleted. Only String,
     * Integer, Long, Float and Boolean values are copied; other types, such as string sets, are
     * dropped. "t" and "t2" are copied too, so both sides end with the same timestamps.
     */
    private void copyToExternal(SharedPreferences src, FilePreferences dest) {
        if (src == null || dest == null) {
            return;
        }

        FilePreferences.Editor tmpEditor = dest.edit();
        if (tmpEditor != null) {
            tmpEditor.clear();
            Map<String, Object> map = (Map<String, Object>) src.getAll();
            String key;
            Object value;
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();

                if (value instanceof String) {
                    tmpEditor.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    tmpEditor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    tmpEditor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    tmpEditor.putFloat(key, (Float) value);
                } else if (value instanceof Boolean) {
                    tmpEditor.putBoolean(key, (Boolean) value);
                }
            }
            // One commit applies the clear and all the puts together.
            tmpEditor.commit();
        }
    }

    /**
     * Same copy rules as copyToExternal, in the other direction.
     */
    private void copyToLocal(FilePreferences src, SharedPreferences dest) {
        if (src == null || dest == null) {
            return;
        }
        SharedPreferences.Editor tmpEditor = dest.edit();
        if (tmpEditor != null) {
            tmpEditor.clear();
            Map<String, ?> map = src.getAll();

            String key;
            Object value;
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();

                if (value instanceof String) {
                    tmpEditor.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    tmpEditor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    tmpEditor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    tmpEditor.putFloat(key, (Float) value);
                } else if (value instanceof Boolean) {
                    tmpEditor.putBoolean(key, (Boolean) value);
                }
            }
            tmpEditor.commit();
        }
    }

    // 同步并保存数据
    private boolean syncAndCommit() {
        // Commits only when an external store exists and checkFile returns false. It returns
        // checkFile's result, or false when there is no external store.
        boolean ret = false;
        if (externalPrefs != null) {
            ret = externalPrefs.checkFile();

            if (!ret) {
                this.commit();
            }
        }

        return ret;
    }

    private void prepareEditors() {
        if (editor == null && prefs != null) {
            editor = prefs.edit();
        }

        // The external editor depends on the writable flag computed in the constructor, not on the
        // current card state.
        if (writable && externalEditor == null && externalPrefs != null) {
            externalEditor = externalPrefs.edit();
        }

        // May commit changes that were already staged before the caller adds new ones.
        syncAndCommit();
    }

    /**
     * 添加字符型
     */
    public void putString(String key, String value) {
        // Callers cannot set or remove "t" through this class.
        if (StringUtils.isEmpty(key) || key.equals("t")) {
            return ;
        }

        // Only stages the value; nothing is persisted until commit.
        prepareEditors();

        if (editor != null) {
            editor.putString(key, value);
        }

        if (externalEditor != null) {
            externalEditor.putString(key, value);
        }
    }

    /**
     * 移除
     */
    public void remove(String key) {
        if (StringUtils.isEmpty(key) || key.equals("t")) {
            return ;
        }

        prepareEditors();
        if (editor != null) {
            editor.remove(key);
        }
        if (externalEditor != null) {
            externalEditor.remove(key);
        }
    }

    /**
     * 保存
     */
    public boolean commit() {
        // One timestamp for the whole commit.
        long t = System.currentTimeMillis();
        boolean ret = true;

        if (editor != null) {
            // 不使用t2标记时间做对比时，写入t
            if (!useT2 && prefs != null) {
                // Only non-t2 mode stamps "t"; t2 mode relies on the "t2" written in the
                // constructor.
                editor.putLong("t", t);
            }

            // If there is no local editor, ret stays true.
            ret &= editor.commit();

        }

        // 重新获取一下prefs
        if (prefs != null && mContext != null) {
            prefs = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }

        String sdCardState = null;

        try {
            sdCardState = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(sdCardState)) {
            if (sdCardState.equals(Environment.MEDIA_MOUNTED)) {
                // 若外部存储卡为可写状态，且externalPrefs为空，则再次尝试进行初始化一下对象
                if (externalPrefs == null) {
                    PreferencesDirectory folder = openExternal(dirName);
                    if (folder != null) {
                        externalPrefs = folder.openPreferences(prefName, Context.MODE_PRIVATE);

                        if (!useT2) {
                            this.copyToExternal(prefs, externalPrefs);
                        } else {
                            this.copyToLocal(externalPrefs, prefs);
                        }

                        externalEditor = externalPrefs.edit();
                    }
                } else {
                    // A failed external commit makes the result false even when the local commit
                    // succeeded.
                    if (externalEditor != null && !externalEditor.commit()) {
                        ret = false;
                    }
                }
            }

            // 当存储卡当前可写可读，或者处于仅可读且externalPrefs不为空时，重新打开externalPrefs
            if (sdCardState.equals(Environment.MEDIA_MOUNTED) || (sdCardState.equals(Environment.MEDIA_MOUNTED_READ_ONLY) && externalPrefs != null)) {
                // If reopening throws, the assignment is skipped and externalPrefs keeps its
                // previous handle.
                try {
                    // 再次连接至externalFolder目录对应的文件
                    if (externalFolder != null) {
                        externalPrefs = externalFolder.openPreferences(prefName, Context.MODE_PRIVATE);
                    }

                } catch (Exception e) {
                }
            }
        }

        // True only if every commit that was attempted succeeded.
        return ret;
    }

    /**
     * 获取字符类型
     */
    public String getString(String key) {
        // 同步之前保存的内容
        syncAndCommit();

        String value = "";
        // A non-empty local value wins; an empty or missing one falls through, so local "" with
        // external "abc" returns "abc".
        if (prefs != null) {
            value = prefs.getString(key, "");
            if (!StringUtils.isEmpty(value)) {
                return value;
            }
        }
        if (externalPrefs != null) {
            return externalPrefs.getString(key, "");
        }

        return "";
    }
}
