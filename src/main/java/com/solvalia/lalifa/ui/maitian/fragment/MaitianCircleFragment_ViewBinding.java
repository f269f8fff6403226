/*
 * Binds the fragment's six layout views into its fields and clears them again. The constructor
 * looks up each required view in source by id and assigns it to the matching field. unbind drops
 * the target first and then nulls every field, so a second call throws instead of silently
 * repeating.
 */
package com.solvalia.lalifa.ui.maitian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvalia.lalifa.R;

public class MaitianCircleFragment_ViewBinding implements Unbinder {
  private MaitianCircleFragment target;

  @UiThread
  public MaitianCircleFragment_ViewBinding(MaitianCircleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type, so layout mismatches fail at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    // Plain findRequiredView is enough here because the field is declared as View and needs no
    // cast.
    target.listNoDataLay = Utils.findRequiredView(source, R.id.list_no_data_lay, "field 'listNoDataLay'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaitianCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.listNoDataLay = null;
    target.refreshLayout = null;
  }
}
