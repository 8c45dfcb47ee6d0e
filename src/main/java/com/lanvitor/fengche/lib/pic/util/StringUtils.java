/*
 * A set of static string helpers with no shared state except the HEX_DIGITS table. They cover
 * joining, dotted version comparison, file MD5 to hex, number checks and conversions, query
 * appending and stack-trace text. The image URL helpers follow one path: checkUrl decides whether
 * a URL may be rewritten, replaceURL maps two host prefixes to one image host, and each resize
 * method then adds either an "@…" suffix or an "?imageView2/…" query, depending on that host.
 */
package com.lanvitor.fengche.lib.pic.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String Utilities
 */
public class StringUtils {

    /**
     * Join all iterator into a single string using the given delimiter. Avoids
     * trailing delimiters, but doesn't avoid duplicates. Similar to
     * TextUtils.join
     *
     * @param iterator   Iterator arrays to join
     * @param delimiters Delimiters
     * @return Combined string
     */
    public static String join(Iterator<String> iterator, String delimiters) {
        // A null iterator gives null and an empty one gives "". A single element is returned as it
        // is, even if it is null.
        if (iterator == null) {
            return null;
        }

        if (!iterator.hasNext()) {
            return "";
        }

        String next = iterator.next();

        if (!iterator.hasNext()) {
            return next;
        }

        StringBuffer buffer = new StringBuffer(256); // Java default is 16,
        // probably too small
        if (next != null) {
            buffer.append(next);
        }

        while (iterator.hasNext()) {
            // A null delimiter means plain concatenation. Null elements are skipped but their
            // delimiters remain, so ["a", null, "b"] with "," gives "a,,b".
            if (delimiters != null) {
                buffer.append(delimiters);
            }

            next = iterator.next();
            if (next != null) {
                buffer.append(next);
            }
        }

        return buffer.toString();
    }

    /**
     * Join a collection of strings together into a single string, separated by
     * the separator.
     *
     * @param separator The String delimiter.
     * @param items     An {@link Iterable} giving the elements to join (e.g. a list or set).
     * @return The joined string, or "" if items is null.
     */
    public static String stringJoin(String separator,
                                    Iterable<? extends CharSequence> items) {
        if (items == null) {
            return "";
        }
        StringBuilder result = null;
        // The builder is created on the first item, so an empty iterable returns "". A null item
        // is appended by StringBuilder as the text "null".
        for (CharSequence item : items) {
            if (result != null) {
                result.append(separator);
            } else {
                result = new StringBuilder();
            }
            result.append(item);
        }
        if (result == null) {
            return "";
        }
        return result.toString();
    }

    /**
     * version compare, like 4.4.1 and 3.4.2
     *
     * @param versionOne version one
     * @param versionTwo version two that need to Compare
     * @return 1 if version one > version two; 0 if version one == version two; -1 if version one < version two
     */
    public static int versionCompare(String versionOne, String versionTwo) {
        String[] s1 = versionOne.split("\\.");// 注意此处为正则匹配，不能写"."；
        String[] s2 = versionTwo.split("\\.");

        int i = 0;

        // Leading segments that match as text are skipped. For example, "4.4.1" and "4.3.2" stop
        // at index 1.
        while (i < s1.length && i < s2.length && s1[i].equals(s2[i])) {
            i++;
        }

        // The first differing segment is compared as an integer, so "4.10" versus "4.9" gives 1. A
        // segment that is not a number throws NumberFormatException.
        if (i < s1.length && i < s2.length) {
            int diff = Integer.valueOf(s1[i]).compareTo(Integer.valueOf(s2[i]));
            return Integer.signum(diff);
        } else {
            // When one version is a prefix of the other, the longer one counts as greater: "4.4"
            // versus "4.4.0" gives -1.
            return Integer.signum(s1.length - s2.length);
        }
    }

    /**
     * Capitalize the first letter of a string
     */
    public static String capitalize(final String line) {

        if (TextUtils.isEmpty(line)) {
            return "";
        }

        char firstChar = line.charAt(0);
        // Only the first character is changed, and the rest of the string stays as it was.
        if (Character.isUpperCase(firstChar)) {
            return line;
        } else {
            return Character.toUpperCase(firstChar) + line.substring(1);
        }
    }

    /**
     * calculate file md5
     *
     * @param file using file to calculate md5 value
     * @return md5 value
     */
    public static String md5sum(File file) {
        byte[] buffer = new byte[1024];
        InputStream input = null;
        try {
            input = new FileInputStream(file);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int length = -1;
            // Reads 1 KB chunks until read() returns -1 at end of file.
            while ((length = input.read(buffer)) > 0) {
                digest.update(buffer, 0, length);
            }
            input.close();
            // A 16-byte MD5 digest becomes a 32-character uppercase hex string.
            return toHexString(digest.digest());
        } catch (Exception e) {
            // On any failure the current time in milliseconds is returned instead of a hash, so
            // callers cannot tell the two apart.
            return "" + System.currentTimeMillis();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * turn byte array to hex string
     *
     * @param bytes those need to turn
     * @return hex string
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder hexString = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Writes the high nibble, then the low one. Masking before the shift avoids sign
            // extension, so byte 0xC3 (-61) becomes "C3".
            hexString.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]).append(
                    HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return hexString.toString();
    }

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * is Numeric format
     *
     * @param str check string
     * @return true is numberic, false is not numberic
     */
    public static boolean isNumeric(String str) {

        // Accepts unsigned digits with an optional fractional part: "12" and "12.5" pass, while
        // "-1", ".5" and "1e3" fail. A null str throws from matcher().
        Pattern pattern = Pattern.compile("\\d+(\\.\\d+)?");
        Matcher isNum = pattern.matcher(str);

        if (!isNum.matches()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 统一图片格式，并按默认大小裁剪 ，225x170
     */

    public static String resizeImgURL(String strImgURL) {

        // URLs that are empty, not http, or already processed come back unchanged.
        if (!checkUrl(strImgURL)) {
            return strImgURL;
        }

        strImgURL = replaceURL(strImgURL);

        // The normalized host and domains containing "aliyuncs.com" get an "@{w}w_{h}h_…" suffix.
        // Every other http URL gets an "?imageView2/1/w/{w}/h/{h}" query.
        if (strImgURL.startsWith("http://img.lanvitor.com/") || strImgURL.contains("aliyuncs.com")) {
            return strImgURL
                    + "@225w_170h_1e_1c_2o";
        } else {
            return strImgURL + "?imageView2/1/w/" + 225 + "/h/" + 170;
        }
    }

    /**
     * 统一图片格式，并按条件大小裁剪
     */
    public static String resizeImgURL(String strImgURL, int width, int height) {

        if (!checkUrl(strImgURL)) {
            return strImgURL;
        }

        strImgURL = replaceURL(strImgURL);

        if (strImgURL.startsWith("http://img.lanvitor.com/") || strImgURL.contains("aliyuncs.com")) {
            return strImgURL
                    + "@" + width + "w_" + height + "h_1e_1c_2o";
        } else {
            return strImgURL + "?imageView2/1/w/" + width + "/h/" + height;
        }
    }

    /**
     * 统一图片格式，并按指定边长缩放，不大于0的边不限制
     */
    public static String resizeImgURLFixSide(String strImgURL, int width, int height) {

        if (!checkUrl(strImgURL)) {
            return strImgURL;
        }

        strImgURL = replaceURL(strImgURL);

        if (strImgURL.startsWith("http://img.lanvitor.com/") || strImgURL.contains("aliyuncs.com")) {
            // A side of 0 or less is left out. Width 300 and height 0 give "@300w_2o.src".
            return strImgURL
                    + "@" + (width > 0 ? width + "w_" : "") + (height > 0 ? height + "h_" : "") + "2o.src";
        } else {
            // When both sides are positive, mode 1 is used. Otherwise mode 0 is used with only the
            // positive sides: width 300 and height 0 give "?imageView2/0/w/300", and both at 0 or
            // less give "?imageView2/0".
            if (width > 0 && height > 0) {
                return strImgURL + "?imageView2/1/w/" + width + "/h/" + height;
            } else {
                return strImgURL + "?imageView2/0" + (width > 0 ? "/w/" + width : "") + (height > 0 ? "/h/" + height : "");
            }
        }
    }

    /**
     * 分享图片用,150x150
     */
    public static String resizeImgShareURL(String strImgURL) {

        if (!checkUrl(strImgURL)) {
            return strImgURL;
        }

        strImgURL = replaceURL(strImgURL);

        if (strImgURL.startsWith("http://img.lanvitor.com/") || strImgURL.contains("aliyuncs.com")) {
            return strImgURL
                    + "@150w_150h_1e_1c_2o";
        } else {
            return strImgURL
                    + "?imageView2/1/w/150/h/150";
        }
    }

    /*
     * 统一图片格式，自动旋转方向，保持原图大小
     */
    public static String imageAutoDirection(String strImgURL) {

        if (!checkUrl(strImgURL)) {
            return strImgURL;
        }

        strImgURL = replaceURL(strImgURL);

        if (strImgURL.startsWith("http://img.lanvitor.com/") || strImgURL.contains("aliyuncs.com")) {
            return strImgURL
                    + "@4096w_4096h_0e_1l_2o.src";
        } else {
            return strImgURL;
        }
    }

    // 是否要进行生图
    private static boolean checkUrl(String strImgURL) {
        // Rejects empty values, non-http URLs and URLs that already carry an "@", "?x-oss-process"
        // or "?imageView" marker, so a resize suffix is never added a second time. An https URL
        // also passes the "http" prefix test.
        if (TextUtils.isEmpty(strImgURL)) {
            return false;
        }

        if (strImgURL.contains("@")) {
            return false;
        }

        if (strImgURL.contains("?x-oss-process")) {
            return false;
        }

        if (strImgURL.contains("?imageView")) {
            return false;
        }

        if (!strImgURL.startsWith("http")) {
            return false;
        }

        return true;
    }

    public static String replaceURL(String strImgURL) {

        // Both host prefixes are rewritten to the image host so the startsWith check in the resize
        // methods recognizes them. String.replace changes every occurrence, not just the prefix.
        strImgURL = strImgURL.replace("http://lanvitor.oss-cn-hangzhou.aliyuncs.com/", "http://img.lanvitor.com/");
        strImgURL = strImgURL.replace("http://f.lanvitor.com/", "http://img.lanvitor.com/");

        return strImgURL;
    }

    /**
     * 转换为Boolean
     */
    public static Boolean convertToBoolean(Object obj, Boolean defaultValue) {
        Boolean retValue;
        // A null or blank value gives the default. Otherwise Boolean.valueOf is true only for
        // "true" in any case and false for anything else, including " true " with spaces, since
        // the untrimmed text is parsed.
        if ((obj == null) || ("".equals(obj.toString().trim()))) {
            retValue = defaultValue;
        } else {
            try {
                retValue = Boolean.valueOf(obj.toString());
            } catch (Exception ex) {
                retValue = defaultValue;
            }
        }
        return retValue;
    }

    /**
     * 转换为整型
     */
    public static int convertToInt(Object obj, int defaultValue) {
        int retValue;
        if ((obj == null) || ("".equals(obj.toString().trim()))) {
            retValue = defaultValue;
        } else {
            try {
                // Tries an int first, then falls back to a double truncated toward zero: "3.9"
                // gives 3 and "-2.7" gives -2. " 5" fails Integer.valueOf but Double.valueOf trims
                // it to 5.
                retValue = Integer.valueOf(obj.toString());
            } catch (Exception ex) {
                try {
                    retValue = Double.valueOf(obj.toString()).intValue();
                } catch (Exception ey) {
                    retValue = defaultValue;
                }
            }
        }
        return retValue;
    }

    /**
     * 算百分比
     */
    public static int calPercent(int curCount, int allCount) {
        // Integer division truncates, so 1 of 3 gives 33. An allCount of 0 throws
        // ArithmeticException.
        return curCount * 100 / allCount;
    }

    /**
     * 检测是否数字
     */
    public static boolean isNumber(String str) {
        // Null or empty input is false before any parsing.
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        if (isInteger(str) || isDouble(str)) {
            return true;
        }

        return false;
    }

    /**
     * 检测是否整数型
     */
    public static boolean isInteger(String str) {
        try {
            // Only values in int range count, so "2147483648" gives false.
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 检测是否浮点型
     */
    public static boolean isDouble(String str) {
        try {
            Double.parseDouble(str);
            // A parseable value still needs a '.', so "5" is false, "5.0" is true, and "1e3" is
            // false.
            return str.contains(".");
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 为url追加参数
     *
     * @param uriString URL地址，可以带query也可以不带
     * @param query     包含<code>=</code>的键值对，可以带占位符，例如foo=bar&float=%256.25%25
     * @return URL地址，在原来的基础上追加了新的参数
     */
    public static String appendUri(String uriString, String query) {

        String newUri = uriString;

        try {
            // On URISyntaxException the input string is returned unchanged.
            URI oldUri = new URI(uriString);

            String oldQuery = oldUri.getRawQuery();

            // Rebuilds the URI with only the new query. The multi-argument constructor quotes
            // characters that are not legal in a query, such as the "%" placeholders in the
            // example.
            URI newURI = new URI(oldUri.getScheme(), oldUri.getAuthority(),
                    oldUri.getPath(), query, oldUri.getFragment());

            newUri = newURI.toString();
            int queryStart = newUri.indexOf('?');
            // The old raw query, already encoded, is spliced back in front of the new one. An
            // existing "a=1" plus the query "b=2" gives "?a=1&b=2".
            if (oldQuery != null && queryStart >= 0) {
                newUri = newUri.substring(0, queryStart + 1) + oldQuery + "&"
                        + newUri.substring(queryStart + 1);
            }
        } catch (URISyntaxException ex) {
            ex.printStackTrace();
        }

        return newUri;
    }

    /**
     * 将中线-号转换为下划线_
     *
     * @return 转换后的字符串
     */
    public static String replaceCenterLineToBottom(String str) {
        if (!TextUtils.isEmpty(str)) {
            // "\\-" is a regex for a literal hyphen, so "a-b-c" becomes "a_b_c". Null or empty
            // input gives "".
            return str.replaceAll("\\-", "_");
        }
        return "";
    }

    /**
     * 获取错误堆栈，网络不可达的异常返回空串
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        // Walks the whole cause chain, so an UnknownHostException at any depth gives "".
        for (Throwable t = tr; t != null; t = t.getCause()) {
            if (t instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

}
