// Stand-in for XPopup 1.x PopupPosition: only what this app calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
