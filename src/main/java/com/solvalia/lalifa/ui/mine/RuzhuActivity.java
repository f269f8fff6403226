/*
 * Shows and submits an author onboarding form. On init it subscribes to the "ruzhu" RxManager
 * event and requests form data with code 2021. That response fills three option lists and, when a
 * previous application exists, prefills the form through iniView. The option popups and the image
 * picker record which field is being edited in jumpType and iconType, so their asynchronous
 * results land in the right field. Submitting validates the form, then add posts it with code
 * 2022, and every network reply comes back through handleMsg on the shared handler, which also
 * hides the progress shown before the request.
 */
package com.solvalia.lalifa.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solvalia.lalifa.ui.common.WebviewContentActivity;
import com.solvalia.lalifa.ui.common.choosePop.RuzhuPop;
import com.solvalia.lalifa.ui.mine.mode.GedanTypeBean;
import com.solvalia.lalifa.ui.mine.mode.RuzhuBean;
import com.solvalia.lalifa.ui.mine.mode.RuzhuTypeBean;
import com.solvalia.lalifa.utils.NumberUtil;
import com.solvalia.lalifa.utils.PreferencesManager;
import com.solvalia.lalifa.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuzhuActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.icon_iv1)
    ImageView iconIv1;
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.diqu_tv)
    TextView diquTv;
    @BindView(R.id.shenfen_tv)
    TextView shenfenTv;
    @BindView(R.id.liupai_tv)
    TextView liupaiTv;

    @BindView(R.id.jianjie_ed)
    EditText jianjieEd;
    @BindView(R.id.ziliao_ed)
    EditText ziliaoEd;
    @BindView(R.id.jingli_ed)
    EditText jingliEd;
    @BindView(R.id.chengyuan_ed)
    EditText chengyuanEd;
    @BindView(R.id.guoji_tv)
    TextView guojiTv;
    @BindView(R.id.zhengjianType_tv)
    TextView zhengjianTypeTv;
    @BindView(R.id.zhengjianNum_tv)
    EditText zhengjianNumTv;
    @BindView(R.id.realName_tv)
    EditText realNameTv;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    /**
     * Option lists filled from the 2021 response and handed to RuzhuPop; iniView also searches
     * them to turn saved ids back into display names.
     */
    private List<GedanTypeBean> type_info = new ArrayList<>();
    private List<GedanTypeBean> region_info = new ArrayList<>();
    private List<GedanTypeBean> schools_info = new ArrayList<>();

    /**
     * Ids of the chosen type, region, identity and school; add sends these, not the visible texts,
     * so each is set together with its TextView.
     */
    private String typeId;
    private String diquId;
    private String shenfenId;
    private String liupaiId;
    /**
     * Both image fields hold server addresses, either returned by the upload reply or loaded from
     * a saved application, not local file paths.
     */
    private String imageUrl; //头像
    private String imageUrl1; //背景图
    /**
     * Review state: "0" means no prior application; iniView sets "1", "2" or "3" from the saved
     * state, and the submit button refuses to send on "1" or "2".
     */
    private String status="0";

    private ImageUrl imgbean;

    /**
     * Which picker field the next "ruzhu" event belongs to, 0 to 5 as set in onViewClicked; it
     * stays -1 until a popup is opened, so an event before that matches no case and is ignored.
     */
    private int jumpType=-1;
    /**
     * 0 routes the next uploaded image to the avatar and 1 to the cover; it is set on click and
     * read when the upload reply 4006 arrives.
     */
    private int iconType=0;
    @BindView(R.id.login_rule_btn)
    TextView loginRuleBtn;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    /**
     * Agreement checkbox state, 0 unchecked and 1 checked, toggled by the ll_rule row.
     */
    private int isSel = 0;
    /**
     * Saved application from the 2021 response; add uses it to recover the full id number behind
     * the masked one shown in the form.
     */
    private RuzhuBean ruzhuBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_ruzhu;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("作者入驻");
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
        // Popups report the chosen option through this event rather than a callback, so the switch
        // on jumpType decides which field the bean fills. Cases 4 and 5 only change the text,
        // because add sends a fixed certificate type and no country.
        mRxManager.on("ruzhu", new Consumer<GedanTypeBean>() {
            @Override
            public void accept(GedanTypeBean bean) throws Exception {
                switch (jumpType){
                    case 0:
                        typeId=bean.getId()+"";
                        typeTv.setText(bean.getName());
                        break;
                    case 1:
                        diquId=bean.getId()+"";
                        diquTv.setText(bean.getName());
                        break;
                    case 2:
                        shenfenId=bean.getId()+"";
                        shenfenTv.setText(bean.getName());
                        break;
                    case 3:
                        liupaiId=bean.getId()+"";
                        liupaiTv.setText(bean.getName());
                        break;
                    case 4:
                        zhengjianTypeTv.setText(bean.getName());
                        break;
                    case 5:
                        guojiTv.setText(bean.getName());
                        break;
                }
            }
        });
        // The form data request is sent only here; until it answers, the option lists are empty
        // and the popups have nothing to show.
        getTypedata();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Last parsed response, shared by the 4002, 4001 and 4007 branches.
     */
    NewsResponse<String> result;
    @Override
    protected void handleMsg(Message message) {
        super.handleMsg(message);
        // 4002 and 4001 answer the requests made by getTypedata and add, while 4006 and 4007
        // answer the image upload; each branch hides the progress dialog.
        switch (message.what) {
            case 4002:
                hideProgress();
                result = (NewsResponse<String>) message.obj;
                // arg1 matches the 2021 or 2022 code given to UserApi, telling the form data load
                // apart from the submission.
                switch (message.arg1){
                    case 2021:
                        RuzhuTypeBean bean=GsonUtil.map2Bean((Map)result.getDataObject(), RuzhuTypeBean.class);
                        if(bean!=null){
                            if(bean.getType_info()!=null&&bean.getType_info().size()>0){
                                // addAll appends rather than replaces, so the lists grow with each
                                // 2021 response handled.
                                type_info.addAll(bean.getType_info());
                            }
                            if(bean.getRegion_info()!=null&&bean.getRegion_info().size()>0){
                                region_info.addAll(bean.getRegion_info());
                            }
                            if(bean.getSchools_info()!=null&&bean.getSchools_info().size()>0){
                                schools_info.addAll(bean.getSchools_info());
                            }
                            // The lists are filled above before iniView runs, which it needs in
                            // order to map saved ids to names.
                            if(bean.getUser_info()!=null){
                                ruzhuBean=bean.getUser_info();
                                iniView(ruzhuBean);
                            }
                        }
                        break;
                    case 2022:
                        // A successful submission shows the server message and closes the screen.
                        showMessage(result.getMsg());
                        finish();
                        break;
                }
                break;
            case 4001:
                hideProgress();
                // Any exception from the cast or from getMsg is caught and printed, so this reply
                // never stops the handler.
                try {
                    result = (NewsResponse<String>) message.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4006: //上传文件
                NewsResponse<String> result1 = (NewsResponse<String>) message.obj;
                // The returned data map is converted to ImageUrl; its src is the server address
                // that add later sends.
                imgbean=GsonUtil.map2Bean((Map)result1.getDataObject(), ImageUrl.class);
                hideProgress();
                if (imgbean != null){
                    // iconType picks the slot: after tapping the cover, iconType is 1, so src goes
                    // to imageUrl1 and is shown in iconIv1.
                    if(iconType==0){
                        imageUrl=imgbean.getSrc();
                        Glides.getInstance().load(mContext, imgbean.getSrc(), iconIv, R.drawable.default_1_1);
                    }else{
                        imageUrl1=imgbean.getSrc();
                        Glides.getInstance().load(mContext, imgbean.getSrc(), iconIv1, R.drawable.default_1_1);
                    }
                }
                break;
            case 4007: //上传文件失败
                hideProgress();
                try {
                    result = (NewsResponse<String>) message.obj;
                    showMessage(result.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Prefills the form from a saved application and sets status, but only when the state is not
     * null or empty. A state other than 1, 2 or 3 leaves status at "0" and the button text
     * unchanged, while the fields below are still filled.
     */
    private void iniView(RuzhuBean bean) {//1.审核通过 2.审核中 3.审核拒绝
        if(!StringUtil.isNullOrEmpty(bean.getState())){
            switch (NumberUtil.moneyNoZero(bean.getState())){
                case "1":
                    status="1";
                    sureBtn.setText("认证成功");
                    sureBtn.setBackgroundResource(R.drawable.shape_gray30);
                    break;
                case "2":
                    status="2";
                    sureBtn.setText("审核中");
                    sureBtn.setBackgroundResource(R.drawable.shape_gray30);
                    break;
                case "3":
                    status="3";
                    sureBtn.setText("重新提交");
                    sureBtn.setBackgroundResource(R.drawable.shape_yellow30);
                    break;
            }

            nameEd.setText(!StringUtil.isNullOrEmpty(bean.getSinger_name())?bean.getSinger_name():"");
            // The saved avatar and cover become the current values, so resubmitting without
            // picking new images sends them again and the cover check passes.
            imageUrl=bean.getAvatar();
            imageUrl1=bean.getCover();
            Glides.getInstance().load(mContext, imageUrl, iconIv,R.drawable.default_1_1);
            Glides.getInstance().load(mContext, imageUrl1, iconIv1,R.drawable.default_1_1);

            // Both the list id and the saved value go through NumberUtil.moneyNoZero so they
            // compare in the same form; the first match sets the id and the name, and with no
            // match both stay unset.
            for(int i=0;i<type_info.size();i++){
                if(NumberUtil.moneyNoZero(type_info.get(i).getId()+"").equals(NumberUtil.moneyNoZero(bean.getType()))){
                    typeId=NumberUtil.moneyNoZero(bean.getType());
                    typeTv.setText(type_info.get(i).getName());
                    break;
                }
            }
            for(int i=0;i<region_info.size();i++){
                if(NumberUtil.moneyNoZero(region_info.get(i).getId()+"").equals(NumberUtil.moneyNoZero(bean.getRegion()))){
                    diquId=NumberUtil.moneyNoZero(bean.getRegion());
                    diquTv.setText(region_info.get(i).getName());
                    break;
                }
            }
            // Identity has no list from the server; only codes 1 and 2 are mapped, and any other
            // value leaves shenfenId and its text as they were.
            switch (NumberUtil.moneyNoZero(bean.getIdentity())){//身份 1.音乐人 2.创作人
                case "1":
                    shenfenId="1";
                    shenfenTv.setText("音乐人");
                    break;
                case "2":
                    shenfenId="2";
                    shenfenTv.setText("创作人");
                    break;
            }
            for(int i=0;i<schools_info.size();i++){
                if(NumberUtil.moneyNoZero(schools_info.get(i).getId()+"").equals(NumberUtil.moneyNoZero(bean.getSchools()))){
                    liupaiId=NumberUtil.moneyNoZero(bean.getSchools());
                    liupaiTv.setText(schools_info.get(i).getName());
                    break;
                }
            }
            jianjieEd.setText(!StringUtil.isNullOrEmpty(bean.getIntroduce())?bean.getIntroduce():"");
            ziliaoEd.setText(!StringUtil.isNullOrEmpty(bean.getBasic_data())?bean.getBasic_data():"");
            jingliEd.setText(!StringUtil.isNullOrEmpty(bean.getExperience())?bean.getExperience():"");
            chengyuanEd.setText(!StringUtil.isNullOrEmpty(bean.getMembers())?bean.getMembers():"");
            // Country and document type are fixed texts here, matching the certificates_type "1"
            // that add always sends.
            guojiTv.setText("中国");
            zhengjianTypeTv.setText("居民身份证");
            // The id number is shown masked through StringUtil.hideIdCard; add compares the field
            // against this masked text to decide whether to send the saved number.
            zhengjianNumTv.setText(!StringUtil.isNullOrEmpty(bean.getId_number())?StringUtil.hideIdCard(bean.getId_number()):"");
            realNameTv.setText(!StringUtil.isNullOrEmpty(bean.getReal_name())?bean.getReal_name():"");
        }
    }

    /**
     * Handles every tap on the form: image slots open the picker, option fields open a RuzhuPop,
     * the button validates and submits, and the rule row and link toggle and show the agreement.
     */
    @OnClick({R.id.icon_iv, R.id.icon_iv1, R.id.type_tv, R.id.diqu_tv,R.id.shenfen_tv,
            R.id.liupai_tv, R.id.guoji_tv, R.id.zhengjianType_tv, R.id.sure_btn,
            R.id.login_rule_btn, R.id.ll_rule})
    public void onViewClicked(View view) {
        Map<String, Object> intentdata;
        switch (view.getId()) {
            case R.id.icon_iv://头像
                // iconType must be set before the picker opens, because the upload reply does not
                // say which slot the file was for.
                iconType=0;
                ImagePicker instance = ImagePicker.getInstance();
                instance.setImageLoader(new GlideImageLoader());   //设置图片加载器
                instance.setShowCamera(true);                      //显示拍照按钮
                instance.setCrop(true);                           //允许裁剪（单选才有效）
                // The avatar is cropped to 600 by 600 pixels; the cover below uses 800 by 800.
                instance.setFocusHeight(600);
                instance.setFocusWidth(600);
                instance.setOutPutX(600);
                instance.setOutPutY(600);
                instance.setSelectLimit(1);              //选中数量限制
                instance.setMultiMode(false);
                // ImagePicker.getInstance is used for both slots, so every setting is set again on
                // each open to replace the other slot's values.
                startActivityForResult(new Intent(mContext.getApplicationContext(), ImageGridActivity.class), RESULT_CODE);  //打开选择器
                break;
            case R.id.icon_iv1://封面图
                iconType=1;
                ImagePicker instance1 = ImagePicker.getInstance();
                instance1.setImageLoader(new GlideImageLoader());   //设置图片加载器
                instance1.setShowCamera(true);                      //显示拍照按钮
                instance1.setCrop(true);                           //允许裁剪（单选才有效）
                instance1.setFocusHeight(800);
                instance1.setFocusWidth(800);
                instance1.setOutPutX(800);
                instance1.setOutPutY(800);
                instance1.setSelectLimit(1);              //选中数量限制
                instance1.setMultiMode(false);
                startActivityForResult(new Intent(mContext.getApplicationContext(), ImageGridActivity.class), RESULT_CODE);  //打开选择器
                break;
            case R.id.type_tv:
                // Each case sets jumpType to the same code RuzhuPop receives, so the "ruzhu" event
                // is routed back to this field; document type uses 4 and country uses 5, as in the
                // event switch.
                jumpType=0;
                new XPopup.Builder(mContext).asCustom(new RuzhuPop(RuzhuActivity.this,0,type_info)).show();
                break;
            case R.id.diqu_tv:
                jumpType=1;
                new XPopup.Builder(mContext).asCustom(new RuzhuPop(RuzhuActivity.this,1,region_info)).show();
                break;
            case R.id.shenfen_tv:
                jumpType=2;
                new XPopup.Builder(mContext).asCustom(new RuzhuPop(RuzhuActivity.this,2)).show();
                break;
            case R.id.liupai_tv:
                jumpType=3;
                new XPopup.Builder(mContext).asCustom(new RuzhuPop(RuzhuActivity.this,3,schools_info)).show();
                break;
            case R.id.guoji_tv:
                jumpType=5;
                new XPopup.Builder(mContext).asCustom(new RuzhuPop(RuzhuActivity.this,5)).show();
                break;
            case R.id.zhengjianType_tv:
                jumpType=4;
                new XPopup.Builder(mContext).asCustom(new RuzhuPop(RuzhuActivity.this,4)).show();
                break;
            case R.id.sure_btn:
                // Checks run in order and stop at the first failure with a single message: review
                // state, cover image, the chosen texts, id number, real name, then the agreement.
                // The avatar is not checked.
                if(status.equals("2")){
                    showMessage("审核中，无需再次提交");
                    return;
                }
                if(status.equals("1")){
                    showMessage("您已经认证成功了，无需再次提交");
                    return;
                }
                if(StringUtil.isNullOrEmpty(imageUrl1)){
                    showMessage("请选择背景图");
                    return;
                }
                if(StringUtil.isNullOrEmpty(typeTv.getText().toString())){
                    showMessage("请选择类型");
                    return;
                }
                if(StringUtil.isNullOrEmpty(diquTv.getText().toString())){
                    showMessage("请选择地区");
                    return;
                }
                if(StringUtil.isNullOrEmpty(shenfenTv.getText().toString())){
                    showMessage("请选择身份");
                    return;
                }
                if(StringUtil.isNullOrEmpty(liupaiTv.getText().toString())){
                    showMessage("请选择流派");
                    return;
                }
                if(StringUtil.isNullOrEmpty(zhengjianTypeTv.getText().toString())){
                    showMessage("请选择证件类型");
                    return;
                }
                if(StringUtil.isNullOrEmpty(zhengjianNumTv.getText().toString())){
                    showMessage("请输入证件号");
                    return;
                }
                if(StringUtil.isNullOrEmpty(realNameTv.getText().toString())){
                    showMessage("请输入真实姓名");
                    return;
                }
                if(isSel==0){
                    showMessage("请阅读并同意入驻协议");
                    return;
                }
                add();
                break;
            case R.id.ll_rule:
                if (isSel == 1) {
                    ivSelect.setImageResource(R.drawable.sel_no);
                    isSel = 0;
                } else {
                    ivSelect.setImageResource(R.drawable.sel_yes);
                    isSel = 1;
                }
                break;
            case R.id.login_rule_btn: // 入驻协议
                // The agreement text comes from preferences under "author", empty if never stored,
                // and is shown in WebviewContentActivity.
                intentdata = new HashMap<>();
                intentdata.put("title", "入驻协议");
                intentdata.put("content", PreferencesManager.getInstance().getString("author", ""));
                UiManager.switcher(mContext, intentdata, WebviewContentActivity.class);
                break;
        }
    }

    /**
     * Code passed to the image picker; onActivityResult compares the result code it receives with
     * this value.
     */
    private static final int RESULT_CODE = 1004;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CODE) {
            if (data != null) {
                // Only the first picked item is uploaded, which fits the select limit of 1 set
                // before opening the picker.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                File file = new File(images.get(0).path);
                setUploadFile(file);
            } else {
                ToastUtil.show("未获取到图片", mContext);
            }
        }
    }

    /**
     * 上传图片
     *
     * @param picFile
     */
    private void setUploadFile(File picFile) {
        // The progress shown here is hidden when the response arrives as 4006 or as 4007.
        showProgress("上传中");
        UserApi.uploadOneFile(mContext, "https://admin.appserver.example/api/upload/upload", picFile, handler, (BaseActivity) mContext);
    }

    /**
     * Loads the option lists and any saved application; the reply returns as 4002 with arg1 2021.
     */
    private void getTypedata(){
        UserApi.getMethod(handler,mContext,2021,2021,null,"https://admin.appserver.example/api/settled/musicianView",(BaseActivity)mContext);
    }

    /**
     * Builds the submission from the stored ids and the field texts; ids never chosen stay null in
     * the map, and empty text fields are sent as empty strings.
     */
    private void add(){
        showProgress("");
        Map<String,String> map=new HashMap<>();
        map.put("singer_name",nameEd.getText().toString());
        map.put("avatar",imageUrl);
        map.put("cover",imageUrl1);
        map.put("type",typeId);
        map.put("region",diquId);
        map.put("identity",shenfenId);
        map.put("introduce",jianjieEd.getText().toString());
        map.put("basic_data",ziliaoEd.getText().toString());
        map.put("experience",jingliEd.getText().toString());
        map.put("members",chengyuanEd.getText().toString());
        String idNumber=zhengjianNumTv.getText().toString();
        // If the field still shows the masked saved number, the real saved number is sent instead.
        // For example, a stored number left untouched in the form sends the stored value, while
        // any edit sends exactly what was typed.
        if(ruzhuBean!=null&&!StringUtil.isNullOrEmpty(ruzhuBean.getId_number())
                &&idNumber.equals(StringUtil.hideIdCard(ruzhuBean.getId_number()))){
            idNumber=ruzhuBean.getId_number();
        }
        map.put("id_number",idNumber);
        map.put("real_name",realNameTv.getText().toString());
        map.put("certificates_type","1");
        map.put("schools",liupaiId);
        // The reply returns as 4002 with arg1 2022, which shows the message and closes the screen,
        // or as 4001, which only shows the message and keeps the form open.
        UserApi.postMethod(handler,mContext,2022,2022,map,"https://admin.appserver.example/api/settled/musician",(BaseActivity)mContext);
    }
}
