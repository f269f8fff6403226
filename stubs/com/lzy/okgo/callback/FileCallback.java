// Stand-in for OkGo's FileCallback: saves the body in the given folder and name (else the public
// Download folder under the URL's last path segment), reporting progress (each 1% at most) on the main thread.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FileCallback implements Callback<File> {
    private final String destDir;
    private final String destName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    @Override
    public void onError(Response<File> response) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = destDir != null ? new File(destDir) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        List<String> segments = response.request().url().pathSegments();
        // The name comes only from the URL's last path segment, while the library first looks for
        // a file name in the Content-Disposition header.
        String name = destName != null ? destName : segments.get(segments.size() - 1);
        File file = new File(dir, name.isEmpty() ? "download" : name);
        Handler main = new Handler(Looper.getMainLooper());
        long total = response.body().contentLength();
        long done = 0, reported = 0;
        byte[] buffer = new byte[65536];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (done - reported < total / 100 && done != total) continue;
                reported = done;
                Progress progress = new Progress();
                progress.currentSize = done;
                progress.totalSize = total;
                main.post(() -> downloadProgress(progress));
            }
        }
        return file;
    }
}
