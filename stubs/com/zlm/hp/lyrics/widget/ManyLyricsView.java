// Stand-in for HappyPlayer's ManyLyricsView: the app only binds it, so a plain view.
package com.zlm.hp.lyrics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ManyLyricsView extends View {
    public ManyLyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
