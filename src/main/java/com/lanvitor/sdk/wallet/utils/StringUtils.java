/*
 * Static string helpers for blank checks, parsing money into cents, price and plain number
 * formatting, bank card grouping, array joining and case-insensitive prefix tests. The methods are
 * independent, except that isHttp builds on startsWithIgnoreCase, which uses regionMatches2, and
 * several helpers reuse isBlank or isEmpty.
 */
package com.lanvitor.sdk.wallet.utils;

import java.text.DecimalFormat;

public class StringUtils {
	/**
	 * 判断字符串是否为空
	 * true:为空或者是空白字符串，false:有内容
	 */
	public static boolean isBlank(String str) {
		int strLen;
		if (str == null || (strLen = str.length()) == 0) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			// Character.isWhitespace covers tabs and line breaks as well as spaces.
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 判断字符串是否为空
	 * true:为null或长度为0，false:有内容
	 */
	public static boolean isEmpty(String str){
		return (str==null || str.length()==0);
	}

	/**
	 * Parses a decimal amount into integer cents, cutting to two decimals and rounding half up on
	 * the third: '12.345' keeps '12.34', sees '5' and returns 1234 + 1 = 1235, while '3.5' becomes
	 * 35 * 10 = 350.
	 */
	public static long toMoneyCent(String moneyStr) {

		moneyStr = moneyStr == null ? "" : moneyStr;

		// 空字符串
		if (moneyStr.length() == 0) {
			return 0;
		}

		// digits is the factor that scales the dot-less number to cents: 100 with no decimals, 10
		// with one, 1 with two or more.
		int digits = 0;
		boolean needRoundUp = false;

		// 找到小数点
		int dotIndex = moneyStr.indexOf('.');
		if (dotIndex < 0) {
			// 没有小数点
			digits = 100;
		} else {
			// 检查小数位数
			int decimalDigitSize = moneyStr.length() - dotIndex - 1;
			if (decimalDigitSize == 0) {
				digits = 100;
			} else if (decimalDigitSize == 1) {
				digits = 10;
			} else if (decimalDigitSize == 2) {
				digits = 1;
			} else {
				// 小数多于两位
				digits = 1;
				// Only the third decimal decides rounding; later digits are dropped.
				char carryChar = moneyStr.charAt(dotIndex + 3);
				if (carryChar >= '5') {
					needRoundUp = true;
				}

				moneyStr = moneyStr.substring(0, dotIndex + 3);
			}
			moneyStr = moneyStr.replace(".", "");
			// An input of just '.' is empty here and counts as zero.
			if (moneyStr.length() == 0) {
				return 0;
			}
		}

		// A sign, non-digits or a second dot make parseLong throw NumberFormatException. A leading
		// minus rounds away from zero, the same as a positive amount.
		long totalCent = Long.parseLong(moneyStr) * digits;

		if (needRoundUp) {
			totalCent += moneyStr.startsWith("-") ? -1 : 1;
		}

		return totalCent;
	}

	/**
	 * String转成 double。为空时返回 defaultValue，解析失败时返回 errorValue
	 * @param value
	 * @param defaultValue
	 * @param errorValue
	 * @return
	 */
	public static double toDouble(String value, double defaultValue, double errorValue) {
		double result = defaultValue;
		// The text 'null' in any case is treated like a missing value and yields defaultValue.
		if(value!=null && !value.equalsIgnoreCase("null") && !value.equals("")){
			try {
				result = Double.parseDouble(value);
			} catch (NumberFormatException e) {
				result= errorValue;
			}
		}
		return result;
	}
	
	public static String toPrice(double price){
		// Always two decimals, for example 3 gives '3.00'.
		DecimalFormat decimalFormat=new DecimalFormat("0.00");
		return decimalFormat.format(price);
	}

	/**
	 * 判断字符串是否为数字, 允许以';'分隔的数字串
	 * @param text
	 * @return
	 */
	public static boolean isNumber(String text) {
		if(isEmpty(text)){
			return false;
		}
		
		// Digits and semicolons are stripped and surrounding space trimmed, so '1;2; 3' leaves ' '
		// and passes, while '1.5' fails.
		String newText = text.replaceAll("[0-9;]+", "").trim();
		return newText.equals("");
	}
	
	public static String doubleToPriceString(double price){
		// Groups thousands and shows at most two decimals without trailing zeros: 1234567.5 gives
		// '1,234,567.5'.
		DecimalFormat decimalFormat=new DecimalFormat("###,###,###.##");
		return decimalFormat.format(price);
	}
	
	public static String doubleToPlainString(double number){
		// Up to 17 decimals without exponent notation, so 1.0E-5 prints as '0.00001'.
		DecimalFormat decimalFormat=new DecimalFormat("0.#################");
		return decimalFormat.format(number);
	}
	
	/**
	 * 银行卡号，每4位加空格
	 * @param bankNum
	 * @return
	 */
	public static String formatBankCardNo(String bankNum) {
		// Null or blank input is returned as given.
		if (!isBlank(bankNum)) {
			bankNum= bankNum.replace(" ", "");
			StringBuilder bankNumBuilder = new StringBuilder();
			for (int i = 0; i < bankNum.length(); i++) {
				bankNumBuilder.append(bankNum.charAt(i));
				// A space follows every fourth character except the last, so '1234567890' becomes
				// '1234 5678 90'.
				if ((i + 1) % 4 == 0 && i < bankNum.length() - 1) {
					bankNumBuilder.append(" ");
				}
			}
			bankNum = bankNumBuilder.toString();
		}
		return bankNum;
	}

	/**
	 * 合并数组
	 * @param stringArray
	 * @param separator
	 * @return
	 */
	public static String combineStringArray(String[] stringArray,
											String separator) {
		if (stringArray == null) {
			return "";
		}

		if (separator == null) {
			separator = "";
		}

		StringBuilder stringBuilder = new StringBuilder();
		for (String string : stringArray) {
			// Null elements are appended as the text 'null'.
			stringBuilder.append(string).append(separator);
		}

		// Drops the one trailing separator, so {"a","b"} with ',' gives 'a,b'.
		if (stringBuilder.length() > 0
				&& stringBuilder.toString().endsWith(separator)) {
			if (separator.length() > 0) {
				stringBuilder.delete(stringBuilder.length() - separator.length(),
						stringBuilder.length());
			}
		}

		return stringBuilder.toString();
	}
	
	public static boolean isHttp(String url) {
		return startsWithIgnoreCase(url, "http://");
	}

	/**
	 * 判断指定字符串是否以开始字符串（忽略大小写）。
	 *
	 * @param str
	 *            需要测试的字符串
	 * @param start
	 *            开始字符串
	 * @return true 表示满足条件
	 */
	public static boolean startsWithIgnoreCase(final CharSequence str, final CharSequence start) {
		// Two nulls count as a match; one null alone does not.
		if (str == null || start == null)
			return str == null && start == null;
		return start.length() <= str.length() && regionMatches2(str, true, 0, start, 0, start.length());
	}

	static boolean regionMatches2(final CharSequence cs, final boolean ignoreCase, final int thisStart,
								  final CharSequence substring, final int start, final int length) {
		// Strings use String.regionMatches directly; other sequences are compared char by char,
		// and callers keep both ranges within bounds.
		if (cs instanceof String && substring instanceof String) {
			return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
		}
		int index1 = thisStart;
		int index2 = start;
		int tmpLen = length;

		while (tmpLen-- > 0) {
			final char c1 = cs.charAt(index1++);
			final char c2 = substring.charAt(index2++);

			if (c1 == c2) {
				continue;
			}

			if (!ignoreCase) {
				return false;
			}

			// The same check as in String.regionMatches():
			if (Character.toUpperCase(c1) != Character.toUpperCase(c2)
					&& Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
				return false;
			}
		}

		return true;
	}
}
