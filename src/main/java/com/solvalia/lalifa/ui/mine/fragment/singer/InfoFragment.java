/*
 * Loads one record for the id given to newInstance and fills four text views from its info fields.
 * onInitView reads the id and sends the request with type 4. handleMsg converts the 2042 reply
 * into a SingerDetailTopBean and passes it to initView. There is no refresh gesture, so the text
 * loads once each time the view is initialised.
 */
package com.solvalia.lalifa.ui.mine.fragment.singer;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvalia.base.util.GsonUtil;
import com.solvalia.base.util.StringUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.ui.mine.mode.RuzhuBean;
import com.solvalia.lalifa.ui.mine.mode.SingerDetailTopBean;
import com.solvalia.lalifa.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class InfoFragment extends BaseFragment {
    @BindView(R.id.jianjie_tv)
    TextView jianjieTv;
    @BindView(R.id.ziliao_tv)
    TextView ziliaoTv;
    @BindView(R.id.licheng_tv)
    TextView lichengTv;
    @BindView(R.id.partner_tv)
    TextView partnerTv;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private int id;

    private Map map;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse mNewsResponse = (NewsResponse) msg.obj;
                // 2042 is the request code used by getData()
                if (msg.arg1 == 2042) {
                    // The data object is converted to SingerDetailTopBean; if that gives null, the
                    // texts keep their layout values.
                    SingerDetailTopBean bean = GsonUtil.map2Bean((Map) mNewsResponse.getDataObject(),SingerDetailTopBean.class);
                    if (bean != null) {
                        initView(bean);
                    }
                }
                break;

            case 4001:
                hideProgress();
                break;
        }
    }


    /**
     * A null info leaves all four views unchanged. Otherwise each field that is null or empty is
     * shown as the same fixed placeholder text.
     */
    private void initView(SingerDetailTopBean bean) {
        RuzhuBean info = bean.getInfo();
        if (info!=null) {
            jianjieTv.setText(!StringUtil.isNullOrEmpty(info.getIntroduce())?info.getIntroduce():"无");
            ziliaoTv.setText(!StringUtil.isNullOrEmpty(info.getBasic_data())?info.getBasic_data():"无");
            lichengTv.setText(!StringUtil.isNullOrEmpty(info.getExperience())?info.getExperience():"无");
            partnerTv.setText(!StringUtil.isNullOrEmpty(info.getMembers())?info.getMembers():"无");
        }
    }

    public static InfoFragment newInstance(int id) {

        Bundle args = new Bundle();
        InfoFragment fragment = new InfoFragment();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Requires the fragment to have come from newInstance, since the id is read from its
        // arguments bundle.
        id = getArguments().getInt("id");
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Guests also send no_check=false. The id and type 4 are added, and the reply returns to
     * handler with request code 2042.
     */
    private void getData() {
        Map params = new HashMap();
        if (!UserUtil.isLogin()) {
            params.put("no_check", false);
        }
        params.put("id", id);
        params.put("type", 4);

        UserApi.getMethod(handler, mContext, 2042,
                2042, params,"http://admin.musicapp.example/api/home/infoCate", (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_info;
    }
}
