package com.solvalia.lalifa.weight.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel the listeners in this package report on; nothing in the app drives one yet.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
