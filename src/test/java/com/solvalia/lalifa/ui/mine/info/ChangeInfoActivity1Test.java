/*
 * Checks the profile setup shown after registration. Saving without an avatar is refused with a
 * toast. An avatar then comes back through the image picker's result, and a nickname and gender
 * are set. Saving closes the screen, opens the tabs screen and stores all three on the server. The
 * avatar is a small real file in the cache directory, and the server's info answer is read back to
 * confirm that the upload happened.
 */
package com.solvalia.lalifa.ui.mine.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.TabsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Job 8: after registering, the new user picks an avatar, a nickname and a gender. */
public class ChangeInfoActivity1Test extends AppTest {

    @Test
    public void savesAvatarNameAndGenderThenOpensTheTabs() throws Exception {
        login("13800000003");
        ChangeInfoActivity1 info = start(ChangeInfoActivity1.class);
        // The right title button saves; it is pressed first with no avatar chosen.
        click(info.topTitle.iv_right);
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        click(info.iconIv);
        // The picker intent is kept so that its result can be delivered back to this screen.
        Intent pick = nextIntent();
        File image = new File(info.getCacheDir(), "me.png");
        // The file only has to exist for the upload; its contents are never checked.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(info).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The nickname is set only after the dialog shown after picking has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        info.nickNameTv.setText("Anna");
        click(info.genderTv);
        RecyclerView genders = info.getWindow().getDecorView().findViewById(R.id.recycler);
        // The second gender row chooses female, which the server stores as gender 2.
        click(genders.getChildAt(1).findViewById(R.id.ll));
        assertEquals("女", info.genderTv.getText().toString());

        click(info.topTitle.iv_right);
        waitFor(info::isFinishing);
        assertEquals(TabsActivity.class.getName(), nextIntent().getComponent().getClassName());
        String me = post("/api/home/info", "");
        // The avatar path under /files/up/ shows the picked image was uploaded and saved.
        assertTrue(me, me.contains("\"username\":\"Anna\"") && me.contains("\"gender\":\"2\"") && me.contains("/files/up/"));
    }
}
