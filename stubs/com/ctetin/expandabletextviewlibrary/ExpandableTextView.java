// Stand-in for MZCretin's ExpandableTextView: a text view whose content is set with setContent.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ExpandableTextView extends AppCompatTextView {
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setText(content);
    }
}
