/*
 * Shows the user page. After init, the toolbar title and status bar styling are set, and on every
 * resume the stored user info decides whether the phone number appears or a login prompt with
 * register and login buttons. Clicks on the bound views arrive through setListener, which either
 * goes back or starts the settings, web, register or login screen. The view fields are filled by
 * the generated UserActivity_ViewBinding class.
 */
package com.green.id.money.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.green.id.money.R;
import com.green.id.money.api.presenter.UserPresenter;
import com.green.id.money.beans.UserInfoBean;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.ui.base.BaseActivity;
import com.green.id.money.ui.setting.SettingActivity;
import com.green.id.money.ui.web.WebActivity;
import com.green.id.money.utils.StatusBarUtil;

public class UserActivity extends BaseActivity<UserPresenter>{

    @BindView(R.id.layout_toolbar)
    RelativeLayout layout_toolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;
    @BindView(R.id.tv_phone_user)
    TextView tv_phone_user;

    @BindView(R.id.tv_privacy_user)
    TextView tv_privacy_user;
    @BindView(R.id.tv_about_user)
    TextView tv_about_user;

    @BindView(R.id.iv_head_user)
    ImageView iv_head_user;
    @BindView(R.id.tv_register_user)
    TextView tv_register_user;
    @BindView(R.id.tv_login_user)
    TextView tv_login_user;


    @Override
    public UserPresenter buildPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public void onSuccess(int code, String message, Object data, String tag) {

    }

    @Override
    public void onFailed(int code, String message) {

    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_user;
    }

    @Override
    public void init() {
        initView();
    }

    /**
     * Runs once from init; StatusBarUtil gives the toolbar a gradient and switches the status bar
     * to dark mode.
     */
    private void initView(){
        tv_title_toolbar.setText(R.string.str_title_me);
        StatusBarUtil.setGradientColor(this, layout_toolbar);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in init means that returning from login or register shows
        // the new state without recreating the activity.
        setUserInfoView();
    }

    private void setUserInfoView(){
        // A null bean is treated as logged out.
        UserInfoBean userInfoBean = PreferencesHelper.getInstance().getUserInfoBean();
        if(userInfoBean != null){
            // When logged in, both entry buttons are hidden and the stored mobile number is shown.
            tv_register_user.setVisibility(View.GONE);
            tv_login_user.setVisibility(View.GONE);
            tv_phone_user.setText(userInfoBean.getUser_mobile());
        }else {
            // When logged out, register and login are shown and the login prompt takes the place
            // of the number.
            tv_register_user.setVisibility(View.VISIBLE);
            tv_login_user.setVisibility(View.VISIBLE);
            tv_phone_user.setText(R.string.str_please_login);
        }
    }

    /**
     * One handler serves all listed ids; the binding class attaches it to each of these views.
     */
    @OnClick({
            R.id.iv_back_toolbar,
            R.id.tv_about_setting,
            R.id.tv_about_user,
            R.id.tv_register_user,
            R.id.tv_login_user,
            R.id.tv_privacy_user
    })
    public void setListener(View view){
        switch (view.getId()){
            case R.id.iv_back_toolbar:
                onBackPressed();
                break;
            case R.id.tv_about_setting:
                startActivity(SettingActivity.bindIntent(this));
                break;
            case R.id.tv_about_user:
                // The title passed to the web screen is the tapped label's current text, so
                // changing the string resource also changes the page title.
                Intent about = WebActivity.bindIntent(this, tv_about_user.getText().toString(), "https://www.loan-site.example/about.html");
                startActivity(about);
                break;
            case R.id.tv_register_user:
                // Opens the shared register screen in its register mode.
                startActivity(RegisterActivity.bindIntent(this, RegisterActivity.TYPE_REGISTER));
                break;
            case R.id.tv_login_user:
                startActivity(LoginActivity.bindIntent(this));
                break;
            case R.id.tv_privacy_user:
                Intent privacy = WebActivity.bindIntent(this, tv_privacy_user.getText().toString(), "https://www.loan-site.example/privacy.html");
                startActivity(privacy);
                break;
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent bindIntent(Context context){
        return new Intent(context, UserActivity.class);
    }
}
