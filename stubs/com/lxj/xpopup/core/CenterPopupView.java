// Stand-in for XPopup 1.x CenterPopupView: content in the centre of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.CENTER;
    }
}
