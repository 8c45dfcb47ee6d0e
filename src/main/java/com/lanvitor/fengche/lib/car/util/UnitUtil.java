/*
 * Converts server prices and checks odometer input. Prices arrive as a number string that is
 * divided by 10000 and shown with two decimals; odometer input is checked for numeric form,
 * leading-zero and dot rules, and a 0 to 99 range, with an error message set on the EditText when
 * it fails.
 */
package com.lanvitor.fengche.lib.car.util;

import android.text.TextUtils;
import android.widget.EditText;

import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.math.BigDecimal;

public class UnitUtil {


    /**
     * Example: "123456" becomes 12.3456 and prints as 12.35; any parse or divide failure yields an
     * empty string.
     */
    public static String getPriceFromServer(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(price);
            bigDecimal = bigDecimal.divide(new BigDecimal(10000));
            return String.format("%.2f", bigDecimal);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 表显里程须格式正确，且在0到99之间（不含99）
     */
    public static boolean isMileValid(EditText editText) {

        if(!TextUtils.isEmpty(editText.getText().toString())){
            // The format check runs first so that only strings passing dataIsInValid reach new
            // Double.
            if(dataIsInValid(editText.getText().toString())){
              editText.setError("格式不正确");
                return false;
            }
            Double mile = new Double(editText.getText().toString());
            // The lower bound is inclusive and the upper exclusive: 0 passes, 99 fails.
            if(mile  >= 0.0 && mile < 99){
                return true;
            }else{
                editText.setError("表显里程只能是0-99之间的数");
            }
        }else{
            editText.setError("请输入表显里程");
        }
        return false;
    }

    //判断所有的达不到提交标准的数据,若返回为true则不能提交
    public static boolean dataIsInValid(String s){
        // Rejects a leading 0 not followed by a dot in strings longer than two characters ("012"),
        // any two-character string starting with 0 ("05" and also "0."), a leading or trailing
        // dot, and anything isNumBer refuses. "0" and "0.5" pass, and null is treated as valid.
        if(s!=null){
            char[] charArray = s.toCharArray();
            if((s.startsWith("0") && s.length()>2 && charArray[1]!='.')
              || ( s.startsWith("0")&& s.length() == 2)
                 || s.endsWith(".")
                 ||( s.startsWith("."))||
                    !isNumBer(s)
                    ){
                return true;
            }
        }

        return false;
    }


    //判断是否为数字
    public static boolean isNumBer(String edit){
        boolean isNumeric = StringUtils.isNumeric(edit);
        //不能有多小数点
        if(isNumeric){
            // More than one dot is caught by comparing the first and last dot positions, as in
            // "1.2.3".
            if(edit.indexOf(".") != -1  &&  edit.indexOf(".")!=-1  &&  edit.indexOf(".")!=edit.lastIndexOf(".")){
                return false;
            }
            return true;
        }
        return false;
    }


    public static String getRealPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }

        // Gives the same result as getPriceFromServer, but guards with StringUtils.isNumeric
        // instead of catching exceptions.
        if(StringUtils.isNumeric(price)){
            BigDecimal bigDecimal = new BigDecimal(price);
            bigDecimal = bigDecimal.divide(new BigDecimal(10000));
            return String.format("%.2f", bigDecimal);
        } else {
            return "";
        }
    }
}
