/*
 * Form screen for creating a new gedan: the user picks and crops one cover image, enters a name
 * and description, and picks a category from a list fetched at start. The picked image is uploaded
 * at once, and only the returned src is kept for the save request. Network results come back
 * through handleMsg, which branches on msg.what and, under 4002, on msg.arg1 values 2008 and 2009,
 * the same codes getGedanType and add pass to UserApi. The save button checks cover, name and
 * category in that order before add() posts the form, and success finishes the screen and posts
 * "addgedan" on the RxManager.
 */
package com.solvalia.lalifa.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solvalia.base.control.Glides;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.wxphonto.GlideImageLoader;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.ImageUrl;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.common.choosePop.RuzhuPop;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGedanActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.name_tv)
    EditText nameTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.des_tv)
    EditText desTv;

    /**
     * Remote src of the uploaded cover, set only by the 4006 branch; while it is null or empty the
     * save button refuses to submit.
     */
    private String imageUrl;
    /**
     * Chosen category, assigned only from a "ruzhu" event; add() dereferences it, so it must be
     * non-null before add() runs.
     */
    private GedanTypeBean mGedanType;
    private ImageUrl imgbean;
    NewsResponse<String> result;
    /**
     * Categories loaded by getGedanType; while it is empty, tapping type_tv fetches again instead
     * of opening the popup.
     */
    private List<GedanTypeBean> list = new ArrayList<>();


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4006://上传图片
                // The data object is a map, turned into an ImageUrl by GsonUtil.map2Bean; the
                // progress shown by setUploadFile is hidden here whether or not a bean results.
                imgbean = GsonUtil.map2Bean((Map<String, Object>) ((NewsResponse) msg.obj).getDataObject(), ImageUrl.class);
                hideProgress();
                if (imgbean != null) {
                    // This is the only place imageUrl is set, so choosing a new picture replaces
                    // the cover only after its upload returns.
                    imageUrl = imgbean.getSrc();
                    Glides.getInstance().load(mContext, imgbean.getSrc(), iconIv, R.drawable.default_1_1);
                }
                break;
            case 4007://上传图片
                hideProgress();
                // A failing cast or getMsg is caught and printed, so a malformed message only
                // skips the toast.
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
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
                result = (NewsResponse<String>) msg.obj;
                // Any other arg1 value only hides the progress and stores result.
                switch (msg.arg1) {
                    case 2008:
                        Gson gson = new Gson();
                        // Elements arrive untyped, so each one is re-serialized and parsed into a
                        // GedanTypeBean. The list is cleared first, so overlapping fetches do not
                        // add entries twice.
                        List dataObject = (List) result.getDataObject();
                        list.clear();
                        if (dataObject != null && dataObject.size() > 0) {
                            for (int i = 0; i < dataObject.size(); i++) {
                                GedanTypeBean bean = gson.fromJson(gson.toJson(dataObject.get(i)), GedanTypeBean.class);
                                list.add(bean);
                            }
                        }
                        break;
                    case 2009:
                        // This is the only path that closes the screen from a network reply; the
                        // "addgedan" post lets other subscribers react to the creation.
                        showMessage(result.getMsg());
                        finish();
                        mRxManager.post("addgedan", "cg");
                        break;
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_add;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("新建歌单");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                //结束(退出)
                hintKbTwo();
                finish();

            }
        });
        topTitle.setRightText("保存");
        topTitle.setRightSize(15);
        topTitle.setRightColor(getResources().getColor(R.color.txt_FF7519));
        // The cast assumes iv_right's layout params are RelativeLayout.LayoutParams; with any
        // other parent type it throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(layoutParams);

        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                //保存
                if (StringUtil.isNullOrEmpty(imageUrl)) {
                    showMessage("请选择图片");
                    return;
                }

                if (StringUtil.isNullOrEmpty(nameTv.getText().toString())) {
                    showMessage("歌单名称不能为空");
                    return;
                }
                if (mGedanType == null) {
                    showMessage("请选择分类");
                    return;
                }
                add();

            }
        });
        // Keeps the latest non-null category posted on "ruzhu" and shows its cate_name; null
        // events are ignored.
        mRxManager.on("ruzhu", new Consumer<GedanTypeBean>() {
            @Override
            public void accept(GedanTypeBean o) throws Exception {
                if (o != null) {
                    mGedanType = o;
                    typeTv.setText(o.getCate_name());
                }

            }
        });
        // Fetched at start so that a later tap on type_tv can open the popup without waiting for a
        // request.
        getGedanType();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not the 1004 request code, and only the first returned item
        // is uploaded; the picker is limited to one selection.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {  //添加图片返回
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                File oLDf = new File(images.get(0).path);
                setUploadFile(oLDf);
            } else {
                ToastUtil.show("未获取到图片", mContext);
            }
        }
    }

    @OnClick({R.id.icon_iv, R.id.type_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_iv:
                //图片
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
                imagePicker.setShowCamera(true);  //显示拍照按钮
                imagePicker.setCrop(true);        //允许裁剪（单选才有效）
                imagePicker.setFocusHeight(800);
                imagePicker.setFocusWidth(800);
                imagePicker.setOutPutX(800);
                imagePicker.setOutPutY(800);
                imagePicker.setSelectLimit(1);    //选中数量限制
                imagePicker.setMultiMode(false);   //单选模式(默认单选模式)
                Intent intent = new Intent(mContext.getApplicationContext(), ImageGridActivity.class);
                startActivityForResult(intent, 1004);
                break;
            case R.id.type_tv:
                // With no categories loaded, the tap only refetches; the user has to tap again
                // once the 2008 result has filled the list.
                if (list.size() > 0) {

                    new XPopup.Builder(mContext)
                            .asCustom(new RuzhuPop(this, 6, list))
                            .show();
                } else {
                    getGedanType();
                }
                break;

        }
    }

    /**
     * Shows the upload progress and sends the file with handler as the reply target; the 4006
     * branch of handleMsg stores the returned src.
     */
    private void setUploadFile(File file) {
        showProgress("上传中");
        UserApi.uploadOneFile(mContext, "http://api.example/api/upload/upload", file, handler, (BaseActivity) mContext);
    }

    /**
     * Builds the form with keys cover, name, cate_id and desc; desc may be empty because the save
     * button does not check it.
     */
    private void add() {
        showProgress("");
        Map<String, Object> map = new HashMap<>();
        map.put("cover", imageUrl);
        map.put("name", nameTv.getText().toString());
        map.put("cate_id", mGedanType.getId());
        map.put("desc", desTv.getText().toString());
        // Request code 2009 routes the reply to the branch that finishes the screen.
        UserApi.postMethod(handler, mContext, 2009, 2009, map, "http://api.example/api/song_sheet/create", (BaseActivity) mContext);

    }

    private void getGedanType() {
        // No parameters are sent; the reply fills list under arg1 2008.
        UserApi.getMethod(handler, mContext, 2008, 2008, null, "http://api.example/api/song_sheet/cate", (BaseActivity) mContext);
    }


}
