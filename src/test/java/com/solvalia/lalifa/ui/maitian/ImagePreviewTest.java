/*
 * Checks that tapping a picked picture on the post-composing screen opens the image previewer at
 * that picture. Two picture paths are handed back as the picker's result; the previewer's counter
 * reading 2/2 for row 1 shows that the pictures come before the add cell.
 */
package com.solvalia.lalifa.ui.maitian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cc.shinichi.library.ImagePreviewActivity;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;

import org.junit.Test;

import java.util.ArrayList;

public class ImagePreviewTest extends AppTest {

    @Test
    public void aPickedImageOpensInThePreviewAtItsPlace() throws Exception {
        login("13800000001");
        AddMaitianActivity add = start(AddMaitianActivity.class);
        click(item(add.recycler, 0).findViewById(R.id.iv_image_add));
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (String path : new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"}) {
            ImageItem image = new ImageItem();
            image.path = path;
            picked.add(image);
        }
        // The result goes to the image grid intent that the add cell started, with the picker's
        // own result code and item list.
        shadowOf(add).receiveResult(opened(ImageGridActivity.class), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        // Lets the screen handle the result and lay out the new rows before one is tapped.
        idle();

        click(item(add.recycler, 1));
        ImagePreviewActivity preview = next(ImagePreviewActivity.class);
        assertEquals("2/2", shown(preview, TextView.class).getText().toString());
    }
}
