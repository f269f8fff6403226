/*
 * Tests the personal screens: editing gender and nickname, the follows and fans tabs with
 * following a fan back, and the creator centre. There, the author application is refused until
 * every field is filled, is resubmitted after a rejected state, and a VIP request is sent. Every
 * test logs in first, and two of them change the server's user rows to set the state the screens
 * then read. Picked images are fed in by answering the started picker activity with an item list.
 * Pop-up choices are found through the window's decor view.
 */
package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.mine.fragment.MyfansFragment;
import com.solvalia.lalifa.ui.mine.fragment.MyfansFragment2;
import com.solvalia.lalifa.ui.mine.info.ChangeInfoActivity;
import com.solvalia.lalifa.ui.mine.info.ChangeNameActivity;
import com.solvalia.lalifa.ui.mine.info.InfoActivity;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Jobs 62 to 64: my info, followers and fans, the creator centre with the author and VIP applications. */
public class MineScreensTest extends AppTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void editsMyInfo() throws Exception {
        login("13800000001");
        // Marking user 1 a member before the screen loads makes the membership row read as opened.
        server.row("users", 1).addProperty("is_member", "1");
        InfoActivity info = start(InfoActivity.class);
        // Gender is filled only from the server reply, and user 1 starts as female.
        waitFor(() -> text(info, R.id.gender_tv).equals("女"));
        assertEquals("1001", text(info, R.id.id_tv));
        assertEquals("已开通", text(info, R.id.parter_tv));

        click(info.findViewById(R.id.name_ll));
        ChangeInfoActivity change = next(ChangeInfoActivity.class);
        click(change.findViewById(R.id.gender_tv));
        // The gender choices appear in a pop-up, so they are found through the decor view. Its
        // first row is male, as the later wait shows.
        click(((RecyclerView) change.getWindow().getDecorView().findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.ll));
        // Saving through the title's right icon finishes the screen, and the info screen must then
        // show the new gender.
        click(((MyTitleView) change.findViewById(R.id.top_title)).iv_right);
        waitFor(change::isFinishing);
        waitFor(() -> text(info, R.id.gender_tv).equals("男"));

        ChangeNameActivity name = start(ChangeNameActivity.class);
        // An empty nickname fails the length rule in the toast.
        click(((MyTitleView) name.findViewById(R.id.top_title)).iv_right);
        assertEquals("昵称不能少于两个汉字或四个英文字符", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.name_ed)).setText("小雨");
        click(((MyTitleView) name.findViewById(R.id.top_title)).iv_right);
        // Two Chinese characters pass the rule, so the screen finishes without any wait.
        assertTrue(name.isFinishing());
    }

    @Test
    public void listsFollowsAndFollowsAFanBack() throws Exception {
        login("13800000001");
        MyfansActivity screen = start(MyfansActivity.class);
        // Both tabs are fragments of one activity. The follows count sits in one and the fans
        // count in the other.
        Fragment follows = fragment(screen, MyfansFragment.class), fans = fragment(screen, MyfansFragment2.class);
        TextView authors = follows.getView().findViewById(R.id.num_tv1), fanCount = fans.getView().findViewById(R.id.num_tv2);
        // In the server data, user 1 follows one author and has two fans.
        waitFor(() -> authors.getText().toString().equals("(1)") && fanCount.getText().toString().equals("(2)"));

        RecyclerView fanList = fans.getView().findViewById(R.id.recycler2);
        // Fan rows are read by position. The first already follows back both ways and the second
        // does not yet.
        TextView mutual = fanList.getChildAt(0).findViewById(R.id.foucs_tv), back = fanList.getChildAt(1).findViewById(R.id.foucs_tv);
        assertEquals("已互关", mutual.getText().toString());
        assertEquals("+关注", back.getText().toString());
        click(back);
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again inside the wait, because the list may rebind and replace the
        // old view.
        waitFor(() -> ((TextView) fanList.getChildAt(1).findViewById(R.id.foucs_tv)).getText().toString().equals("已互关"));
    }

    @Test
    public void appliesAsAuthorAndForVip() throws Exception {
        login("13800000003");
        // The centre shows this stored HTML as the entry rules, so it is stored before the screen
        // starts.
        PreferencesManager.getInstance().putString("author", "<p>入驻须知</p>");
        CreatCenterActivity centre = start(CreatCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatCenterActivity.class).putExtra("type", 3));
        click(centre.ll1);
        WebView rules = next(RuzhuShuomingActivity.class).webView;
        assertTrue(Shadows.shadowOf(rules).getLastLoadDataWithBaseURL().data.contains("入驻须知"));

        click(centre.ll2);
        RuzhuActivity ruzhu = next(RuzhuActivity.class);
        // With nothing filled in, the first check to fail is the background image.
        click(ruzhu.sureBtn);
        assertEquals("请选择背景图", ShadowToast.getTextOfLatestToast());

        File image = File.createTempFile("cover", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ImageItem picked = new ImageItem();
        picked.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(picked);
        // Each of the two image views starts the picker. Its request is answered with result code
        // 1004 and the item list, and the loop waits for the upload dialog to close before the
        // next pick.
        for (View picture : new View[]{ruzhu.iconIv, ruzhu.iconIv1}) {
            click(picture);
            Shadows.shadowOf(ruzhu).receiveResult(Shadows.shadowOf(ruzhu).getNextStartedActivityForResult().intent, 1004,
                    new Intent().putExtra("extra_result_items", items));
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        ruzhu.nameEd.setText("小雨诗班");
        // Each chooser field opens a list pop-up, and its first row is taken.
        for (TextView field : new TextView[]{ruzhu.typeTv, ruzhu.diquTv, ruzhu.shenfenTv, ruzhu.liupaiTv, ruzhu.zhengjianTypeTv}) {
            click(field);
            click(((RecyclerView) ruzhu.getWindow().getDecorView().findViewById(R.id.recycler)).getChildAt(0));
        }
        ruzhu.zhengjianNumTv.setText("110101199001011234");
        ruzhu.realNameTv.setText("王小雨");
        // The rules must be agreed before the submit goes through.
        click(ruzhu.llRule);
        click(ruzhu.sureBtn);
        waitFor(ruzhu::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // The server keeps the application under the user's row. The avatar must hold a non-empty
        // uploaded path.
        JsonObject application = server.row("users", 3).getAsJsonObject("ruzhu");
        assertEquals("小雨诗班", application.get("singer_name").getAsString());
        assertFalse(application.get("avatar").getAsString().isEmpty());
        click(centre.ll2);
        RuzhuActivity again = next(RuzhuActivity.class);
        // Reopening while the application is pending shows the under-review label on the button.
        waitFor(() -> again.sureBtn.getText().toString().equals("审核中"));
        // State 3 in the stored application makes the screen offer a resubmission.
        application.addProperty("state", "3");
        click(centre.ll2);
        RuzhuActivity rejected = next(RuzhuActivity.class);
        waitFor(() -> rejected.sureBtn.getText().toString().equals("重新提交"));
        // Nothing is typed here, so the stored ID number can only match if the form was refilled
        // from the earlier application.
        click(rejected.llRule);
        click(rejected.sureBtn);
        waitFor(rejected::isFinishing);
        assertEquals("110101199001011234", server.row("users", 3).getAsJsonObject("ruzhu").get("id_number").getAsString());

        click(centre.ll3);
        VIPshenqingActivity vip = next(VIPshenqingActivity.class);
        ((EditText) vip.findViewById(R.id.content_ed)).setText("申请成为VIP");
        click(vip.findViewById(R.id.sure_tv));
        waitFor(vip::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }
}
