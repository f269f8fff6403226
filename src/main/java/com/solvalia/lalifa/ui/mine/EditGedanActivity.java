/*
 * Edits an existing song list: it reads a GedanDetailBean from the "data" intent extra, fills the
 * cover, name, description and category views from it, and posts the edited values to the server.
 * Results of the UserApi calls are handled in handleMsg, which switches on msg.what for success,
 * failure, upload success and upload failure. For a success it then switches on msg.arg1 to tell
 * the category fetch (2008) from the save (2016). The cover is picked with ImagePicker and
 * uploaded at once, and the returned URL is kept in imageUrl for the save. The category is picked
 * in a RuzhuPop popup, which reports its choice through the "ruzhu" RxManager event and so sets
 * cate_id.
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
import com.solvalia.lalifa.ui.mine.mode.GedanDetailBean;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditGedanActivity extends BaseActivity {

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


    private GedanDetailBean gedanDetailBean;
    /**
     * Category options parsed from the 2008 response; the category popup opens only when this list
     * is non-empty.
     */
    private List<GedanTypeBean> list=new ArrayList<>();
    private GedanTypeBean mGedanType;
    /**
     * Category id sent as "cate_id" on save: it starts from the passed detail and is replaced
     * whenever the popup reports a choice.
     */
    private String cate_id;
    private ImageUrl imgbean;
    /**
     * Cover URL submitted on save: it starts as the existing cover and is replaced by the src of
     * each successful upload. Saving is refused while it is null or empty.
     */
    private String imageUrl;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gedan_add;
    }

    /**
     * Last response read from msg.obj, shared by the success and failure branches so they can show
     * getMsg().
     */
    NewsResponse<String> result;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {

            case 4002://全部获取成功
                hideProgress();
                // Generic casts are unchecked, so this succeeds for any NewsResponse; the 2008
                // branch below casts the same object again to read its data as a list of maps.
                result = (NewsResponse<String>) msg.obj;
                //判断收集数据类型
                int apiType = msg.arg1;
                switch (apiType) {
                    case 2008://获取类型
                        NewsResponse<List<Map<String, Object>>> resultList = (NewsResponse<List<Map<String, Object>>>) msg.obj;
                        Gson gson = new Gson();
                        List<Map<String, Object>> datas = resultList.getDataObject();
                        if (datas!=null&&datas.size()>0) {
                            for (int i = 0; i < datas.size(); i++) {
                                // Each map item is turned back into JSON and parsed as a
                                // GedanTypeBean, which converts the loosely typed map into the
                                // bean the popup needs; a null or empty data list adds nothing.
                                GedanTypeBean bean= gson.fromJson(gson.toJson(datas.get(i)), GedanTypeBean.class);
                                list.add(bean);
                            }
                        }

                        break;
                    case 2016:
                        showMessage(result.getMsg());
                        // finish only schedules the close, so the event below is still posted to
                        // RxManager subscribers after the server message is shown.
                        finish();
                        mRxManager.post("addgedan", "cg");
                        break;
                }
                break;
            case 4001://全部获取失败
                hideProgress();
                // A cast failure, or getMsg on a null result, lands in the catch, so a malformed
                // failure message logs a stack trace instead of crashing; only the toast is lost.
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 4006://上传图片成功

                // Upload data arrives as a map and is converted to ImageUrl. If the conversion
                // gives null, imageUrl and the shown cover stay as they were.
                imgbean= GsonUtil.map2Bean((Map<String, Object>) ((NewsResponse<Object>) msg.obj).getDataObject(),ImageUrl.class);
                hideProgress();
                if (imgbean!=null) {
                    imageUrl = imgbean.getSrc();
                    Glides.getInstance().load(mContext, imgbean.getSrc(), iconIv, R.drawable.default_1_1);
                }
                break;
            case 4007://上传图片失败
                hideProgress();
                try {
                    result = (NewsResponse<String>) msg.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        gedanDetailBean= (GedanDetailBean) getIntent().getSerializableExtra("data");
        topTitle.setTitle("编辑歌单");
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
        topTitle.setRightColor(getResources().getColor(R.color.txt_FF7519));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        // -2 is WRAP_CONTENT, so the right-hand view of the title sizes to its content instead of
        // keeping its layout size.
        layoutParams.width = -2;
        layoutParams.height = -2;
        topTitle.iv_right.setLayoutParams(layoutParams);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                // Saving needs a cover URL and a non-empty name; the description and category are
                // sent as they stand, even when empty.
                if (StringUtil.isNullOrEmpty(imageUrl)) {
                    showMessage("请选择图片");
                    return;
                }
                if (StringUtil.isNullOrEmpty(nameTv.getText().toString())) {
                    showMessage("歌单名称不能为空");
                    return;
                }
                add();
            }
        });

        mRxManager.on("ruzhu", new Consumer<GedanTypeBean>() {
            @Override
            public void accept(GedanTypeBean str) throws Exception {
                // A null event is ignored. Otherwise the id becomes a string by concatenation, for
                // example id 5 gives "5", to match the String form taken from the detail bean.
                if (str!=null) {
                    mGedanType=str;
                    cate_id=str.getId()+"";
                    typeTv.setText(str.getCate_name());
                }
            }
        });
        getGedanType();

        // Without a "data" extra the form stays blank, apart from the category list fetched above.
        if (gedanDetailBean!=null) {
            cate_id=gedanDetailBean.getCate_id();
            imageUrl=gedanDetailBean.getCover();
            Glides.getInstance().load(mContext, gedanDetailBean.getCover(), iconIv, R.drawable.default_1_1);

            desTv.setText(StringUtil.isNullOrEmpty(gedanDetailBean.getDesc())?"":gedanDetailBean.getDesc());
            nameTv.setText(StringUtil.isNullOrEmpty(gedanDetailBean.getName())?"":gedanDetailBean.getName());
            // The category label comes from the nested cate object, while cate_id came from the
            // detail's own field above.
            GedanTypeBean bean=gedanDetailBean.getCate();
            if (bean!=null) {
                typeTv.setText(StringUtil.isNullOrEmpty(bean.getCate_name())?"":bean.getCate_name());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
         if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                setUploadFile(new File(images.get(0).path));

            } else {
                ToastUtil.show("未获取到图片", mContext);
            }
       }
    }

    @OnClick({R.id.icon_iv, R.id.type_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_iv:
                // Configures the shared picker for a single image, with the camera offered and the
                // image cropped to an 800 by 800 focus area and output size.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setShowCamera(true);
                imagePicker.setCrop(true);
                imagePicker.setFocusHeight(800);
                imagePicker.setFocusWidth(800);
                imagePicker.setOutPutX(800);
                imagePicker.setOutPutY(800);
                imagePicker.setSelectLimit(1);
                imagePicker.setMultiMode(false);
                Intent intent = new Intent(mContext.getApplicationContext(), ImageGridActivity.class);
                startActivityForResult(intent, 1004);
                break;
            case R.id.type_tv:
                // Before the categories have loaded, a tap only starts another fetch, so the user
                // has to tap again once the 2008 response has filled the list.
                if (list.size()>0) {
                    new XPopup.Builder(mContext)
                            .asCustom(new RuzhuPop(this,6,list))
                            .show();
                }else {
                    getGedanType();
                }
                break;

        }
    }



    /**
     * The upload answers on handler; the 4006 branch of handleMsg stores the returned src and
     * shows it in iconIv.
     */
    private void setUploadFile(File file) {
        showProgress("上传中");
        UserApi.uploadOneFile(mContext, "http://admin.musicapp.example/api/upload/upload", file, handler,
                (BaseActivity) mContext);
    }

    /**
     * Builds the edit request from the current form. The id comes from gedanDetailBean, so this
     * needs the activity to have been started with a "data" extra.
     */
    private void add() {
        showProgress("");
        Map<String,Object> map=new HashMap<>();
        map.put("id",gedanDetailBean.getId());
        map.put("cover",imageUrl);
        map.put("name",nameTv.getText().toString());
        map.put("cate_id",cate_id);
        map.put("desc",desTv.getText().toString());
        UserApi.postMethod(handler, mContext, 2016, 2016,
                map, "http://admin.musicapp.example/api/song_sheet/edit", (BaseActivity) mContext);
    }

    /**
     * Request code 2008 routes the response to the category-parsing branch of handleMsg; no
     * parameters are sent.
     */
    private void getGedanType() {
        UserApi.getMethod(handler, mContext, 2008, 2008, null,
                "http://admin.musicapp.example/api/song_sheet/cate", (BaseActivity) mContext);
    }


}
