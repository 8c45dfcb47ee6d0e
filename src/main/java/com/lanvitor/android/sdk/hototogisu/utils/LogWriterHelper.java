/*
 * Stores plugin log records on disk as files of JSON array lines, one set of files per plugin
 * under the app's files directory, then archives, merges and zips them for upload. writeDates asks
 * getWriteFile for the current file, which picks a cached path, reuses the newest file, or rotates
 * to a new timestamped one and prunes the oldest beyond the allowed count. A header row of field
 * names is written when the file is new, then one row per record is appended. markIsArchived
 * renames a plugin's files with the archived suffix, deletes those past the maximum age and merges
 * the rest into a single file, and zipArchived packs every archived file into one zip and deletes
 * them. pluginStoreDirCache holds each plugin's current file path and is emptied by moveLog and
 * markIsArchived so the next write chooses again.
 */
package com.lanvitor.android.sdk.hototogisu.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.lanvitor.android.sdk.hototogisu.HototogisuSdk;
import com.lanvitor.android.sdk.hototogisu.collect.PluginConfig;
import com.lanvitor.android.sdk.hototogisu.interfaces.IData;
import com.lanvitor.android.sdk.hototogisu.interfaces.ILogWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 日志存到本地
 */
public class LogWriterHelper implements ILogWriter {

    /**
     * Resolved when the class is first loaded, so HototogisuSdk.getApp() must already return the
     * application before any use of this class.
     */
    private static final String STORE_ROOT_PATH = HototogisuSdk.getApp().getFilesDir() + File.separator + "cuckoo";
    /**
     * 存放日志的路径
     */
    public static final String STORE_DIR = STORE_ROOT_PATH + File.separator + "store";
    /**
     * 存放可以上报的日志
     */
    public static final String UPLOAD_DIR = STORE_ROOT_PATH + File.separator + "upload";
    /**
     * Created eagerly with the class; the private constructor leaves getInstance as the only way
     * to reach it.
     */
    private static final LogWriterHelper INSTANCE = new LogWriterHelper();
    /**
     * Appended after SUFFIX to mark a file as closed for writing and ready to zip; getWriteFile
     * and markIsArchived skip files that already carry it.
     */
    public static final String ARCHIVED_SUFFIX = ".archived";
    private static final String SUFFIX = ".csv.txt";

    /**
     * The timestamp between the underscore and the first dot of each log name uses this format,
     * and the comparators parse it back to order files by creation time.
     */
    private final SimpleDateFormat logDateFormat = new SimpleDateFormat("yyyyMMdd-HHmmssSSS", new Locale("zh"));
    /**
     * 各插件当前存储日志的路径缓存
     */
    private Map<String, String> pluginStoreDirCache = new HashMap<>();

    public static LogWriterHelper getInstance() {
        return INSTANCE;
    }

    private LogWriterHelper() {
    }

    @Override
    public void writeDates(List<IData> dates, PluginConfig config) {
        // The store directory must exist before getWriteFile lists it.
        FileUtils.createOrExistsDir(STORE_DIR);
        // Besides choosing the file, this call may create a new path when the current one is too
        // large and may delete the oldest files beyond the configured count.
        File writeFile = getWriteFile(config);

        //是否需要写头部
        if (!writeFile.exists()) {
            // Only a file that does not exist yet gets the header, so appending to an existing
            // file keeps a single header row; with an empty list, a new file makes addHeader's
            // get(0) throw.
            addHeader(dates, writeFile);
        }
        RandomAccessFile accessFile = null;
        try {
            // Mode "rw" creates the file if addHeader has not already done so.
            accessFile = new RandomAccessFile(writeFile, "rw");
            FileChannel fileChannel = accessFile.getChannel();
            //以列表的形式存储
            for (IData iData : dates) {
                JsonArray jsonArray = new JsonArray();
                // Each record becomes one JSON array of its values, for example ["a","1"] followed
                // by a newline.
                List<String> values = DataUtils.getValues(iData);
                for (String value : values) {
                    jsonArray.add(value);
                }
                //每次写都追加到末尾
                fileChannel.position(fileChannel.size());
                byte[] valuesBuf = (jsonArray.toString() + "\n").getBytes();
                ByteBuffer buffer = ByteBuffer.wrap(valuesBuf);
                // A single channel write may write only part of the buffer, so it repeats until
                // every byte is written.
                while (buffer.hasRemaining()) {
                    fileChannel.write(buffer);
                }
                buffer.clear();
            }
            // If a write throws, the finally block still closes the file handle.
            fileChannel.close();
            accessFile.close();
        } catch (IOException e) {
            // The error is only printed; records after the failing one are not written and the
            // caller gets no signal.
            e.printStackTrace();
        } finally {
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 添加标题
     *
     * @param dates 数据源
     * @param file  接受数据的文件
     */
    private void addHeader(List<IData> dates, File file) {
        FileUtils.createOrExistsFile(file);
        Writer out = null;
        // Column names come from the first record only, so every record in the batch is expected
        // to have the same fields.
        IData data = dates.get(0);
        List<Field> fields = DataUtils.getFields(data);

        JsonArray jsonArray = new JsonArray();
        for (Field field : fields) {
            jsonArray.add(field.getName());
        }
        try {
            // Opened in append mode with UTF-8, so the header goes at the start of the empty file
            // that createOrExistsFile has just made.
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
            out.append(jsonArray.toString());
            out.append('\n');
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    // The buffered writer is flushed before closing so the header reaches the file
                    // before writeDates appends to it.
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void moveLog(@NonNull String pluginCode, String targetDir) {
        File dir = new File(LogWriterHelper.STORE_DIR);
        File[] files = dir.listFiles();
        for (File file : files) {
            // Matching requires the code followed by this plugin's log name pattern, so another
            // plugin whose code contains this one keeps its files.
            if (isPluginLog(file.getName(), pluginCode)) {
                // Both active and archived files of the plugin are moved, keeping their names.
                FileUtils.moveFile(file, new File(targetDir + File.separator + file.getName()));
            }
        }
        CommonUtils.log(pluginCode + "迁移完毕");
        // The cached path pointed at a file that has just been moved, so it is cleared and the
        // next write picks or creates a file in STORE_DIR.
        pluginStoreDirCache.put(pluginCode, "");

    }

    @Override
    public void markIsArchived(@NonNull PluginConfig config) {
        File storeDir = new File(STORE_DIR);

        final String pluginCode = config.getPluginCode();

        File[] pluginFiles = storeDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String name = pathname.getName();
                // Already archived files are excluded so a merged file from an earlier pass is not
                // archived again.
                return isPluginLog(name, pluginCode) && !name.endsWith(ARCHIVED_SUFFIX);

            }
        });

        if (pluginFiles.length == 0) {
            return;
        }
        //按日期升序
        Arrays.sort(pluginFiles, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                String s1 = CommonUtils.getSubUtilSimple(o1.getName(), "_(.*?)\\.");
                String s2 = CommonUtils.getSubUtilSimple(o2.getName(), "_(.*?)\\.");

                try {
                    return logDateFormat.parse(s1).compareTo(logDateFormat.parse(s2));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return o1.compareTo(o2);
            }
        });

        // The current file is about to be renamed, so the cached path is cleared and the next
        // write starts a new file.
        pluginStoreDirCache.put(pluginCode, "");

        //需要上传的日志中最早一个的下标
        int needTotalDayLog = -1;

        //当前日志的日期时间戳
        long lastLogDateTimeMills = 0L;
        // Walks newest to oldest. Each file is renamed with ARCHIVED_SUFFIX; at the first file older
        // than getMaxAge() it and all older files are deleted and the loop stops, so needTotalDayLog
        // ends as the oldest index still within age. If even the newest is too old, it stays -1.
        for (int i = pluginFiles.length - 1; i >= 0; i--) {
            File file = pluginFiles[i];
            String name = file.getName();
            FileUtils.rename(file, name + ARCHIVED_SUFFIX);
            // The array entry is replaced with the renamed path so the later delete and merge
            // steps act on the file that now exists.
            pluginFiles[i] = new File(file.getPath() + ARCHIVED_SUFFIX);
            name = CommonUtils.getSubUtilSimple(name, "_(.*?)\\.");
            try {
                Date date = logDateFormat.parse(name);
                lastLogDateTimeMills = date.getTime();
                // Age is in milliseconds, so getMaxAge is compared as a millisecond duration.
                long ageMills = System.currentTimeMillis() - lastLogDateTimeMills;
                //该日志已经超过最大天数，它及更早的日志不需要上报
                if (ageMills > config.getMaxAge()) {
                    // This file and all older ones are not reported, so they are removed.
                    for (int j = i; j >= 0; j--) {
                        FileUtils.deleteFile(pluginFiles[j]);
                    }
                    break;
                } else {
                    needTotalDayLog = i;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Every file was too old and has been deleted, so nothing is left to merge.
        if (needTotalDayLog < 0) {
            return;
        }
        //base文件
        File base = pluginFiles[needTotalDayLog];

        //合并文件
        for (int i = needTotalDayLog + 1; i < pluginFiles.length; i++) {
            try {
                FileUtils.mergeFile(base, pluginFiles[i]);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //合并完毕后，被合并的日志不需要存在。
            FileUtils.deleteFile(pluginFiles[i]);
        }

        //重命名基文件PLUGIN_CODE.csv.txt.archived
        FileUtils.rename(base, config.getPluginCode() + SUFFIX + ARCHIVED_SUFFIX);
    }

    @Override
    public void clearAllLog() {
        // The path cache is left as is; if it still names a deleted file, writeDates recreates
        // that file with a header because it no longer exists.
        FileUtils.deleteAllInDir(STORE_DIR);
    }

    @Override
    public String zipArchived() {
        // The zip name ends in the current timestamp, so each call produces a separate archive.
        String s = logDateFormat.format(new Date());
        String zipPath = UPLOAD_DIR + s + ".zip";
        FileUtils.createOrExistsFile(zipPath);
        //待压缩目录下所有文件zip
        File targetDir = new File(LogWriterHelper.STORE_DIR);


        try {
            ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(zipPath));
            if (targetDir.isDirectory()) {
                File[] dirFiles = targetDir.listFiles();
                if (dirFiles == null) {
                    return "";
                }
                for (File dirFile : dirFiles) {
                    if (dirFile.isFile()) {
                        // Only archived files are packed; active files that are still being
                        // written stay in the store directory.
                        if (dirFile.getName().contains(ARCHIVED_SUFFIX)) {
                            byte[] buf = new byte[1024];
                            InputStream is = new FileInputStream(dirFile);
                            try {
                                //压缩包内的文件名去掉.archived
                                zipOut.putNextEntry(new ZipEntry(dirFile.getName().replace(ARCHIVED_SUFFIX, "")));
                                int len;
                                // 读入文件的内容，打包到zip文件
                                while ((len = is.read(buf)) != -1) {
                                    zipOut.write(buf, 0, len);
                                }
                            } finally {
                                // The input stream is closed even if reading or writing throws.
                                is.close();
                            }
                        }
                    }
                }
            }
            zipOut.close();

        } catch (IOException e) {
            // On failure an empty string is returned and the archived files are left in place, so
            // a later call can try again.
            CommonUtils.log("日志压缩失败: " + e.getMessage());
            e.printStackTrace();
            return "";
        }

        //压缩完毕，删除归档的日志
        File[] files = targetDir.listFiles();
        for (File file : files) {
            if (file.isFile() && file.getName().contains(ARCHIVED_SUFFIX)) {
                file.delete();
            }
        }
        // The path is returned only after compression completed.
        return zipPath;
    }

    @NonNull
    private File getWriteFile(PluginConfig config) {

        String pluginStoreRootDir = STORE_DIR;
        String pluginCode = config.getPluginCode();

        //从缓存中拿出插件的存储路径
        String pluginStoreDir = pluginStoreDirCache.get(pluginCode);
        //过滤符合插件code的日志
        List<File> pluginFiles = new ArrayList<>();
        File[] files = new File(pluginStoreRootDir).listFiles();
        for (File file : files) {
            // Matching is by this plugin's log name pattern, as in moveLog and markIsArchived.
            if (file.isFile() && isPluginLog(file.getName(), pluginCode) && !file.getName().endsWith(ARCHIVED_SUFFIX)) {
                pluginFiles.add(file);
            }
        }

        //日志列表是否已经排序
        boolean needSort = false;

        // With no cached path, the newest existing file is reused; a new dated file is made only
        // when none exists.
        if (TextUtils.isEmpty(pluginStoreDir)) {
            //若没有该插件相关的日志,新建,并且默认为存储到它
            if (pluginFiles.size() == 0) {
                // The new path is cached, so later calls skip the search until the cache is
                // cleared.
                pluginStoreDir = generateStoreDir(pluginStoreRootDir, pluginCode);
            } else {
                needSort = true;
                Collections.sort(pluginFiles, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        String s1 = CommonUtils.getSubUtilSimple(o1.getName(), "_(.*?)\\.");
                        String s2 = CommonUtils.getSubUtilSimple(o2.getName(), "_(.*?)\\.");

                        try {
                            return logDateFormat.parse(s1).compareTo(logDateFormat.parse(s2));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return o1.compareTo(o2);
                    }
                });
                //日期升序，拿出最后一个文件
                pluginStoreDir = pluginFiles.get(pluginFiles.size() - 1).getPath();
            }
        }
        // Rotation is checked before the write, so a file can grow past the limit by one batch;
        // for example, with a 1 MB limit a 1.2 MB file triggers a new path on the next call.
        long length = FileUtils.getFileLength(pluginStoreDir);
        if (config.getSingleLogFileMaxSize() < length) {
            pluginStoreDir = generateStoreDir(pluginStoreRootDir, pluginCode);
            // The new path is added so the count check below includes it; its timestamp is the
            // newest, so it sorts last and is not among the files pruned.
            pluginFiles.add(new File(pluginStoreDir));
        }

        //若日志文件数目超标，删除掉多余的
        if (pluginFiles.size() > config.getCacheFileNumbers()) {
            // A list sorted above stays in order after the new, newest path is appended at the
            // end, so it is sorted only when not already sorted.
            if (!needSort) {
                Collections.sort(pluginFiles, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        String s1 = CommonUtils.getSubUtilSimple(o1.getName(), "_(.*?)\\.");
                        String s2 = CommonUtils.getSubUtilSimple(o2.getName(), "_(.*?)\\.");

                        try {
                            return logDateFormat.parse(s1).compareTo(logDateFormat.parse(s2));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return o1.compareTo(o2);
                    }
                });
            }
            for (int i = 0; i < pluginFiles.size() - config.getCacheFileNumbers(); i++) {
                FileUtils.deleteFile(pluginFiles.get(i));
            }
        }

        return new File(pluginStoreDir);
    }

    @NonNull
    private String generateStoreDir(String pluginStoreRootDir, String pluginCode) {
        String s = logDateFormat.format(new Date());
        // The name takes the form code_timestamp.csv.txt, which isPluginLog matches and the
        // comparators parse.
        String pluginStoreDir = pluginStoreRootDir + File.separator + pluginCode + "_" + s + SUFFIX;
        pluginStoreDirCache.put(pluginCode, pluginStoreDir);
        return pluginStoreDir;
    }

    /**
     * The code is quoted so regex characters in it match literally, and the optional timestamp
     * part may hold no underscore. For code "pay", "pay_x.csv.txt" and "pay.csv.txt.archived" both
     * match, while "paypal_x.csv.txt" and "pay_a_b.csv.txt" do not.
     */
    private static boolean isPluginLog(String name, String pluginCode) {
        return name.matches(Pattern.quote(pluginCode) + "(_[^_]*)?" + Pattern.quote(SUFFIX)
                + "(" + Pattern.quote(ARCHIVED_SUFFIX) + ")?");
    }


}
