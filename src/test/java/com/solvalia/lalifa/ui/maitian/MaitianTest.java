package com.solvalia.lalifa.ui.maitian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.solvalia.lalifa.AppTest;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.ui.MaiTianFragment;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.maitian.fragment.MaitianCircleFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Base of the MaiTian screen tests. */
public abstract class MaitianTest extends AppTest {

    /** The app's start, tab 2 and its feed of posts, once loaded. */
    protected MaitianCircleFragment openFeed() {
        agreeTerms();
        TabsActivity tabs = start(TabsActivity.class);
        click(tabs.findViewById(R.id.ll_four));
        MaitianCircleFragment feed = (MaitianCircleFragment) fragment(tabs, MaiTianFragment.class).getChildFragmentManager().getFragments().get(0);
        row(feed.getView().findViewById(R.id.recycler), 0);
        return feed;
    }

    protected String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Row {@code position} of {@code list} once its data is in; the list is laid out on its own, as the generated layouts may leave it no height. */
    public View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        int size = View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 3000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the image picker the screen opened with one picture. */
    protected void pick(Activity screen, Intent picker) throws Exception {
        File image = new File(screen.getCacheDir(), "p.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }
}
