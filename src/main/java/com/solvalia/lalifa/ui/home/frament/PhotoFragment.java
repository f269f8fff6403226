/*
 * Shows one image with a caption, both passed as arguments through newInstance. onInitView reads
 * url and name, loads the image into the zoomable PhotoView through Glides (passing the
 * default_1_1 drawable along) and sets the caption. ButterKnife binds the views in onCreateView
 * and unbinds them in onDestroyView.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvalia.base.control.Glides;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseFragment;

import uk.co.senab.photoview.PhotoView;

public class PhotoFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.photoview)
    PhotoView photoview;
    @BindView(R.id.content_tv)
    TextView contentTv;
    private String url;
    private String name = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_photo;
    }

    public static PhotoFragment newInstance(String url, String name) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // getArguments is non-null only when the fragment was created through newInstance. name is
        // overwritten here, so its empty-string start value holds only until onInitView.
        url = getArguments().getString("url");
        name = getArguments().getString("name");
        Glides.getInstance().load(mContext, url, photoview, R.drawable.default_1_1);
        contentTv.setText(name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; a second call on the same Unbinder throws.
        unbinder.unbind();
    }
}
