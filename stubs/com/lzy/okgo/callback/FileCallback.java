// Stand-in for OkGo's FileCallback: saves the body in the public Download folder under the URL's
// last path segment, reporting progress (each 1% at most) on the main thread.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FileCallback implements Callback<File> {

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        List<String> segments = response.request().url().pathSegments();
        String name = segments.get(segments.size() - 1);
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
