/*
 * A bottom popup that lists strings, highlights a preselected one, passes the tapped string to a
 * listener and then closes. onCreate finds the list and the cancel button and builds a
 * ChoosePopAdapter over data and chooseStr. It then wires item taps and cancel to dismiss. The
 * popup's height is capped at 85% of the window, and the listener must be set before a tap for the
 * choice to be delivered.
 */
package com.solvalia.lalifa.ui.common.choosePop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.solvalia.lalifa.R;

import java.util.ArrayList;

public class ChooseListPop extends BottomPopupView {


    private Context mContext;
    private ChoosePopAdapter adapter;

    RecyclerView recyclerView;
  Button  btnCancel;
    /**
     * The item click reads the tapped string from this list by position, so it must stay in step
     * with the list given to the adapter.
     */
    private ArrayList<String> data =new ArrayList<>();
    private  OnChooseListen chooseListen;
    /**
     * Item to highlight; left null by the first two constructors, in which case no row matches it.
     */
    private String chooseStr;
    public ChooseListPop(Context context) {
        super(context);
    }

    public ChooseListPop(Context context, ArrayList<String> data) {
        super(context);
        this.data =data;
    }




    public void setChooseListen(OnChooseListen chooseListen) {
        this.chooseListen = chooseListen;
    }
    public ChooseListPop(Context context, ArrayList<String> data,String chooseStr) {
        super(context);
        this.data =data;
        this.chooseStr =chooseStr;
    }

    public interface OnChooseListen{
        void setOnChoose(String type);
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recly_view);
        btnCancel =findViewById(R.id.btn_cancel);
        // Taken from getContext here because no constructor stores the context.
        mContext =getContext();
        adapter =new ChoosePopAdapter(mContext,data,chooseStr);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener a tap still closes the popup, but the choice goes nowhere.
                if (chooseListen!=null){
                    chooseListen.setOnChoose(data.get(position));
                }
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Example: a 2000-pixel window gives a cap of 1700 pixels; the int cast drops any
        // fraction.
        return (int) (XPopupUtils.getWindowHeight(getContext()) *.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }

}
