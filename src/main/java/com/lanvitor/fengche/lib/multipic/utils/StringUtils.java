/*
 * Static helpers for strings: joining, version and number parsing, a hex MD5 of a file,
 * stack-trace text, truncation and fitting text size to a width. The image-URL methods share one
 * pipeline. isResizableUrl screens the input and replaceURL moves two hosts onto the image host.
 * The host then selects between an "@" parameter suffix and an "?imageView2" query suffix.
 */
package com.lanvitor.fengche.lib.multipic.utils;

import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.Iterator;

public class StringUtils {

	private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	/**
	 * A single element is returned as is, even if it is null. Later null elements are skipped but
	 * their separators are still written, so ["a", null, "b"] with "," gives "a,,b".
	 */
	public static String join(Iterator<String> iterator, String separator) {
		// handle null, zero and one elements before building a buffer
		if (iterator == null) {
			return null;
		}
		if (!iterator.hasNext()) {
			return "";
		}
		String first = iterator.next();
		if (!iterator.hasNext()) {
			return first;
		}

		// two or more elements
		StringBuffer buf = new StringBuffer(256); // Java default is 16,
													// probably too small
		if (first != null) {
			buf.append(first);
		}

		while (iterator.hasNext()) {
			if (separator != null) {
				buf.append(separator);
			}
			Object obj = iterator.next();
			if (obj != null) {
				buf.append(obj);
			}
		}
		return buf.toString();
	}

	/**
	 * The builder is created on the first element, so an empty iterable gives "". A null element
	 * or a null separator is appended as the text "null".
	 */
	public static String stringJoin(String separator, Iterable<? extends CharSequence> values) {
		if (values == null) {
			return "";
		}
		StringBuilder buff = null;
		for(CharSequence value:values) {
			if(buff != null) {
				buff.append(separator);
			} else {
				buff = new StringBuilder();
			}
			buff.append(value);
		}
		if(buff == null) {
			return "";
		}
		return buff.toString();
	}
	
	/**
	 * Compares dotted versions numerically at the first differing position, so "1.10" against
	 * "1.9" gives 1; the result is always -1, 0 or 1, and a non-numeric part at that position
	 * throws NumberFormatException.
	 */
	public static int versionCompare(String str1, String str2) {
		String[] vals1 = str1.split("\\."); // 注意此处为正则匹配，不能用".";
		String[] vals2 = str2.split("\\.");
		int i = 0;
		// set index to first non-equal ordinal or length of shortest version
		// string
		while (i < vals1.length && i < vals2.length
				&& vals1[i].equals(vals2[i])) {
			i++;
		}
		// compare first non-equal ordinal number
		if (i < vals1.length && i < vals2.length) {
			int diff = Integer.valueOf(vals1[i]).compareTo(
					Integer.valueOf(vals2[i]));
			return Integer.signum(diff);
		} else {
			// the strings are equal or one string is a substring of the other
			// e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
			return Integer.signum(vals1.length - vals2.length);
		}
	}
	public static String capitalize(String str) {
		// Null or empty input gives an empty string rather than null.
		if (TextUtils.isEmpty(str)) {
			return "";
		} else {
			char first = str.charAt(0);
			if (Character.isUpperCase(first)) {
				return str;
			} else {
				return Character.toUpperCase(first) + str.substring(1);
			}
		}
	}

	/**
	 * On any failure, including a missing file, returns the current time in milliseconds instead
	 * of a digest.
	 */
	public static String md5sum(File file) {
		// The file is streamed through the digest in 1024-byte chunks, so its size does not bound
		// memory use.
		byte[] data = new byte[1024];
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			MessageDigest md = MessageDigest.getInstance("MD5");
			int read = -1;
			while ((read = fis.read(data)) > 0) {
				md.update(data, 0, read);
			}
			fis.close();
			return toHexString(md.digest());
		} catch (Exception e) {
			return System.currentTimeMillis() + "";
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	public static String toHexString(byte data[]) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// Masking before the shift keeps the index in 0..15 even for negative bytes, e.g. -1
			// (0xFF) gives "FF"; each byte yields two uppercase digits, high half first.
			sb.append(HEX_DIGITS[(b & 0xf0) >>> 4]);
			sb.append(HEX_DIGITS[b & 0x0f]);
		}
		return sb.toString();
	}

	public static boolean isNumeric(final String str) {
		// Only unsigned digits with an optional fractional part match: "12" and "1.5" pass, while
		// "-1", "1." and ".5" fail.
		return str.matches("\\d+(\\.\\d+)?");
	}

	/**
	 * 修改图片的大小
	 */
	public static String resizeImgURL(String url) {
		// 不能调整,直接返回
		if (!isResizableUrl(url)) {
			return url;
		}
		// The host rewrite runs before the host test, so URLs on the two rewritten hosts also take
		// the "@" form.
		url = replaceURL(url);
		boolean callbackRestrict = url.startsWith("http://img.cdn.example/")
				|| url.contains("aliyuncs.com");
		if (callbackRestrict) {
			return url + "@225w_170h_1e_1c_2o";
		} else {
			return url + "?imageView2/1/w/225/h/170";
		}
	}

	/**
	 * 修改图片的大小
	 */
	public static String resizeImgURL(String url, int width, int height) {
		// 不能调整,直接返回
		if (!isResizableUrl(url)) {
			return url;
		}
		url = replaceURL(url);
		boolean callbackRestrict = url.startsWith("http://img.cdn.example/")
				|| url.contains("aliyuncs.com");
		if (callbackRestrict) {
			// For 300 by 200 this gives "@300w_200h_1e_1c_2o"; other hosts get
			// "?imageView2/1/w/300/h/200".
			return url + "@" + width + "w_" + height + "h_1e_1c_2o";
		} else {
			return url + "?imageView2/1/w/" + width + "/h/" + height;
		}
	}

	public static String resizeImgShareURL(String url) {
		if (!isResizableUrl(url)) {
			return url;
		}
		url = replaceURL(url);
		boolean callbackRestrict = url.startsWith("http://img.cdn.example/")
				|| url.contains("aliyuncs.com");
		if (callbackRestrict) {
			return url + "@" + 150 + "w_" + 150 + "h_1e_1c_2o";
		} else {
			return url + "?imageView2/1/w/150/h/150";
		}
	}

	/**
	 * 依据固定的一条边进行缩放，不指定另一条边的长度
	 *
	 * @param width 固定的宽度，替换到url里， <= 0，则不修改
	 * @param height 固定的高度，替换到url里，<=0， 则不修改
     */
	public static String resizeImgURLFixSide(String url, int width, int height) {
		// 不能调整,直接返回
		if (!isResizableUrl(url)) {
			return url;
		}
		url = replaceURL(url);
		boolean callbackRestrict = url.startsWith("http://img.cdn.example/")
				|| url.contains("aliyuncs.com");
		if (callbackRestrict) {
			// Sides of 0 or less are left out. Width 300 with height 0 gives "@300w_2o.src" here
			// and "?imageView2/0/w/300" below. With both sides positive, the query form uses mode
			// 1 as resizeImgURL does.
			return url + "@" + (width > 0 ? width + "w_" : "") + (height > 0 ? height + "h_" : "") + "2o.src";
		} else {
			if (width > 0 && height > 0) {
				return url + "?imageView2/1/w/" + width + "/h/" + height;
			} else {
				return url + "?imageView2/0" + (width > 0 ? "/w/" + width : "") + (height > 0 ? "/h/" + height : "");
			}
		}
	}

	public static String imageAutoDirection(String url) {
		// 不能调整,直接返回
		if (!isResizableUrl(url)) {
			return url;
		}

		url = replaceURL(url);
		boolean callbackRestrict = url.startsWith("http://img.cdn.example/")
				|| url.contains("aliyuncs.com");
		if (callbackRestrict) {
			return url + "@" + 4096 + "w_" + 4096 + "h_0e_1l_2o.src";
		} else {
			// Other hosts get no suffix, but the returned URL still carries the host rewrite from
			// replaceURL.
			return url;
		}
	}

	/**
	 * These checks keep a second suffix from being appended. Callers return unchanged any URL that
	 * already carries "@", "?x-oss-process" or "?imageView", and any URL not starting with "http";
	 * that prefix test also lets https through.
	 */
	private static boolean isResizableUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}

		// 已经改变过的,不调整
		if (url.contains("@")) {
			return false;
		}

		if (url.contains("?x-oss-process")) {
			return false;
		}

		// 已经改变过的,不调整
		if (url.contains("?imageView")) {
			return false;
		}

		// http开头的才调整
		if (!url.startsWith("http")) {
			return false;
		}
		return true;
	}

	public static String replaceURL(String url) {
		// This mapping is what makes URLs on both source hosts match the "@" host test in the
		// resize methods.
		url = url.replace("http://bucket.storage.example/",
				"http://img.cdn.example/");
		url = url.replace("http://files.cdn.example/", "http://img.cdn.example/");
		return url;
	}

	public static Boolean convertToBoolean(Object value, Boolean c) {
		if (value == null || "".equals(value.toString().trim()))
			return c;
		try {
			// Boolean.valueOf(String) gives true only for "true" in any case, so other non-blank
			// text such as "1" or "yes" yields false, not the default.
			return Boolean.valueOf(value.toString());
		} catch (Exception e) {
			return c;
		}
	}

	public static int convertToInt(Object value, int c) {
		if (value == null || "".equals(value.toString().trim()))
			return c;
		try {
			// Whole numbers parse directly. Otherwise a double parse truncates toward zero, so
			// "3.7" gives 3, "-3.7" gives -3 and "1e3" gives 1000; text that neither parse accepts
			// yields c.
			return Integer.valueOf(value.toString());
		} catch (Exception e) {
			try {
				return Double.valueOf(value.toString()).intValue();
			} catch (Exception e1) {
				return c;
			}
		}
	}

	public static int calPercent(int num, int total) {
		// Integer division truncates, so 1 of 3 gives 33; total must be non-zero, since 0 throws
		// ArithmeticException.
		return num * 100 / total;
	}

	public static boolean isNumber(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		// "1e5" parses as a double but has no ".", so it is rejected. "2147483648" overflows int
		// and also lacks ".", so it fails both tests.
		return isInteger(str) || isDouble(str);
	}

	public static boolean isInteger(String str) {
		try {
			Integer.parseInt(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static boolean isDouble(String str) {
		try {
			// The parse only screens validity; the presence of "." decides the result, so "1.0"
			// counts and "5" does not.
			double d = Double.parseDouble(str);
			// 判断double类型是否是int类型
			return str.contains(".") ? true : false;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * 往 Uri 里添加参数
	 */
	public static String appendUri(String uri, String appendQuery) {
		try {
			URI oldUri = new URI(uri);
			String oldQuery = oldUri.getRawQuery();
			// Rebuilding through the multi-argument constructor re-quotes the appended query; the
			// old query is put back as it was. On a parse failure the input is returned unchanged.
			URI newUri = new URI(oldUri.getScheme(), oldUri.getAuthority(),
					oldUri.getPath(), appendQuery, oldUri.getFragment());
			String result = newUri.toString();
			// With an old query a=1 and appendQuery b=2, the rebuilt string ends "?b=2", and the
			// splice below turns it into "?a=1&b=2".
			int queryStart = result.indexOf('?');
			if (oldQuery != null && queryStart >= 0) {
				result = result.substring(0, queryStart + 1) + oldQuery + "&"
						+ result.substring(queryStart + 1);
			}
			return result;
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return uri;
	}

	/**
	 * 中横线转换为下横线
	 */
	public static String replaceCenterLineToBottom(String str) {
		String regex = "\\-";
		if (!TextUtils.isEmpty(str)) {
			// Each hyphen becomes an underscore, e.g. "a-b-c" becomes "a_b_c"; null or empty input
			// gives "".
			str = str.replaceAll(regex, "_");
			return str;
		}
		return "";
	}

	/**
	 * 获取报错详情
	 */
	public static String getStackTraceString(Throwable tr) {
		if (tr == null) {
			return "";
		} else {
			Throwable t = tr;
			// The whole cause chain is checked, so an UnknownHostException wrapped at any depth
			// also suppresses the trace.
			while (t != null) {
				if (t instanceof UnknownHostException) {
					return "";// 网络异常,不上报
				}
				t = t.getCause();
			}
		}
		// Otherwise the full trace, including its cause sections, is written into a string.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		tr.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}

	/**
	 * 截取字符串
	 * 
	 * @param content
	 *            文字内容
	 * @param length
	 *            保留长度
	 * @param hasSuffix
	 *            是否添加后缀
	 */
	public static String formatLength(String content, int length,
			boolean hasSuffix) {
		// Text no longer than length is returned unchanged. With the suffix, length-1 characters
		// are kept before "...", so "abcdef" at 4 becomes "abc..." (six characters); without the
		// suffix it becomes "abcd".
		if (content.length() > length) {
			if (hasSuffix) {
				content = content.substring(0, length - 1) + "...";
			} else {
				content = content.substring(0, length);
			}
		}
		return content;
	}

	/**
	 * 在给定的宽度内计算正好能容纳所有文字的textSize
	 * 
	 * @param width
	 *            控件宽度
	 * @param textPaint
	 *            字体画笔
	 * @param startSize
	 *            起始大小
	 * @param text
	 *            内容
	 */
	public static int getSelfAdaptionTextSize(int width, TextPaint textPaint,
			int startSize, String text) {
		// The paint is copied so that sizing trials never change the caller's paint. Sizes are
		// tried from startSize downward by 1, and the first size whose text fits in width wins; 0
		// means no size down to 1 fits.
		TextPaint paint = new TextPaint(textPaint);
		paint.set(textPaint);
		for (int i = startSize; i > 0; i--) {
			paint.setTextSize(i);
			// 获取更加精准的文本宽度
			float sm = Layout.getDesiredWidth(text, paint);
			if (sm <= width) {
				return i;
			}
		}
		return 0;
	}

	public static int getSelfAdaptionTextSize(int width, TextPaint textPaint,
			int startSize, String val, String unit, float ratio) {
		TextPaint paint = new TextPaint(textPaint);
		paint.set(textPaint);
		for (int i = startSize; i > 0; i--) {
			paint.setTextSize(i);
			// 获取更加精准的文本宽度
			float sm = Layout.getDesiredWidth(val, paint);
			// The unit is measured at i * ratio, so with ratio 0.5 a trial at 40 measures the unit
			// at 20; the two widths together must fit.
			paint.setTextSize(i * ratio);
			float sm2 = Layout.getDesiredWidth(unit, paint);
			if (sm + sm2 <= width) {
				return i;
			}
		}
		return 0;
	}

}
