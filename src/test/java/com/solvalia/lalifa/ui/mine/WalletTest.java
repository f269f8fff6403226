/*
 * Drives the love-wallet screens against the test server. One test makes user 1 a member, records
 * a 5-coin gift and checks the wallet's coin count, expiry, description and the tip record that
 * the gift leaves. The other takes user 3 through the membership and donation screens. There
 * WeChat is refused and Alipay fails, and the server is then asked directly to confirm that no
 * membership was granted and all coins remain.
 */
package com.solvalia.lalifa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.mine.setting.JuanzhengActivity;
import com.solvalia.lalifa.ui.mine.setting.JuanzhengUsActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 66 to 69: the love wallet, buying membership, donating and the tip history. */
public class WalletTest extends AppTest {

    @Test
    public void walletShowsCoinsMembershipAndMyTips() throws Exception {
        login("13800000001");
        server.row("users", 1).addProperty("is_member", "1");
        server.row("users", 1).addProperty("expire_time", "2030-12-31");
        // The gift costs 5 coins, so the count of 45 expected below is what remains after it.
        post("/api/user/giveGift", "music_id=3&price=5");
        // The description is stored as HTML, and the assertion further down expects the same words
        // without the paragraph tags.
        PreferencesManager.getInstance().putString("wall", "<p>爱心币可用于赞赏</p>");
        LoveWalletActivity wallet = start(LoveWalletActivity.class);
        // Waits for the wallet data to arrive; expiry and description are asserted only after the
        // count has been filled.
        waitFor(() -> wallet.coinNumTv.getText().toString().equals("剩余爱心币：45枚"));
        assertEquals("2030-12-31到期", wallet.timeTv.getText().toString());
        assertEquals("爱心币可用于赞赏", wallet.desTv.getText().toString());

        click(wallet.recordTv);
        PayRecordActivity record = next(PayRecordActivity.class);
        // Exactly one row, since this test made only one gift.
        waitFor(() -> record.recycler.getChildCount() == 1);
        // The record names the tipped song of music_id 3 and shows the gift's price of 5.
        assertEquals("您赞赏了静夜", ((TextView) record.recycler.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
        assertEquals("5", ((TextView) record.recycler.getChildAt(0).findViewById(R.id.num_tv)).getText().toString());
    }

    @Test
    public void paymentsShowTheFailureAndNothingBecomesPaid() throws Exception {
        // User 3 has no membership and, per the server check below, 100 coins.
        login("13800000003");
        LoveWalletActivity wallet = start(LoveWalletActivity.class);
        click(wallet.payTv);
        PayLoveActivity member = next(PayLoveActivity.class);
        // The first plan's price of 12 shows before any row is tapped.
        waitFor(() -> member.moneyTv.getText().toString().equals("￥12"));
        // Tapping the second plan row switches the price to 30.
        click(member.recycler.getChildAt(1).findViewById(R.id.ll));
        assertEquals("￥30", member.moneyTv.getText().toString());
        // WeChat is the payment method until another is chosen, so confirming first gives the
        // not-yet-open toast.
        click(member.sureTv);
        waitFor(() -> "微信暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        click(member.payAliBtn);
        click(member.sureTv);
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        // A failed payment leaves the membership screen open.
        assertFalse(member.isFinishing());

        // The wallet activity started above is still usable, so its donation entrance is clicked
        // directly.
        click(wallet.entranceTv);
        JuanzhengActivity donate = next(JuanzhengActivity.class);
        RecyclerView amounts = donate.findViewById(R.id.recycler);
        // The donation screen offers three amounts.
        waitFor(() -> amounts.getChildCount() == 3);
        click(donate.findViewById(R.id.sure_tv));
        waitFor(() -> "微信暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        click(donate.findViewById(R.id.pay_ali_btn));
        click(donate.findViewById(R.id.sure_tv));
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("支付失败"));

        // After both failed payments, the server still shows no expiry date and 100 coins.
        String me = post("/api/home/wallet", "");
        assertTrue(me, me.contains("\"expire_time\":\"\"") && me.contains("\"music_money\":\"100\""));

        JuanzhengUsActivity us = start(JuanzhengUsActivity.class);
        click(us.findViewById(R.id.pay_ali_btn));
        // Tapping Alipay switches its tick image to the pay_yes drawable.
        assertEquals(R.drawable.pay_yes, shadowOf(((ImageView) us.findViewById(R.id.pay_ali_img)).getDrawable()).getCreatedFromResId());
    }
}
