/*
 * Shows a dialog with a fixed notice, underlined links to the registration agreement and the
 * privacy screen, and a confirm button. onCreate reads optional arguments and at once requests
 * system parameters. handleMsg keeps the registration agreement text from the reply for the
 * agreement link. Views are bound in onCreateView and released in onDestroyView. With type 1, the
 * back key also finishes the host activity.
 */
package com.solvalia.lalifa.ui.common;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvalia.base.manager.UiManager;
import com.solvalia.base.util.GsonUtil;
import com.solvalia.lalifa.R;
import com.solvalia.lalifa.api.UserApi;
import com.solvalia.lalifa.base.BaseActivity;
import com.solvalia.lalifa.base.BaseDialogFragment;
import com.solvalia.lalifa.model.NewsResponse;
import com.solvalia.lalifa.model.ParamsBean;

import java.util.HashMap;
import java.util.Map;

public class ProtcalDialogFragment extends BaseDialogFragment {
  private String title, content;
  private String leftBtn, rightBtn;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.btn_right)
  TextView btnRight;
  @BindView(R.id.login_rule_btn)
  TextView loginRuleBtn;
  @BindView(R.id.login_privacy)
  TextView loginPrivacy;
  /**
   * Set in onCreateView and released in onDestroyView; each bound view must be unbound exactly
   * once.
   */
  private Unbinder unbinder;

  //弹窗类型 为1时按返回键关闭宿主Activity
  private int jumpType = -1;
  private OnOperationConfirmListen mOnOperationConfirmListen;
  private OnOperationCancelListen mOnOperationCancelListen;
  private String registerContent;

  @Override
  protected void handleMsg(Message msg) {
    NewsResponse<String> result = null;
    // A message with what 4001 hides the progress indicator and shows obj as a message when obj is
    // present.
    switch (msg.what) {
      case 4001:
        hideProgress();
        if (msg.obj != null) {
          showMessage(msg.obj.toString());
        }
        break;
      case 4002:
        result = (NewsResponse<String>) msg.obj;
        switch (msg.arg1) {
          case 8024:  // 协议
            // A null parse leaves registerContent unchanged, so the agreement link keeps passing
            // whatever it held before, which is null if no reply has arrived.
            ParamsBean paramsBean = (ParamsBean) GsonUtil.getObject(result.getData(), ParamsBean.class);
            if (paramsBean != null) {
              registerContent = paramsBean.getUserRegisterProtocol();

            }
            break;
        }

        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      title = bundle.getString("title");
      content = bundle.getString("content");
      leftBtn = bundle.getString("leftBtn");
      rightBtn = bundle.getString("rightBtn");
      // Bundle.getInt returns 0 when the key is absent, so only an explicit type of 1 turns on the
      // back-key behaviour. Without any arguments, jumpType stays -1.
      jumpType = bundle.getInt("type");
    }
    // The request is sent before the view exists, and its reply fills registerContent through
    // handleMsg.
    getParam();
  }

  private void getParam() {
    UserApi.postMethod(handler, mContext, 8024, 8024,
      null, "http://admin.lyricbox.example//app/syssysparam/list/json", (BaseActivity) mContext);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.common_dialog_fragment_protcal;
  }

  @Override
  protected void onInitView() {
    tvContent.setText("在此将向您说明：\n" +
      "      为了帮助您更好的使用本APP，我们可能会收集手机地理位置、存储权限、摄像头等敏感信息,您有权利拒绝或撤回授权；");
    // setFlags replaces the paint's whole flag set with the underline flag rather than adding to
    // it.
    loginRuleBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    loginPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    //按下返回键时关闭宿主Activity
    if (jumpType == 1) {
      // Returning false lets the dialog handle the back key as usual after the host activity is
      // told to finish.
      getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().finish();
            return false;
          }
          return false;
        }
      });
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds against the view the base class inflates; unbinder must be non-null when onDestroyView
    // runs.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  public void setOnOperationConfirmListen(OnOperationConfirmListen onOperationConfirmListen) {
    mOnOperationConfirmListen = onOperationConfirmListen;
  }

  @OnClick({R.id.btn_right, R.id.login_rule_btn, R.id.login_privacy})
  public void onViewClicked(View view) {
    Map<String, Object> map;
    switch (view.getId()) {
      case R.id.login_rule_btn:
        map = new HashMap<>();
        map.put("title", "注册协议");
        // registerContent comes from the 8024 reply and is null if the user taps before that reply
        // arrives.
        map.put("content", registerContent);
        UiManager.switcher(mContext, map, WebviewContentActivity.class);
        break;
      case R.id.login_privacy:
        map = new HashMap<>();
        map.put("title", "隐私政策");
        UiManager.switcher(mContext, map, PrivacyActivity.class);

        break;
      case R.id.btn_right:
        // The confirm listener is optional; the dialog dismisses either way.
        if (mOnOperationConfirmListen != null) {
          mOnOperationConfirmListen.setOperationConfirm();
        }
        dismiss();
        break;
    }
  }

  public void setOnOperationCancelListen(OnOperationCancelListen onOperationCancelListen) {
    mOnOperationCancelListen = onOperationCancelListen;
  }

  public interface OnOperationConfirmListen {
    void setOperationConfirm();
  }

  public interface OnOperationCancelListen {
    void setOperationCancel();
  }
}
