/*
 * Limits decimal input typed into an EditText, working inside onTextChanged. It cuts any digits
 * after the point beyond a set count (two unless setDigits changes it). It turns a lone "." into
 * "0.", and it reduces a leading 0 not followed by "." to just "0". Each correction rewrites the
 * field and places the cursor.
 */
package com.solvalia.lalifa.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher  {

    private EditText editText;
    // 设置的小数位数，默认两位小数
    private int  digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText=editText;
    }

    public MoneyTextWatcher setDigits(int d){
        this.digits=d;
        return this;
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (s.toString().contains(".")) {
            // With digits 2, "1.234" gives 5 - 1 - 1 = 3 > 2, so the text is cut at index 1 + 2 +
            // 1 = 4, giving "1.23".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

}
