package com.lanvitor.android.sdk.wallet.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
  private static final String TAG = "PinyinUtils";

  /**
   * 汉字转换成拼音（无声调）
   */
  public static String[] hanziToPinyinArrWithoutPhonetic(String hanzi) {
    // Throws on null input. The result of hanziToPinyin is null for an empty string after trim, so
    // an empty array is returned then.
    hanzi = hanzi.trim();
    String[] pinyin = hanziToPinyin(hanzi, false, null);
    if (pinyin == null) {
      return new String[0];
    }
    String[] pinyins = new String[pinyin.length];
    int pos = 0;
    for (int i = 0; i < pinyin.length; i++) {
      // Drops the last character of a Chinese reading when it is the tone digit. Non-CJK runs
      // (such as "ab") and the fixed readings of 长, 厦 and 重 are kept whole.
      String py = pinyin[i];
      boolean nonCjk = !py.isEmpty() && hanzi.startsWith(py, pos);
      pos += nonCjk ? py.length() : 1;
      pinyins[i] = !nonCjk && !py.isEmpty() && Character.isDigit(py.charAt(py.length() - 1))
          ? py.substring(0, py.length() - 1) : py;
    }
    return pinyins;
  }

  public static String hanziToPinyinArrWithoutPhonetic(String hanzi, String separator) {
    StringBuilder sb = new StringBuilder();
    String[] pinyinArr = hanziToPinyinArrWithoutPhonetic(hanzi);
    for (int i = 0; i < pinyinArr.length; i++) {
      sb.append(pinyinArr[i]);
      if (i < pinyinArr.length - 1 && !TextUtils.isEmpty(separator)) {
        sb.append(separator);
      }
    }
    return sb.toString();
  }

  /**
   * 汉字转换成拼音
   * 如果是非汉字（如字母、标点等），则原来返回，如 字母a,结果也是a，短号1,结果也是1，空格(半角和全角)，一样
   */
  public static String[] hanziToPinyin(String hanzi, boolean withTone, String separator) {
    if (null == hanzi || "".equals(hanzi)) {
      return null;
    }

    List<String> listPinyin = new ArrayList<>();
    char[] chars = hanzi.toCharArray();
    final int len = chars.length;
    StringBuilder nonCjkBuffer = new StringBuilder();
    String pinYin;
    for (int i = 0; i < len; i++) {
      pinYin = charToPinyin(chars[i], withTone, separator);
      // A character that maps to itself is treated as non-Chinese. Consecutive such characters are
      // merged into one element, so "ab中" gives ["ab", "zhong1"].
      if (pinYin.equals("" + chars[i])) {  //不是汉字, 例如 字母、符号等
        nonCjkBuffer.append(pinYin);
      } else {//是汉字
        if (nonCjkBuffer.length() > 0) {//该汉字前面 已有 非汉字
          listPinyin.add(nonCjkBuffer.toString());
          nonCjkBuffer = new StringBuilder();
        }
        listPinyin.add(pinYin);
      }
    }
    if (nonCjkBuffer.length() > 0) {
      listPinyin.add(nonCjkBuffer.toString());
    }
    return listPinyin.toArray(new String[0]);
  }

  public static String charToPinyin(char singleChar, boolean withTone, String separator) {
    HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
    format.setCaseType(HanyuPinyinCaseType.LOWERCASE);//小写的
    format.setToneType(HanyuPinyinToneType.WITH_TONE_NUMBER);//带数字声调
    StringBuilder pinyin = new StringBuilder();
    // Any char above 128 is tried as Chinese. If pinyin4j returns null for it, the char itself is
    // kept.
    if ((int) singleChar > 128) {//汉字
      try {
        //如果是多音字，则都取出来，存到字符串数组中
        String[] pinyin_array = PinyinHelper.toHanyuPinyinStringArray(singleChar, format);
        if (null == pinyin_array) {//非汉字.(例如数字1234 或 标点。)
          Log.d(TAG, singleChar + " 不是汉字?");
          pinyin.append(singleChar);
        } else {
          if (pinyin_array.length > 1) {//此处为多音字部分
            Log.d(TAG, singleChar + "{多音字}=" + Arrays.toString(pinyin_array));
          }
          // All readings are joined only when both tone output and a separator are requested.
          // Otherwise a single reading is kept.
          if (withTone && null != separator) {
            int i = 0;
            for (String py : pinyin_array) {
              pinyin.append(py);
              if (pinyin_array.length != ++i) {
                pinyin.append(separator);// 例如 ",".
              }
            }
          } else {
            // These polyphonic characters use a fixed reading without a tone digit, unlike the
            // pinyin4j result.
            if (singleChar == '长') {//多音字固定取一个读音
              pinyin.append("chang");
            } else if (singleChar == '厦') {
              pinyin.append("xia");
            } else if (singleChar == '重') {
              pinyin.append("chong");
            } else {
              pinyin.append(pinyin_array[0]);
            }
          }
        }
      } catch (BadHanyuPinyinOutputFormatCombination e) {
        // On a format error nothing is appended, so an empty string is returned.
        e.printStackTrace();
      }
    } else {//不是汉字. 原来返回(空格、@、&、-、1、2、3等)
      pinyin.append(singleChar);
    }
    return pinyin.toString();
  }

  /** The upper-case first letter of the first reading, or "#" when it is no letter. */
  public static String getAlpha(String[] pinyin) {
    if (pinyin == null || pinyin.length == 0 || TextUtils.isEmpty(pinyin[0])) {
      return "#";
    }
    char c = Character.toUpperCase(pinyin[0].charAt(0));
    return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
  }
}
