/*
 * Lets the user write a post of up to 500 characters, attach up to nine local images and
 * optionally a song, then publish it. Images picked in onActivityResult collect in listOnlyTrue,
 * and imagesData rebuilds the grid's list from them plus a trailing add tile. On submit, any
 * images are uploaded first through setUploadFile; the handler's 4019 branch stores the returned
 * URLs in listUrl and calls addCircle. addCircle posts the text, the URLs and musicId, and the
 * 4002 branch with arg1 2027 shows the reply, finishes and posts on the "maitian" channel. Text
 * length reaches numTv through handler messages 123 and 234.
 */
package com.solvalia.lalifa.ui.maitian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.solvalia.base.control.Glides;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.wxphonto.GlideImageLoader;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.ImageBean;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.maitian.adapter.ImageViewGridViewAdapter;
import com.solvalia.lalifa.ui.maitian.mode.ImageUrl1;
import com.solvalia.lalifa.ui.mine.JoinGedanActivity1;
import com.solvalia.lalifa.ui.mine.mode.MusicBean;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMaitianActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.sel_music_ll)
    LinearLayout selMusicLl;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    @BindView(R.id.item_good_lay)
    CardView itemGoodLay;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.singer_tv)
    TextView singerTv;
    @BindView(R.id.song_ll)
    LinearLayout songLl;
    @BindView(R.id.content_ed)
    EditText contentEd;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    /**
     * Backing list for the grid adapter: every picked image, then the add tile if there are fewer
     * than nine entries. Only imagesData changes it, clearing and refilling it in place.
     */
    private List<ImageBean> list = new ArrayList<>();
    /**
     * Holds only the user's picked images, in pick order. Previews, deletion, the picker limit and
     * the upload all read from this list.
     */
    private List<ImageBean> listOnlyTrue = new ArrayList<>();
    private ImageViewGridViewAdapter imageAdapter;
    /**
     * Last accepted text length (at most 500), shown by the 234 message.
     */
    private int num = 0;
    /**
     * Files handed to the upload; refilled from listOnlyTrue on every submit.
     */
    ArrayList<File> files = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_maitian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the editor
        // and the grid stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        topTitle.setTitle("发布麦田动态");
        topTitle.setBgColor(9, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // Three-column grid with 20 spacing between cells; the adapter also receives displayWidth.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
        imageAdapter = new ImageViewGridViewAdapter(mContext, list, displayWidth);
        recycler.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Images come before the add tile in list, so a position below listOnlyTrue.size()
                // is an image and the position equal to it is the tile. With 2 images, taps on 0
                // or 1 preview and a tap on 2 does nothing here.
                if (position != listOnlyTrue.size() && listOnlyTrue.size() > 0) {//判断是否是点击最后的图标
                    List<String> images = new ArrayList<>();
                    for (int i = 0; i < listOnlyTrue.size(); i++) {
                        images.add(listOnlyTrue.get(i).getPath());
                    }
                    // Opens a preview of all picked paths, starting at the tapped one.
                    startPreview(images, position);
                }
            }
        });

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del: {
                        // position indexes listOnlyTrue directly because images lead the grid. The
                        // rebuild brings the add tile back once the count drops below nine.
                        listOnlyTrue.remove(position);
                        imagesData();
                    }
                    break;
                    // The add tile's own add view: the keyboard is hidden first so it does not
                    // cover the picker.
                    case R.id.iv_image_add: {
                        hintKbTwo();
                        addImage(position);
                    }
                    break;
                }
            }
        });

        // First build: with no images picked, the grid shows only the add tile.
        imagesData();

        contentEd.addTextChangedListener(new TextWatcher() {//统计编辑框中的字数
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Above 500 the counter shows 500/500 and a warning; the text is not trimmed, and
                // num keeps its last value.
                if (editable.length() > 500) {
                    handler.sendEmptyMessage(123);
                } else {
                    num = editable.length();
                    handler.sendEmptyMessage(234);
                }
            }
        });
        // A MusicBean posted on the "music" channel fills the song card and sets musicId; a null
        // bean is ignored.
        mRxManager.on("music", new Consumer<MusicBean>() {
            @Override
            public void accept(MusicBean musicBean) throws Exception {
                if (musicBean != null) {
                    // Kept as a string for addCircle. It stays null until a song arrives, so
                    // music_id is sent as null otherwise.
                    musicId = musicBean.getId() + "";
                    songLl.setVisibility(View.VISIBLE);
                    Glides.getInstance().load(mContext, musicBean.getCover(), imageIv, R.drawable.default_1_1);
                    titleTv.setText(!StringUtil.isNullOrEmpty(musicBean.getName()) ? musicBean.getName() : "未知");
                    singerTv.setText(!StringUtil.isNullOrEmpty(musicBean.getSinger_name()) ? musicBean.getSinger_name() : "未知");
                    // A sole value of 1 shows the extra type label; any other value hides it.
                    if (musicBean.getSole() == 1) {
                        typeTv.setVisibility(View.VISIBLE);
                    } else {
                        typeTv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Position of the add tile at the last tap.
     */
    private int positon;

    private void addImage(int position) {
        this.positon = position;
        // The tile's position equals the current image count, so 9 means the limit is already
        // reached.
        if (positon >= 9) {
            showMessage("最多只能上传9张图片");
            return;
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        // The picker may only return what is left. With 4 images already picked, the limit is 9 -
        // 4 = 5.
        if (listOnlyTrue != null) {
            if (listOnlyTrue.size() > 0) {
                imagePicker.setSelectLimit(9 - listOnlyTrue.size());
            } else {
                imagePicker.setSelectLimit(9);
            }
        } else {
            imagePicker.setSelectLimit(9);
        }
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setMultiMode(true);    //true多选
        // Request code 100 is the one onActivityResult checks for.
        Intent intent = new Intent(mContext.getApplicationContext(), ImageGridActivity.class);
        startActivityForResult(intent, 100);

    }

    /**
     * Rebuilds the grid's list: all picked images, then one add tile (add_jubao, location true)
     * while there are fewer than nine entries. With nine images no tile is added, so the grid
     * holds exactly nine.
     */
    private void imagesData() {
        list.clear();
        if (list == null) {
            return;
        }
        if (listOnlyTrue != null && listOnlyTrue.size() > 0) {
            list.addAll(listOnlyTrue);
        }
        if (list.size() < 9) {
            ImageBean imageBean = new ImageBean();
            imageBean.setLocation(true);
            imageBean.setDrawable(R.drawable.add_jubao);
            list.add(imageBean);
        }
        imageAdapter.notifyDataSetChanged();
        recycler.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {    //选择图片后返回
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's item result code is handled; any other result code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // files is overwritten here but rebuilt from listOnlyTrue at submit, so
                    // listOnlyTrue is what keeps the picks.
                    files.clear();
                    for (int i = 0; i < images.size(); i++) {
                        files.add(new File(images.get(i).path));
                    }
                    // New picks are appended after earlier ones as non-tile beans that carry only
                    // a path.
                    for (ImageItem imageItem : images) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setLocation(false);
                        imageBean.setPath(imageItem.path);
                        listOnlyTrue.add(imageBean);
                    }
                    imagesData();
                }
            } else {
                // Reached when the picker result arrives without data or under another request
                // code.
                ToastUtil.show("未获取到图片", mContext);
            }
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // 123 and 234 come from the text watcher in onInitView.
            case 123:
                numTv.setText("500/500");
                showMessage("输入的内容不能多于500字");
                break;
            case 234:
                numTv.setText(num + "/" + 500);
                break;
            // 4001 and 4007 are handled alike: they hide the progress and show the message text if
            // there is one.
            case 4001:
                hideProgress();
                if (msg.obj != null)
                    showMessage(msg.obj.toString());
                break;
            case 4007:
                hideProgress();
                if (msg.obj != null)
                    showMessage(msg.obj.toString());
                break;
            // 4002 hides the progress, then arg1 picks the request. The 2027 case matches the code
            // that addCircle passes.
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    //发麦田
                    case 2027: {
                        showMessage(newsResponse.getMsg());
                        // After closing, "cg" is posted on the "maitian" channel so that
                        // subscribers can react to the new post.
                        finish();
                        mRxManager.post("maitian", "cg");
                    }
                    break;
                }
                break;
            //上传文件
            case 4019: {
                // The upload reply's data map is turned into ImageUrl1, and its src list becomes
                // listUrl. addCircle runs either way; if the conversion gives null, listUrl keeps
                // its previous value.
                NewsResponse newsResu = (NewsResponse) msg.obj;
                imgbean = GsonUtil.map2Bean((Map) newsResu.getDataObject(), ImageUrl1.class);
                if (imgbean != null) {
                    listUrl = imgbean.getSrc();
                }
                addCircle();
            }
            break;
        }
    }

    /**
     * The music row opens JoinGedanActivity1 for picking a song. The submit button checks the text
     * and then uploads or posts.
     */
    @OnClick({R.id.sel_music_ll, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_music_ll:
                UiManager.switcher(mContext, JoinGedanActivity1.class);
                break;
            case R.id.sure_tv:
                // Empty content is rejected before any network call.
                if (StringUtil.isNullOrEmpty(contentEd.getText().toString())) {
                    ToastUtil.show("内容不能为空", mContext);
                    return;
                }
                // 上传当前显示的全部图片
                files.clear();
                // Every picked image is uploaded. With none picked, the post goes out directly
                // with empty images.
                for (ImageBean imageBean : listOnlyTrue) {
                    files.add(new File(imageBean.getPath()));
                }
                if (files.size() > 0) {
                    setUploadFile(files);
                } else {
                    addCircle();
                }
                break;
        }
    }

    private String musicId;

    /**
     * Image URLs returned by the upload, joined with '|' in addCircle.
     */
    List<String> listUrl;

    private void setUploadFile(ArrayList<File> list) {
        // The progress stays up through the 4019 branch and addCircle's request. It is hidden by
        // the 4001, 4002 or 4007 branch.
        showProgress("");
        UserApi.uploadFile(mContext, "http://admin.app.example/api/upload/multiupload", list, handler, this);
    }

    ImageUrl1 imgbean;

    private void addCircle() {
        // Request body: content, images (listUrl joined by StringUtil.listToString with '|', or ""
        // when there are none) and music_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", contentEd.getText().toString());
        if (listUrl != null && listUrl.size() > 0) {
            params.put("images", StringUtil.listToString(listUrl, '|'));
        } else {
            params.put("images", "");
        }
        params.put("music_id", musicId);
        // The same code 2027 is passed twice, and the 4002 branch matches it in arg1. mContext is
        // cast to BaseActivity for the call.
        UserApi.postMethod(handler, mContext, 2027, 2027, params, "http://admin.app.example/api/dynamic/published", (BaseActivity) mContext);
    }
}
