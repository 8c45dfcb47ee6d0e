/*
 * Static string helpers for the price screens. They join a plate region's two parts, build a
 * stay-time label, turn a timestamp or a year-month string into display text using the shared
 * formats in PriceLibConstant, and pad a trailing decimal point.
 */
package com.lanvitor.fengche.lib.price.util;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.price.common.PriceLibConstant;

import java.text.ParseException;
import java.util.Date;

public class PriceLibStringUtils {
    /**
     * 车牌区域数据处理
     */
    public static String getPlateTimeInterval(String startProvince, String endProvince){
        if(startProvince.length()!=0&&endProvince.length()!=0){
            return bufferTwoStrWithBlank(startProvince,endProvince);
        }else if(startProvince.length()==0&&endProvince.length()!=0){
            return bufferTwoStrWithBlank(endProvince,"down");
        }else if(startProvince.length()!=0&&endProvince.length()==0){
            return bufferTwoStrWithBlank(startProvince,"up");
        }
        return "";
    }

    public static String bufferTwoStrWithBlank(String a, String b) {
        return new StringBuffer().append(a).append(" ").append(b).toString();
    }

    /**
     * 停留时长
     */
    public static String bufferStayTime(String headStr, int selectedStayTime, String endStr) {
        // The int is placed between the two strings with no separator, e.g. "stay ", 3, " days"
        // gives "stay 3 days".
        StringBuffer sb = new StringBuffer();
        String str = String.valueOf(selectedStayTime);
        return sb.append(headStr).append(str).append(endStr).toString();
    }

    //将时间戳按 FORMAT_G 格式化
    public static String formatLongToDate(long format){
        Date date = new Date(format);
        return PriceLibConstant.FORMAT_G.format(date);
    }

    //将XXXX-XX格式的字符串按 DATE_FORMAT_Y_M_H 重新格式化，解析失败时使用当前时间
    public static String formatStringToDate(String str){
        // Defaults to the current time, so if DATE_FORMAT_Y_M cannot parse the input the result is
        // today formatted with DATE_FORMAT_Y_M_H.
        Date date = new Date();
        try {
            date = PriceLibConstant.DATE_FORMAT_Y_M.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return PriceLibConstant.DATE_FORMAT_Y_M_H.format(date);
    }

    /**
     * A non-empty string ending with "." gets "00" appended, so "12." becomes "12.00". Other
     * non-empty strings are returned unchanged, and null or "" both give "".
     */
    public static String getLegalStr(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.endsWith(".")) {
                return str + "00";
            } else {
                return str;
            }
        } else {
            return "";
        }
    }
}
