package com.solvalia.lalifa.music;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.solvalia.lalifa.weight.baserx.RxManager;

import java.io.File;

/**
 * Downloads a file into a local folder and announces it on the RxBus.
 */
public class DownLoadFileUtils {

    /**
     * path under the external storage root, e.g. "/SYKMusic/Lyric".
     */
    public static String customLocalStoragePath(String path) {
        return Environment.getExternalStorageDirectory().getPath() + path;
    }

    /**
     * Saves url as dir/fileName + suffix (".lrc" when suffix is empty), tagged with activity so
     * its requests can be cancelled together. Once saved, posts "lrcdown" with the file's path.
     */
    public static void downloadFile(Activity activity, String url, String dir, String fileName, String suffix) {
        new File(dir).mkdirs();
        OkGo.<File>get(url).tag(activity)
                .execute(new FileCallback(dir, fileName + (TextUtils.isEmpty(suffix) ? ".lrc" : suffix)) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        new RxManager().post("lrcdown", response.body().getPath());
                    }
                });
    }
}
