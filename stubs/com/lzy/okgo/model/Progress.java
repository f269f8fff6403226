// Stand-in for OkGo's Progress: bytes received of a download so far, and in all (-1 if unknown).
package com.lzy.okgo.model;

public class Progress {

    public long currentSize;
    public long totalSize;
}
