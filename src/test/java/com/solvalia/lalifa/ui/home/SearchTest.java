package com.solvalia.lalifa.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.music.PlayerService;
import com.solvalia.lalifa.ui.home.frament.SearchGedanFragment;
import com.solvalia.lalifa.ui.home.frament.SearchGedanFragment1;
import com.solvalia.lalifa.ui.home.frament.SearchSingerFragment;
import com.solvalia.lalifa.ui.home.frament.SearchSongFragment;
import com.solvalia.lalifa.ui.mine.SingerDetailActivity;
import com.solvalia.lalifa.ui.mine.ZhuanjiDetailActivity;
import com.solvalia.lalifa.utils.PreferencesManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

// A tall screen, so that the result rows are laid out.
@Config(qualifiers = "h1500dp")
public class SearchTest extends AppTest {

    private RecyclerView results(SearchResultActivity a, int page, Class<? extends Fragment> type, int rows) {
        a.viewPager.setCurrentItem(page);
        idle();
        // The page's view may be made anew while the reply comes in: look the list up each time.
        waitFor(() -> ((RecyclerView) fragment(a, type).getView().findViewById(R.id.recycler)).getAdapter().getItemCount() == rows);
        idle();
        return fragment(a, type).getView().findViewById(R.id.recycler);
    }

    @Test
    public void searchKeepsHistoryThatCanBeReusedAndCleared() {
        SearchActivity a = start(SearchActivity.class);
        click(a.btnSearch);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(nextIntent());

        a.etScreenSearch.setText("晨");
        click(a.btnSearch);
        assertEquals("晨", opened(SearchResultActivity.class).getStringExtra("content"));
        assertEquals("晨", PreferencesManager.getInstance().getArray().get(0).getName());

        SearchActivity again = start(SearchActivity.class);
        assertEquals(1, again.doctorCommentLevel.getChildCount());
        click(again.doctorCommentLevel.getChildAt(0).findViewById(R.id.item_hot_name));
        assertEquals("晨", next(SearchResultActivity.class).getIntent().getStringExtra("content"));
        click(again.delIv);
        assertEquals(0, PreferencesManager.getInstance().getArray().size());
    }

    private SearchResultActivity search(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("content", content);
        return start(SearchResultActivity.class, intent);
    }

    @After
    public void backgroundAsUsual() {
        RxJavaPlugins.reset();
    }

    @Test
    public void resultTabsOpenWhatIsFoundAndFollowANewWord() {
        // The tabs' requests run one after another, so that an old word's reply can't come back after a new one's.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
        SearchResultActivity a = search("晨");
        results(a, 0, SearchSongFragment.class, 1);
        click(results(a, 2, SearchGedanFragment1.class, 1).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("3", opened(ZhuanjiDetailActivity.class).getStringExtra("id"));

        // A new word reloads the page on screen, and a song plays with the whole result list as the queue.
        results(a, 0, SearchSongFragment.class, 1);
        a.etScreenSearch.setText("林晓");
        click(a.btnSearch);
        click(results(a, 0, SearchSongFragment.class, 3).findViewHolderForAdapterPosition(2).itemView);
        assertEquals(3, PlayerService.getInstance().getMp3Infos().size());
        assertEquals("归途", PlayerService.getInstance().getMp3Infos().get(2).musicName);
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getIntExtra("position", -1));

        // The other tabs follow it too: 歌单 has its view, 专辑 is made anew, 歌手 is made for the first time.
        results(a, 1, SearchGedanFragment.class, 0);
        results(a, 2, SearchGedanFragment1.class, 0);
        click(results(a, 3, SearchSingerFragment.class, 1).findViewHolderForAdapterPosition(0).itemView);
        assertEquals(1, opened(SingerDetailActivity.class).getIntExtra("id", 0));
    }
}
