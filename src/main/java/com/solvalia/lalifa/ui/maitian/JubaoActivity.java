/*
 * Builds a report screen: the user picks one reason from a grid loaded from the server, writes a
 * description and attaches up to six photos, and the report is then sent in two network steps.
 * onInitView reads the topic id and type from the launching intent, sets up both grids and the
 * text watcher, and asks for the reason list through getdata. Submitting checks the reason and
 * text and uploads the photo files. The upload reply, handled in handleMsg, calls add, which posts
 * the report with the returned image addresses. Every network reply and every character-counter
 * update passes through handleMsg on the activity's handler.
 */
package com.solvalia.lalifa.ui.maitian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.solvalia.base.control.ToastUtil;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.base.widget.wxphonto.GlideImageLoader;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.adapter.SelectableAdapter;
import com.solvalia.lalifa.adapter.VVholder;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.model.ImageBean;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.maitian.adapter.ImageViewGridViewAdapter;
import com.solvalia.lalifa.ui.maitian.mode.ImageUrl1;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.ui.mine.mode.JubaoTopBean;
import com.solvalia.lalifa.weight.MyTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JubaoActivity extends BaseActivity {


    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.content_ed)
    EditText contentEd;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;


    /**
     * Single-choice adapter over list; its click callback stores the chosen reason's id in typeId,
     * which submit requires to be non-empty.
     */
    private SelectableAdapter<GedanTypeBean> adapter;
    /**
     * Reason options shared with the adapter; refilled from the 2049 reply in handleMsg.
     */
    private List<GedanTypeBean> list = new ArrayList<>();
    /**
     * id and type come from the intent extras and are sent unchanged as topic_id and topic_type in
     * add.
     */
    private String id;
    private String type;
    /**
     * Current description length, written by the text watcher just before it posts message 234 so
     * that handleMsg can show it as "num/100".
     */
    private int num = 0;
    private List<ImageBean> listPhoto = new ArrayList<>(); //显示的全部数据
    /**
     * Entries are appended in pick order and submit builds the upload files from them, so removing
     * an entry here removes that photo from the upload.
     */
    private List<ImageBean> listOnlyTrue = new ArrayList<>(); //上传用 只有真实数据
    private ImageViewGridViewAdapter imageAdapter;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    /**
     * An empty string means no reason has been chosen yet; submit rejects it.
     */
    private String typeId = "";
    /**
     * Files handed to the upload; cleared and refilled from listOnlyTrue on every submit.
     */
    ArrayList<File> files = new ArrayList<File>();
    ImageUrl1 imgbean ;
    /**
     * Image addresses taken from the upload reply; add joins them into the images parameter.
     */
    List<String> listUrl;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_jubao;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);

        // Cases are keyed on msg.what; 4001 and 4007 both close the progress view and show msg.obj
        // as text when present.
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    showMessage(msg.obj + "");
                }
                break;
            case 4007:
                hideProgress();
                if (msg.obj != null) {
                    showMessage(msg.obj + "");
                }
                break;
            // The upload reply's data object is mapped to ImageUrl1 and its src list kept in
            // listUrl before add sends the report; if mapping gives null, listUrl keeps its
            // earlier value (null on a first submit, which sends an empty images value).
            case 4019:  //上传文件
                NewsResponse res11=(NewsResponse) msg.obj;
                imgbean=GsonUtil.map2Bean((Map<String, String>) res11.getDataObject(), ImageUrl1.class);
                if (imgbean!=null){
                    listUrl=imgbean.getSrc();
                }
                add();
                break;
            case 4002:
                hideProgress();
                NewsResponse res = (NewsResponse) msg.obj;
                // msg.arg1 tells which request replied: 2048 is the report post from add, 2049 the
                // reason list from getdata, the same codes those methods pass.
                switch (msg.arg1) {
                    case 2048:
                        showMessage(res.getMsg());
                        finish();
                        break;
                    case 2049:
                        // list is cleared only when the bean maps, so a failed mapping keeps the
                        // old options; the adapter is refreshed either way.
                        JubaoTopBean bean=GsonUtil.map2Bean((Map<String, String>) res.getDataObject(),JubaoTopBean.class);
                        if (bean!=null) {
                            list.clear();
                            if (bean.getData()!=null&&bean.getData().size()>0){
                                list.addAll(bean.getData());
                            }
                        }
                        adapter.update(list);
                        break;
                }
                break;
            // Posted by the watcher when the text exceeds 100 characters; the counter is pinned at
            // 100/100 and a warning shown, but the text itself is not trimmed here.
            case 123:
                numTv.setText("100" + "/100");
                showMessage("输入的内容不能多于100字");
                break;
            case 234:
                numTv.setText(num + "/100");

                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Both extras are sent to the server as read, with no check here.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Keeps the keyboard closed on entry and resizes the window when it opens, so the form
        // stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        topTitle.setTitle("举报");
        topTitle.setBgColor(9, JubaoActivity.this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);

        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        // Bound in single-select mode; setViewData picks the sel_yes or sel_no icon from
        // isSelected(position).
        adapter = new SelectableAdapter<GedanTypeBean>(mContext, list, R.layout.item_jubao_sel, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder holder, GedanTypeBean item, int position) {
                holder.setText(R.id.title_tv, item.getName());
                ImageView iv = (ImageView) holder.getView(R.id.sel_iv);
                if (isSelected(position)) {
                    iv.setImageResource(R.drawable.sel_yes);
                } else {
                    iv.setImageResource(R.drawable.sel_no);
                }
            }

            @Override
            public void setListener(VVholder holder, View convertView) {

                holder.setOnclickListener(R.id.ll);
            }

            @Override
            public void onClickBack(View v, int position, VVholder holder) {
                // Marks the tapped reason and records its id as text, e.g. an id of 3 gives typeId
                // "3".
                adapter.doSelect(list.get(position));
                typeId=list.get(position).getId()+"";

            }
        };
        //设置布局管理器
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Reasons are laid out three per row.
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
        recycler.setAdapter(adapter);

        contentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 45 characters sets num to 45 and shows 45/100; 101 characters leaves
                // num at its last value and sends 123 instead.
                if (s.length() > 100) {
                    handler.sendEmptyMessage(123);
                } else {
                    num = s.length();
                    handler.sendEmptyMessage(234);
                }
            }
        });

        // Requests the reason options now; they fill list when the 2049 reply arrives.
        getdata();
        //-------------------显示已有照片
        GridLayoutManager grid = new GridLayoutManager(mContext, 3);
        //设置布局管理器
        recycler1.setLayoutManager(grid);
        recycler1.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
        // The grid shows listPhoto, so imagesData must rebuild it after any change to
        // listOnlyTrue.
        imageAdapter = new ImageViewGridViewAdapter(mContext, listPhoto, displayWidth);
        recycler1.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //参数 position ： 在当前页的位置, //当position 等于 getSize()的时候，为添加按钮点击事件
                if (position == listOnlyTrue.size()) {
                } else {
                    // The add tile sits at index listOnlyTrue.size() and is ignored above; any
                    // other index opens a preview of all picked paths starting at that photo.
                    if (listOnlyTrue.size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < listOnlyTrue.size(); i++) {
                            list.add(listOnlyTrue.get(i).getPath());
                        }
                        startPreview(list, position);
                    }
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del: {
                        //删除
                        listOnlyTrue.remove(position);
                        // position indexes listPhoto, whose leading entries are listOnlyTrue in
                        // the same order, so the same index removes the right photo; imagesData
                        // then rebuilds the grid and brings back the add tile if needed.
                        imagesData();
                    }
                    break;
                    case R.id.iv_image_add:
                        //新增
                        hintKbTwo();
                        // position here is the add tile's index, which equals the number of photos
                        // already chosen.
                        addImage(position);
                        break;
                }
            }
        });

        imagesData();
    }

    /**
     * Index passed to addImage, equal to the count of photos chosen when the add tile was tapped.
     */
    private int positon;
    private void addImage(int positon) {
        this.positon = positon;
        // At six photos imagesData adds no add tile, and this check also refuses any position of
        // six or more.
        if (this.positon >= 6) {
            showMessage("最多只能上传6张图片");
        } else {
            //打开选择,本次允许选择的数量
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoader());
            imagePicker.setShowCamera(true);
            if (listOnlyTrue != null) {
                // Limits this pick to the slots left, e.g. 2 already chosen gives a limit of 4, so
                // the total stays at six.
                imagePicker.setSelectLimit(6 - listOnlyTrue.size());
            } else {
                imagePicker.setSelectLimit(6);
            }
            imagePicker.setCrop(false);
            imagePicker.setMultiMode(true);

            Intent intent = new Intent(mContext.getApplicationContext(), ImageGridActivity.class);
            // Request code 100 is what onActivityResult checks before it reads the picked images.
            startActivityForResult(intent, 100);
        }
    }

    private void imagesData() {

        // Rebuild order is real photos first, then one add tile while there are fewer than six, so
        // the add tile's index equals listOnlyTrue.size(); e.g. 2 photos give 3 cells, 6 photos
        // give 6 cells and no tile.
        listPhoto.clear();
        if (listPhoto == null) {
            return;
        }
        //存放照片的集合
        if (listOnlyTrue != null && listOnlyTrue.size() > 0) {
            listPhoto.addAll(listOnlyTrue);
        }
        if (listPhoto.size() < 6) {
            ImageBean photo = new ImageBean();
            photo.setLocation(true);
            photo.setDrawable(R.drawable.add_jubao);
            listPhoto.add(photo);
        }
        imageAdapter.notifyDataSetChanged();
        recycler1.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's items result code is handled; other result codes are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                if (images != null && images.size() > 0) {
                    files.clear();
                    for (int j = 0; j < images.size(); j++) {
                        files.add(new File(images.get(j).path));
                    }
                    // New picks are appended after earlier ones, so reopening the picker adds to
                    // the set rather than replacing it.
                    for(ImageItem item:images){
                        ImageBean bean=new ImageBean();
                        bean.setLocation(false);
                        bean.setPath(item.path);
                        listOnlyTrue.add(bean);
                    }

                    imagesData();
                }
            } else {
                // Shown when the items result carries no data or came back with another request
                // code.
                ToastUtil.show("未获取到图片", mContext);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.sure_tv})
    public void onViewClicked(View view) {
        // iv1 to iv4 also reach this method but match no case, so their clicks do nothing.
        switch (view.getId()) {
            case R.id.sure_tv: {
                // Checks run in order (reason, then description, then at least one photo), and the
                // first failure shows its message and stops.
                if (StringUtil.isNullOrEmpty(""+typeId)){
                    showMessage("请选择举报类型");
                    return;
                }
                if (StringUtil.isNullOrEmpty(contentEd.getText().toString())){
                    showMessage("请输入描述");
                    return;
                }
                // upload exactly the images currently shown
                files.clear();
                for (ImageBean bean : listOnlyTrue) {
                    files.add(new File(bean.getPath()));
                }
                // Photos are required: with none the report is not sent at all.
                if (files.size() > 0) {
                    setUploadFile(files);
                } else {
                    showMessage("请选择图片");
                }
            }
                break;
        }
    }

    private void setUploadFile(ArrayList<File> files2) {
        // The progress view is shown again by add and hidden only when the 4002 reply for the
        // report arrives.
        showProgress("");
        UserApi.uploadFile(mContext ,"http://admin.music.example/api/upload/multiupload",files2, handler, this);
    }

    private void add() {
        showProgress("");
        Map<String, String> params;
        params = new HashMap<>();
        params.put("topic_type", type);
        params.put("topic_id", id);
        if (listUrl!=null&&listUrl.size()>0) {
            // Addresses are joined with ',' by StringUtil.listToString; with none, the images
            // field is sent empty.
            params.put("images", StringUtil.listToString(listUrl, ','));
        }else {
            params.put("images","");

        }
        params.put("desc", contentEd.getText().toString());
        params.put("reason", typeId);
        // 2048 matches the arg1 branch in handleMsg that shows the reply message and closes the
        // screen.
        UserApi.postMethod(handler, mContext, 2048, 2048, params, "http://admin.music.example/api/user/report", (BaseActivity) mContext);
    }
    private void getdata() {
        // Same endpoint as the report post but read with GET and no parameters; 2049 routes the
        // reply to the branch that fills the reason grid.
        UserApi.getMethod(handler, mContext, 2049, 2049, null, "http://admin.music.example/api/user/report", (BaseActivity) mContext);
    }
}
