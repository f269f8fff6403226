/*
 * Connects the views of a fragment's layout to the fields of QingMusicFragment and routes clicks
 * on the two linear layouts to the fragment. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it. Two of those views also get debounced click
 * listeners. unbind reverses the work: it clears the fields and detaches those listeners, and it
 * may succeed only once, because the cleared target reference is what marks the binding as
 * finished.
 */
package com.solvalia.lalifa.ui.home.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;

public class QingMusicFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; set to null by unbind, and a null value is how a repeated
   * unbind is detected.
   */
  private QingMusicFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View palyLlClickView;

  private View downLlClickView;

  @UiThread
  public QingMusicFragment_ViewBinding(final QingMusicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source holds no view with this id, and the description text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.paly_ll, "field 'palyLl' and method 'onViewClicked'");
    target.palyLl = Utils.castView(view, R.id.paly_ll, "field 'palyLl'", LinearLayout.class);
    palyLlClickView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, so a quick double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts call the same handler, so onViewClicked must tell them apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onViewClicked'");
    target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    downLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are only looked up and cast; they get no listeners here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QingMusicFragment target = this.target;
    // A second unbind call fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.palyLl = null;
    target.downLl = null;
    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // views no longer keep it reachable.
    palyLlClickView.setOnClickListener(null);
    palyLlClickView = null;
    downLlClickView.setOnClickListener(null);
    downLlClickView = null;
  }
}
