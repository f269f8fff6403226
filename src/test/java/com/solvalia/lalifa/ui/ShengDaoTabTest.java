package com.solvalia.lalifa.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.home.SongTypeActivity;

import org.junit.Test;

public class ShengDaoTabTest extends AppTest {

    @Test
    public void categoriesFromTheServerOpenTheirAlbums() {
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_two));
        ShengDaoFragment tab = fragment(tabs, ShengDaoFragment.class);
        waitFor(() -> tab.recycler.getAdapter().getItemCount() == 3);
        assertEquals("热门推荐", label(tab, 0));
        assertEquals("讲道", label(tab, 1));

        click(item(tab.recycler, 1));
        Intent intent = opened(SongTypeActivity.class);
        assertEquals(2, intent.getIntExtra("type", 0));
        assertEquals(1, intent.getIntExtra("id", 0));
    }

    private String label(ShengDaoFragment tab, int position) {
        return ((TextView) item(tab.recycler, position).findViewById(R.id.content_tv)).getText().toString();
    }
}
