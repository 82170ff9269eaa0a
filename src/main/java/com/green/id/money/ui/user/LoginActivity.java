package com.green.id.money.ui.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.green.id.money.R;
import com.green.id.money.api.presenter.UserPresenter;
import com.green.id.money.beans.UserInfoBean;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.ui.base.BaseActivity;
import com.green.id.money.utils.StatusBarUtil;
import com.green.id.money.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone and password login; links to register and to forgot password.
 */
public class LoginActivity extends BaseActivity<UserPresenter> {

    @BindView(R.id.layout_toolbar)
    RelativeLayout layout_toolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;
    @BindView(R.id.et_phone_login)
    EditText et_phone_login;
    @BindView(R.id.et_password_login)
    EditText et_password_login;

    @Override
    public UserPresenter buildPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        tv_title_toolbar.setText(R.string.str_login);
        StatusBarUtil.setGradientColor(this, layout_toolbar);
        StatusBarUtil.setDarkMode(this);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_login, R.id.tv_register_login, R.id.tv_forget_login})
    public void setListener(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                onBackPressed();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_register_login:
                startActivity(RegisterActivity.bindIntent(this, RegisterActivity.TYPE_REGISTER));
                break;
            case R.id.tv_forget_login:
                startActivity(RegisterActivity.bindIntent(this, RegisterActivity.TYPE_FORGET_PASSWORD));
                break;
        }
    }

    private void login() {
        String phone = et_phone_login.getText().toString().trim();
        String password = et_password_login.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast(getString(R.string.str_input_phone_password));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        presenter.loginUser(map, "action_login");
    }

    @Override
    public void onSuccess(int code, String message, Object data, String action) {
        if ("action_login".equals(action)) {
            PreferencesHelper.getInstance().saveUserInfoBean((UserInfoBean) data);
            finish();
        }
    }

    @Override
    public void onFailed(int code, String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static Intent bindIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }
}
