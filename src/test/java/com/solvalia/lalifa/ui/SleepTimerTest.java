/*
 * Walks the sleep timer from the Mine tab. The third row of recycler1 opens SelPop, whose second
 * preset shows a 10:00 countdown, and its custom entry opens TimeSelPop. TimeSelPop rejects an
 * empty minute count with a toast and accepts 1 as 01:00. Idling the main looper for that minute
 * then shows the player service stopped and the tabs activity finishing.
 */
package com.solvalia.lalifa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.ui.common.choosePop.SelPop;
import com.solvalia.lalifa.ui.common.choosePop.TimeSelPop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 37: the sleep timer from the Mine tab's 定时关闭. */
public class SleepTimerTest extends AppTest {

    @Test
    public void presetAndCustomTimesCountDownThenStopThePlayerAndExit() {
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_five));
        MineFragment mine = fragment(tabs, MineFragment.class);
        click(item(mine.recycler1, 2));
        click(item(shown(tabs, SelPop.class).findViewById(R.id.recycler), 1).findViewById(R.id.ll));
        assertEquals(View.VISIBLE, mine.llTime.getVisibility());
        assertEquals("10:00", mine.countDownViewDay.getText().toString());

        click(item(mine.recycler1, 2));
        click(shown(tabs, SelPop.class).findViewById(R.id.zidingyi_ll));
        TimeSelPop custom = shown(tabs, TimeSelPop.class);
        click(custom.findViewById(R.id.sure_tv));
        assertEquals("请输入定时分钟数", ShadowToast.getTextOfLatestToast());
        ((TextView) custom.findViewById(R.id.time_ed)).setText("1");
        click(custom.findViewById(R.id.sure_tv));
        assertEquals("01:00", mine.countDownViewDay.getText().toString());

        // idleFor advances the looper clock by 60 s and runs every callback due in that time, so
        // the countdown ends without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(PlayerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(tabs.isFinishing());
    }
}
