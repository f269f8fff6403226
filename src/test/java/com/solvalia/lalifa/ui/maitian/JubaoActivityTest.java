package com.solvalia.lalifa.ui.maitian;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solvalia.lalifa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Job 55: a report needs a reason, a description and a picture. */
public class JubaoActivityTest extends MaitianTest {

    @Test
    public void reportsAPostWithReasonTextAndPicture() throws Exception {
        login("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JubaoActivity.class).putExtra("id", "1").putExtra("type", "4");
        JubaoActivity report = start(JubaoActivity.class, intent);
        click(report.sureTv);
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        click(row(report.recycler, 1).findViewById(R.id.ll));
        click(report.sureTv);
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());
        report.contentEd.setText("盗用了我的歌");
        click(report.sureTv);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        click(row(report.recycler1, 0).findViewById(R.id.iv_image_add));
        pick(report, nextIntent());
        click(report.sureTv);
        waitFor(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }
}
