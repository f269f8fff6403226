// Stand-in for ImagePicker 0.6.x's picker screen: a grid of the device's images (MediaStore); taps
// pick up to the select limit (one image returns at once, cropped when crop is on) and "完成" returns them.
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    private final ImagePicker picker = ImagePicker.getInstance();
    private final List<String> paths = new ArrayList<>();
    private final List<String> picked = new ArrayList<>();
    private Button done;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> finishWithPicked());
        // In single mode, the first tap returns, so the button is only added in multi mode.
        if (picker.isMultiMode()) {
            root.addView(done);
        }
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView view = new ImageView(ImageGridActivity.this);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView view = (ImageView) holder.itemView;
                String path = paths.get(position);
                picker.getImageLoader().displayImage(ImageGridActivity.this, path, view, size, size);
                // Picked cells are dimmed to 40% alpha, while the library draws a check box on
                // each cell and opens a preview when the image itself is tapped.
                view.setAlpha(picked.contains(path) ? 0.4f : 1f);
                view.setOnClickListener(v -> tap(path));
            }

            @Override
            public int getItemCount() {
                return paths.size();
            }
        };
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        }
    }

    private void load() {
        // All images go into one list, newest first, while the library groups them into folders
        // the user switches between.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void tap(String path) {
        if (!picker.isMultiMode()) {
            picked.add(path);
            finishWithPicked();
            return;
        }
        if (!picked.remove(path)) {
            if (picked.size() >= picker.getSelectLimit()) {
                Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            picked.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + picked.size() + "/" + picker.getSelectLimit() + ")");
        done.setEnabled(!picked.isEmpty());
    }

    private void finishWithPicked() {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : picked) {
            // Only path is filled in, while the library's item also carries name, size, width,
            // height, MIME type and time added.
            ImageItem item = new ImageItem();
            // A single pick with crop on is cut to the centre with no user step, while the library
            // opens a crop screen for it; multi-mode picks are never cropped, in both.
            item.path = picker.isCrop() && !picker.isMultiMode() ? crop(path) : path;
            items.add(item);
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    // Centre-crops the image to outPutX x outPutY into the cache; the original path if it can't.
    private String crop(String path) {
        int width = picker.getOutPutX();
        int height = picker.getOutPutY();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return path;
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2, (height - source.getHeight() * scale) / 2);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return path;
        }
        return file.getAbsolutePath();
    }
}
