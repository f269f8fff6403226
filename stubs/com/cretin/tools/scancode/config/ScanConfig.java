// Stand-in for ScanCode's scan options: the stand-in CaptureActivity has no camera, so they are accepted
// and ignored.
package com.cretin.tools.scancode.config;

public class ScanConfig {
    public ScanConfig setShowFlashlight(boolean showFlashlight) {
        return this;
    }

    public ScanConfig setShowGalary(boolean showGalary) {
        return this;
    }

    public ScanConfig setNeedRing(boolean needRing) {
        return this;
    }
}
