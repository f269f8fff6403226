/*
 * Edits one text value of a song list and returns it to the caller. The "type" extra picks the
 * mode: 0 edits the name, capped at 40 characters, and 1 edits the description, with no cap. The
 * "content" extra fills the field. Save sets RESULT_OK with the text under "content" and finishes,
 * the back button finishes without setting a result here, and the delete icon clears the field.
 */
package com.solvalia.lalifa.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvalia.lalifa.R;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.weight.MyTitleView;

public class EditGedanNameActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.name_tv)
    EditText nameTv;
    @BindView(R.id.del_iv)
    ImageView delIv;

    private int type;
    private String content;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_name_edit;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // A missing type defaults to 0, name mode. Any value other than 0 or 1 sets no title, hint
        // or filter and only fills the field.
        type=getIntent().getIntExtra("type",0);
        content=getIntent().getStringExtra("content");
        switch (type) {
            case 0:
                topTitle.setTitle("编辑歌单名称");
                nameTv.setHint("请输入歌单名称");
                // The length filter rejects characters past 40, and pasted text is cut to fit.
                nameTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                nameTv.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 40) {
                            showMessage("最多输入40个字");
                            return;
                        }
                    }
                });
                break;

            case 1:
                topTitle.setTitle("编辑歌单简介");
                nameTv.setHint("请描述歌单介绍");

                break;
        }
        // This runs after the filter is set, so the prefilled text is capped too: in name mode a
        // 50-character name shows only its first 40 characters.
        nameTv.setText(content);


        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        topTitle.setRightText("保存");
        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_666666));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        layoutParams.width = -2;
        layoutParams.height = -2;
        topTitle.iv_right.setLayoutParams(layoutParams);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                // The caller reads the edited text from the "content" extra of this result; an
                // empty field returns an empty string.
                setResult(RESULT_OK, new Intent().putExtra("content", nameTv.getText().toString()));
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.del_iv)
    public void onViewClicked() {
        // Only clears the field; nothing is returned to the caller until save is pressed.
        nameTv.setText("");
    }
}
