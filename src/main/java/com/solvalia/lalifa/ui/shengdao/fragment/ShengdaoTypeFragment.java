package com.solvalia.lalifa.ui.shengdao.fragment;

import android.os.Bundle;

import com.solvalia.lalifa.ui.home.frament.HomeZhuanjiFragment;

/**
 * One category tab of ShengdaoTypeActivity: the category's albums, paged, as HomeZhuanjiFragment
 * lists them for the type and category id it is given.
 */
public class ShengdaoTypeFragment extends HomeZhuanjiFragment {

    public static ShengdaoTypeFragment newInstance(int type, int id) {
        ShengdaoTypeFragment fragment = new ShengdaoTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
