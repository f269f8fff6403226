// Stand-in for Acp's listener: onDenied gets the permissions that were refused.
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
