/*
 * Lets the user fill in their avatar, nickname and gender, and after a successful save or on
 * leaving, opens TabsActivity. onInitView prefills the views from the "data" extra and wires the
 * save button. The avatar is picked, cropped and uploaded, and the 4006 reply stores the returned
 * src in imagUrl. Saving checks the avatar and nickname, maps the gender label to 1 or 2 and posts
 * through add(). The 4002 reply with arg1 2011 closes the screen, posts "info" and switches to
 * TabsActivity. The title-bar back button and the hardware back key also close the screen and
 * switch to TabsActivity.
 */
package com.solvalia.lalifa.ui.mine.info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solvalia.base.control.Glides;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.wxphonto.GlideImageLoader;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.ImageUrl;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.UserDataBean;
import com.solvalia.lalifa.ui.TabsActivity;
import com.solvalia.lalifa.ui.common.choosePop.SelPop;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人资料-完善资料
 */
public class ChangeInfoActivity1 extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.gender_tv)
    TextView genderTv;

    /**
     * Last reply cast from msg.obj in handleMsg; each case reads it right after assigning it.
     */
    NewsResponse<String> result;
    Map map;
    /**
     * Gender code that add() sends, set just before saving: 1 when the label is exactly "男", 2 for
     * anything else.
     */
    private int sex = 1;

    //上传图片返回地址
    private String imagUrl;
    //    个人信息返回的数据
    private UserDataBean userDataBean;
    private String gender;

    /**
     * Handles replies that UserApi delivers to handler. msg.what picks the kind of reply, and for
     * 4002 msg.arg1 carries the 2011 code that add() passes to UserApi.postMethod.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // For 4001 and 4007 the progress is hidden and the server message is shown. A failed
            // cast or a null obj is caught and printed, so the handler keeps running.
            case 4001:
                hideProgress();
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 4002:
                hideProgress();
                // This case has no try, so msg.obj must be a NewsResponse here.
                result = (NewsResponse<String>) msg.obj;

                switch (msg.arg1) {
                    case 2011: {
                        //添加成功后
                        showMessage(result.getMsg());
                        // The code after finish() still runs, so the "info" event is posted and
                        // TabsActivity is opened as this screen closes.
                        finish();
                        mRxManager.post("info", "cg");
                        UiManager.switcher(mContext, TabsActivity.class);
                    }
                    break;

                }
                break;
            //上传图片
            case 4006: {
                // The reply's data object is read as a Map and converted to ImageUrl. If that
                // gives null, imagUrl keeps its previous value.
                ImageUrl imageUrl = GsonUtil.map2Bean((Map) ((NewsResponse) msg.obj).getDataObject(), ImageUrl.class);

                hideProgress();
                if (imageUrl != null) {
                    imagUrl = imageUrl.getSrc();
                    Glides.getInstance().load(mContext, imageUrl.getSrc(), iconIv, R.drawable.default_1_1);
                }
            }
            break;

            case 4007:
                hideProgress();
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


            default:
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_change_info;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Null when there is no "data" extra. In that case nothing is prefilled and imagUrl stays
        // null, so saving asks for an avatar until an upload succeeds.
        userDataBean = (UserDataBean) getIntent().getSerializableExtra("data");
        topTitle.setTitle("完善资料");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // Leaving with the title-bar back button does not save; it hides the keyboard,
                // closes the screen and opens TabsActivity, the same as onKeyDown.
                hintKbTwo();
                finish();
                UiManager.switcher(mContext, TabsActivity.class);
            }
        });
        topTitle.setRightText("保存");
        topTitle.setRightSize(15f);
        topTitle.setRightColor(getResources().getColor(R.color.txt_FF7519));
        // Setting iv_right to WRAP_CONTENT in both directions lets the right slot size itself to
        // the "保存" text.
        RelativeLayout.LayoutParams rightButtonParams = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        rightButtonParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        rightButtonParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(rightButtonParams);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {

                // The checks run in order, first the avatar and then the nickname; the first one
                // that fails shows its message and stops. The "暂无昵称" placeholder is not empty, so
                // it passes and is sent as the name.
                if (StringUtil.isNullOrEmpty(imagUrl)) {
                    showMessage("请选择头像");
                    return;
                }
                if (StringUtil.isNullOrEmpty(nickNameTv.getText().toString())) {
                    showMessage("请填写昵称");
                    return;
                }
                if (genderTv.getText().equals("男")) {
                    sex = 1;
                } else {
                    sex = 2;
                }
                add();
            }
        });

        if (userDataBean != null) {
            // Starting from the existing avatar means a save without a new upload sends the
            // current avatar again.
            imagUrl = userDataBean.getAvatar();
            gender = userDataBean.getGender();
            // A null or empty avatar is passed as "", with default_header given as the placeholder
            // drawable.
            Glides.getInstance().load(mContext, !StringUtil.isNullOrEmpty(userDataBean.getAvatar()) ? userDataBean.getAvatar() : "",
                    iconIv, R.drawable.default_header);
            nickNameTv.setText(!StringUtil.isNullOrEmpty(userDataBean.getUsername()) ? userDataBean.getUsername() : "暂无昵称");
            // The stored gender goes through NumberUtil.moneyNoZero before it is matched. A result
            // other than "1" or "2" leaves the layout's text, and a null gender shows "男".
            if (userDataBean.getGender() != null)

                switch (NumberUtil.moneyNoZero(userDataBean.getGender())) {
                    case "1":
                        genderTv.setText("男");
                        break;
                    case "2":
                        genderTv.setText("女");
                        break;
                }
            else
                genderTv.setText("男");
        }

        //修改后刷新
        mRxManager.on("gender", new Consumer<String>() {
            // Each string posted under "gender" replaces the label, and the save handler later
            // maps that label to sex.
            @Override
            public void accept(String s) throws Exception {
                genderTv.setText(s);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler through
        // ChangeInfoActivity1_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.icon_iv, R.id.gender_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_iv:
                // The settings on the shared ImagePicker are applied again on every tap: camera
                // allowed, one image only, cropped with a 400×400 focus box and a 400×400 output.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader()); //设置图片加载器
                imagePicker.setShowCamera(true);  //显示拍照按钮
                imagePicker.setCrop(true);        //允许裁剪
                imagePicker.setFocusHeight(400);
                imagePicker.setFocusWidth(400);
                imagePicker.setOutPutX(400);
                imagePicker.setOutPutY(400);
                imagePicker.setSelectLimit(1);    //选中数量限制
                imagePicker.setMultiMode(false); //单选
                // The pick comes back through onActivityResult.
                startActivityForResult(new Intent(mContext.getApplicationContext(), ImageGridActivity.class), 1004);
                break;
            case R.id.gender_tv:
                new XPopup.Builder(mContext)
                        .asCustom(new SelPop(mContext, 1))
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 is handled. Any other result, including a cancelled pick,
        // does nothing.
        if (resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.
                        getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first picked item is used, which matches the select limit of 1.
                File file = new File(images.get(0).path);
                setUploadFile(file);
            } else
                ToastUtil.show("未获取到图片", mContext);
        }
    }

    //    上传单个文件
    private void setUploadFile(File file) {
        // The progress stays up until handleMsg receives the 4006 upload reply.
        showProgress("上传中");
        UserApi.uploadOneFile(mContext, "http://api.example/api/upload/upload", file, handler, (BaseActivity) mContext);
    }


    //    提交资料
    private void add() {
        showProgress("");
        // The map is built fresh on each save: avatar is the URL, username is the visible text,
        // and gender is the int code 1 or 2.
        Map map = new HashMap();
        map.put("avatar", imagUrl);
        map.put("username", nickNameTv.getText().toString());
        map.put("gender", sex);
        // The reply comes back through handler to handleMsg case 4002, with arg1 set to 2011.
        UserApi.postMethod(handler, mContext, 2011, 2011, map, "http://api.example/api/home/updateInfo", (BaseActivity) mContext);
    }

    /**
     * Catches the back key so that leaving this screen always leads to TabsActivity instead of the
     * previous screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the press (ACTION_DOWN) of the back key is handled, and returning true stops the
        // default back handling. All other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            UiManager.switcher(mContext, TabsActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
