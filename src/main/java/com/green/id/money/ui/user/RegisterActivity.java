package com.green.id.money.ui.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.green.id.money.R;
import com.green.id.money.api.presenter.UserPresenter;
import com.green.id.money.beans.UserInfoBean;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.ui.base.BaseActivity;
import com.green.id.money.ui.web.WebActivity;
import com.green.id.money.utils.StatusBarUtil;
import com.green.id.money.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Type 1 registers a new user; type 2 sets a new password for a forgotten one. Both first ask for
 * an SMS code for the phone typed.
 */
public class RegisterActivity extends BaseActivity<UserPresenter> {

    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_FORGET_PASSWORD = 2;

    @BindView(R.id.layout_toolbar)
    RelativeLayout layout_toolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;
    @BindView(R.id.et_phone_register)
    EditText et_phone_register;
    @BindView(R.id.et_code_register)
    EditText et_code_register;
    @BindView(R.id.et_password_register)
    EditText et_password_register;
    @BindView(R.id.tv_code_register)
    TextView tv_code_register;
    @BindView(R.id.tv_privacy_register)
    TextView tv_privacy_register;
    @BindView(R.id.tv_login_register)
    TextView tv_login_register;
    @BindView(R.id.iv_show_password_register)
    ImageButton iv_show_password_register;
    @BindView(R.id.iv_clear_password_register)
    ImageButton iv_clear_password_register;
    private int type;
    private boolean isShowPassword = false;

    @Override
    public UserPresenter buildPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_register;
    }

    @Override
    public void init() {
        type = getIntent().getIntExtra("type", TYPE_REGISTER);
        tv_title_toolbar.setText(type == TYPE_REGISTER ? R.string.str_register : R.string.str_forget_password);
        StatusBarUtil.setGradientColor(this, layout_toolbar);
        StatusBarUtil.setDarkMode(this);
    }

    @OnClick({R.id.tv_code_register, R.id.tv_privacy_register, R.id.iv_show_password_register,
            R.id.iv_clear_password_register, R.id.iv_back_toolbar, R.id.tv_register})
    public void setListener(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                onBackPressed();
                break;
            case R.id.tv_code_register:
                getSmsCode();
                break;
            case R.id.tv_register:
                submit();
                break;
            case R.id.iv_show_password_register:
                isShowPassword = !isShowPassword;
                et_password_register.setTransformationMethod(isShowPassword
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                et_password_register.setSelection(et_password_register.length());
                break;
            case R.id.iv_clear_password_register:
                et_password_register.setText("");
                break;
            case R.id.tv_privacy_register:
                startActivity(WebActivity.bindIntent(this, tv_privacy_register.getText().toString(), "https://www.loan-site.example/privacy.html"));
                break;
        }
    }

    private void getSmsCode() {
        String phone = et_phone_register.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(getString(R.string.str_input_phone));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        if (type == TYPE_REGISTER) {
            presenter.registerUserSms(map, "action_register_sms");
        } else {
            presenter.forgetPasswordUserSms(map, "action_forget_sms");
        }
    }

    private void submit() {
        String phone = et_phone_register.getText().toString().trim();
        String code = et_code_register.getText().toString().trim();
        String password = et_password_register.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(getString(R.string.str_input_phone));
            return;
        }
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast(getString(R.string.str_input_code_password));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        if (type == TYPE_REGISTER) {
            presenter.registerUser(map, "action_register");
        } else {
            presenter.forgetPasswordUser(map, "action_forget");
        }
    }

    @Override
    public void onSuccess(int code, String message, Object data, String action) {
        if ("action_register_sms".equals(action) || "action_forget_sms".equals(action)) {
            ToastUtil.showShortToast(getString(R.string.str_code_sent));
        }
        if ("action_register".equals(action)) {
            PreferencesHelper.getInstance().saveUserInfoBean((UserInfoBean) data);
            finish();
        }
        if ("action_forget".equals(action)) {
            ToastUtil.showShortToast(getString(R.string.str_password_reset));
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

    public static Intent bindIntent(Context context, int type) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("type", type);
        return intent;
    }
}
