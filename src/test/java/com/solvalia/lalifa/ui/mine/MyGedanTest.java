/*
 * Tests creating a song list from the user's list page, where the add screen refuses first for a
 * missing picture and then for a missing category, and deleting the list again in the manage
 * screen. It also tests the name editor returning its text as an activity result. The list page
 * stays open throughout, and its count label confirms each step.
 */
package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.common.choosePop.RuzhuPop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class MyGedanTest extends AppTest {

    @Test
    public void createNeedsCoverNameAndCategoryThenManageDeletesIt() throws Exception {
        login("13800000003");
        MyGedanActivity mine = start(MyGedanActivity.class);
        // The own-lists fragment view is kept so its count can be watched while other screens are
        // on top.
        View own = mine.fragment1.getView();
        waitFor(() -> text(own, R.id.num_tv).equals("1张歌单"));
        click(own.findViewById(R.id.add_ll));
        AddGedanActivity add = next(AddGedanActivity.class);
        // The picture is checked before anything else.
        click(add.topTitle.iv_right);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        click(add.iconIv);
        File png = File.createTempFile("cover", ".png");
        // Writes a small file so the picked item points at real content to upload.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageItem picked = new ImageItem();
        picked.path = png.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(picked);
        shadowOf(add).receiveResult(nextIntent(), ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        add.nameTv.setText("新歌单");
        // Reads two private fields by reflection: the uploaded image URL and the loaded category
        // list. The test waits until both are set, because submit and the category pop-up rely on
        // them.
        waitFor(() -> {
            try {
                java.lang.reflect.Field url = AddGedanActivity.class.getDeclaredField("imageUrl");
                java.lang.reflect.Field types = AddGedanActivity.class.getDeclaredField("list");
                url.setAccessible(true);
                types.setAccessible(true);
                return url.get(add) != null && !((java.util.List<?>) types.get(add)).isEmpty();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        click(add.topTitle.iv_right);
        // With picture and name set, the next missing input is the category.
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        click(add.typeTv);
        // The first category row is pop, and its name is copied onto the type view.
        click(item(shown(add, RuzhuPop.class).findViewById(R.id.recycler), 0));
        assertEquals("流行", add.typeTv.getText().toString());
        click(add.topTitle.iv_right);
        // Success returns to the list page, whose count rises from one list to two.
        waitFor(() -> text(own, R.id.num_tv).equals("2张歌单"));

        click(own.findViewById(R.id.more_ll));
        ManageGedanActivity manage = next(ManageGedanActivity.class);
        // Deleting with nothing selected is refused with a toast.
        click(manage.selIv);
        assertEquals("请选择要删除的歌单", ShadowToast.getTextOfLatestToast());
        // Selects the second row, and deleting it brings the count back to one.
        click(item(manage.recycler, 1).findViewById(R.id.ll));
        click(manage.selIv);
        waitFor(() -> text(own, R.id.num_tv).equals("1张歌单"));
    }

    @Test
    public void editingAListNameStartsFromItAndSaveHandsTheNewOneBack() {
        EditGedanNameActivity edit = start(EditGedanNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditGedanNameActivity.class).putExtra("content", "晨光"));
        assertEquals("晨光", edit.nameTv.getText().toString());
        edit.nameTv.setText("晨光诗歌");
        click(edit.topTitle.iv_right);
        // The edited name comes back as the `content` extra with RESULT_OK, the same key the
        // screen was started with.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("晨光诗歌", shadowOf(edit).getResultIntent().getStringExtra("content"));
    }
}
