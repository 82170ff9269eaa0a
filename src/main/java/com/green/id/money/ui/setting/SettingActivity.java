/*
 * Settings screen showing a logout entry, the app version and the cache size, with rating and
 * cache-clearing actions. Every onResume re-reads the stored user info, version name and cache
 * size, so the screen reflects changes made elsewhere. All clicks go through setListener, which
 * dispatches on the view id; logout asks for confirmation, then clears the stored user info and
 * refreshes. The screen makes no network calls, so it builds no presenter and its result callbacks
 * do nothing.
 */
package com.green.id.money.ui.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.green.id.money.R;
import com.green.id.money.api.presenter.base.BasePresenter;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.ui.base.BaseActivity;
import com.green.id.money.utils.CacheHelper;
import com.green.id.money.utils.CommonUtil;
import com.green.id.money.utils.StatusBarUtil;

public class SettingActivity extends BaseActivity {

  /**
   * Handed to CommonUtil.startMarketView when the rating entry is tapped.
   */
  private static final String APP_GOOGLE_PLAY_URL =
      "https://play.google.com/store/apps/details?id=com.green.id.money";

  @BindView(R.id.layout_toolbar) RelativeLayout layout_toolbar;

  @BindView(R.id.tv_title_toolbar) TextView tv_title_toolbar;
  @BindView(R.id.tv_logout_user) TextView tv_logout_user;
  @BindView(R.id.tv_version_setting) TextView tv_version_setting;
  @BindView(R.id.tv_storage_setting) TextView tv_storage_setting;

  @Override
  public int getLayoutView() {
    return R.layout.activity_setting;
  }

  @Override
  public void init() {
    initView();
  }

  @Override
  public BasePresenter buildPresenter() {
    // No presenter: nothing on this screen goes through the API layer, which is why onSuccess and
    // onFailed are empty.
    return null;
  }

  private void initView() {
    tv_title_toolbar.setText(R.string.str_setting);

    StatusBarUtil.setGradientColor(this, layout_toolbar);
    StatusBarUtil.setDarkMode(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    setData();
  }

  private void setData() {
    // Being logged in means only that a user info bean is stored; without one the logout entry is
    // removed from the layout.
    if (PreferencesHelper.getInstance().getUserInfoBean() != null) {
      tv_logout_user.setVisibility(View.VISIBLE);
    } else {
      tv_logout_user.setVisibility(View.GONE);
    }
    tv_version_setting.setText(CommonUtil.getAppVersionName(this));
    getCacheSize();
  }

  @OnClick({R.id.iv_back_toolbar, R.id.tv_logout_user, R.id.tv_rating_setting,
      R.id.layout_storage_setting}) public void setListener(View view) {
    // The ids here must match those the ViewBinding attaches listeners to, or a click reaches no
    // case.
    switch (view.getId()) {
      case R.id.iv_back_toolbar:
        onBackPressed();
        break;
      case R.id.tv_logout_user:
        logoutUser();
        break;
      case R.id.tv_rating_setting:
        CommonUtil.startMarketView(this, APP_GOOGLE_PLAY_URL);
        break;
      case R.id.layout_storage_setting:
        // Clearing is followed by a fresh size read so the label shows what remains rather than
        // the old total.
        CacheHelper.clearAllCache(this);
        getCacheSize();
        break;
    }
  }

  private void logoutUser() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getResources().getString(R.string.str_logout_msg));
    builder.setNegativeButton(getResources().getString(R.string.str_cancel),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    builder.setPositiveButton(getResources().getString(R.string.str_logout),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Saving null is how logout clears the user; setData then hides the logout entry on
            // this same screen.
            PreferencesHelper.getInstance().saveUserInfoBean(null);
            setData();
          }
        });
    builder.show();
  }

  private void getCacheSize() {
    // If the size cannot be computed, the label keeps its previous text and the error is only
    // printed.
    try {
      String cacheSize = CacheHelper.getTotalCacheSize(this);
      tv_storage_setting.setText(cacheSize);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  /**
   * Callers start this screen through this intent; it carries no extras.
   */
  public static Intent bindIntent(Context context) {
    return new Intent(context, SettingActivity.class);
  }

  @Override
  public void onSuccess(int code, String errorMsg, Object data, String action) {

  }

  @Override
  public void onFailed(int code, String errorMsg) {

  }
}
