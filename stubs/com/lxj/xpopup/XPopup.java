// Stand-in for XPopup 1.x: only what this app calls. Every popup here shows full-window over the
// activity, its content at the bottom or centre by type, so the position options change nothing.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
