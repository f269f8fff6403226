/*
 * Shows a nickname edit screen whose title bar is set up in onInitView. The left button calls
 * hintKbTwo and closes the screen. The right text button closes it only when the entered text is
 * at least two characters long. The title and edit views are filled in by
 * ChangeNameActivity_ViewBinding when onCreate calls ButterKnife.bind.
 */
package com.solvalia.lalifa.ui.mine.info;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.weight.MyTitleView;

/**
 * Holds no state beyond the two bound views, which stay null until onCreate has called bind.
 */
public class ChangeNameActivity extends BaseActivity {
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.top_title)
    MyTitleView topTitle;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        this.topTitle.setTitle("修改昵称");
        this.topTitle.setBgColor(2, this);
        this.topTitle.setLeftButtonVisibility(0);
        this.topTitle.setLeftBackGround(R.drawable.back_black);
        this.topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                ChangeNameActivity.this.hintKbTwo();
                ChangeNameActivity.this.finish();
            }
        });
        this.topTitle.setRightText("保存");
        this.topTitle.setRightSize(15.0f);
        this.topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        // Let the right button wrap its text instead of the icon size
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.topTitle.iv_right.getLayoutParams();
        // -2 is LayoutParams.WRAP_CONTENT, so both sides follow the content instead of a fixed
        // size.
        layoutParams.width = -2;
        layoutParams.height = -2;
        // The params are set again so the view lays itself out with the changed width and height.
        this.topTitle.iv_right.setLayoutParams(layoutParams);
        this.topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                // Length counts the characters of the current text. "ab" closes the screen, while
                // "a" or an empty field shows the message and keeps the screen open.
                if (ChangeNameActivity.this.nameEd.getText().length() >= 2) {
                    ChangeNameActivity.this.finish();
                } else {
                    ChangeNameActivity.this.showMessage("昵称不能少于两个汉字或四个英文字符");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bind uses the generated ChangeNameActivity_ViewBinding to fill topTitle and nameEd from
        // this window's view tree.
        ButterKnife.bind(this);
    }
}
