package com.lanvitor.android.sdk.wallet.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Locale;

/**
 * 字符串处理工具类
 */
public class StringUtils {

  public static boolean isBlank(String str) {
    int strLen;
    // True for null, for empty strings, and for strings made only of whitespace.
    if (str != null && (strLen = str.length()) != 0) {
      for (int i = 0; i < strLen; ++i) {
        if (!Character.isWhitespace(str.charAt(i))) {
          return false;
        }
      }

      return true;
    } else {
      return true;
    }
  }

  public static boolean isEmpty(String s) {
    return s == null || s.length() == 0;
  }

  public static String trim(String s) {
    return s == null ? "" : s.trim();
  }

  /**
   * Generates a string using the format pattern with the locale US.
   * This is equivalent to the method <code>String.format(Locale.US, formatString, args)</code>.
   */
  public static String format(String formatString, Object... args) {
    return String.format(Locale.US, formatString, args);
  }


  public static CharSequence replaceToClickableText(String source, String target, ClickableSpan span) {
    SpannableString ss = new SpannableString(source);
    // Every non-overlapping occurrence gets its own span that forwards to the given one. An empty target would loop
    // forever, because endIndex never advances past startIndex.
    int startIndex = source.indexOf(target);

    while (startIndex >= 0) {
      int endIndex = startIndex + target.length();
      ss.setSpan(ss.getSpanStart(span) < 0 ? span : wrapSpan(span), startIndex, endIndex,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      startIndex = source.indexOf(target, endIndex);
    }
    return ss;
  }

  private static ClickableSpan wrapSpan(final ClickableSpan span) {
    return new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        span.onClick(widget);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        span.updateDrawState(ds);
      }
    };
  }


  public static String formatBankCardNo(String bankCardNum) {
    if (isBlank(bankCardNum)) {
      return bankCardNum;
    }
    // Only ASCII spaces are removed before regrouping. "6222 0212345678" becomes "6222 0212 3456
    // 78", with no trailing space.
    String num = bankCardNum.replace(" ", "");
    StringBuilder newNumSb = new StringBuilder();
    for (int i = 0; i < num.length(); i++) {
      newNumSb.append(num.charAt(i));

      if ((i + 1) % 4 == 0 && i < num.length() - 1) {
        newNumSb.append(" ");
      }

    }
    return newNumSb.toString();
  }

  /**
   * Check whether an string begins with http:// or https://.
   */
  public static boolean isHttpOrHttps(String url) {
    if (url == null || url.length() < 7) {
      return false;
    }
    return StringUtils.startsWithIgnoreCase(url, "http://")
            || StringUtils.startsWithIgnoreCase(url, "https://");
  }

  /**
   * <p>Check if a CharSequence starts with a specified prefix (optionally case insensitive).</p>
   */
  public static boolean startsWithIgnoreCase(CharSequence str, CharSequence prefix) {
    // Two nulls count as a match. A single null does not.
    return (str == null || prefix == null) ? (str == null && prefix == null)
            : (prefix.length() <= str.length() && regionMatches(str, true, 0, prefix, 0, prefix.length()));
  }

  /**
   * <p>Green implementation of regionMatches.</p>
   */
  private static boolean regionMatches(CharSequence cs, boolean ignoreCase, int thisStart,
                                       CharSequence substring, int start, int length) {
    if (cs instanceof String && substring instanceof String) {
      return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
    }
    int index1 = thisStart;
    int index2 = start;
    int tmpLen = length;

    while (tmpLen-- > 0) {
      char c1 = cs.charAt(index1++);
      char c2 = substring.charAt(index2++);

      if (c1 == c2) {
        continue;
      }

      if (!ignoreCase) {
        return false;
      }

      // The real same check as in String.regionMatches():
      if (Character.toUpperCase(c1) != Character.toUpperCase(c2) && Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
        return false;
      }
    }

    return true;
  }
}
