/*
 * Helpers for numeric EditText input: one finds where the decimal point sits in typed text and the
 * other moves the cursor to the end.
 */
package com.evletor.library.utils;

import android.text.Selection;
import android.text.Spannable;
import android.widget.EditText;

public class DecimalUtil {

    /**
     * 小数点格式处理
     * 传入EditText的输入内容，根据返回的类型来处理小数点的格式
     *
     * @param charSequenc
     * @return:-1： 没有小数点或小数点后不超过两位；0：小数点的前面为空；1：小数点后面的数超过两位了
     */
    public static int decimalFormat(CharSequence charSequenc) {
        // A null argument throws here, since toString runs before the empty check.
        String str = charSequenc.toString();
        if (!StringUtil.isEmpty(str)) {
            // Only the first '.' counts. "12.345" gives position 2 and suffix ".345" of length 4,
            // so the result is 1. "12.3" gives -1 and ".5" gives 0.
            int postion = str.indexOf('.');
            if (postion > 0) {
                //小数点已经存在
                String newStr = str.substring(postion, str.length());
                if (newStr.length() > 3) {
                    //小数点后超过两位
                    return 1;
                } else {
                    //小数点后不超过两位
                    return -1;
                }
            } else if (postion == 0) {
                //小数点在第一个位置
                return 0;
            } else {
                //小数点不存在
                return -1;
            }
        } else {
            //字段为空
            return -1;
        }
    }

    /**
     * 设置光标在EditText最后一位
     *
     * @param editText 需要设置光标最后一位的EditText
     */
    public static void setEditTextSelection(EditText editText) {
        CharSequence text = editText.getText();
        // A selection can only be set on Spannable text; any other text is left as is.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }
}
