package com.solvalia.lalifa.weight.wifi;

public  interface NetStateChangeObserver {
    /**
     * 网络连接状态改变回调
     * @param networkType 网络类型
     */
    void onNetConnected(NetworkType networkType);

    /**
     * 网络断开回调
     */
    void onNetDisconnected();
}
