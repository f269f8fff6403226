/*
 * Checks the rules MoneyTextWatcher enforces as text is set on an EditText: at most two decimal
 * places, a bare decimal point gets a leading zero, and a leading zero cannot be followed by
 * another digit.
 */
package com.solvalia.lalifa.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoneyTextWatcherTest {

    private EditText amountField() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MoneyTextWatcher(editText));
        return editText;
    }

    @Test
    public void amountRules() {
        EditText editText = amountField();
        editText.setText("12.345");
        // The third decimal is dropped, not rounded.
        assertEquals("12.34", editText.getText().toString());
        editText.setText(".");
        assertEquals("0.", editText.getText().toString());
        editText.setText("05");
        // The 5 after a leading zero is removed.
        assertEquals("0", editText.getText().toString());
        editText.setText("0.5");
        // A zero followed by a decimal point and one decimal is kept as typed.
        assertEquals("0.5", editText.getText().toString());
    }
}
