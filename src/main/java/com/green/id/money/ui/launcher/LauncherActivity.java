/*
 * Shows a splash screen that fades and slides in two views, then obtains device identifiers before
 * opening the main screen. When the one-second animation ends, a background thread asks
 * AdvertisingIdClient for the advertising id, saves it if one is returned, and always goes on to
 * request a guid through the presenter under the action tag "action_guid". onSuccess stores the
 * returned GuidBean, starts MainActivity and finishes the launcher. onFailed schedules the whole
 * chain again three seconds later on the handler, and onDestroy cancels any pending retry. The
 * back key is swallowed so the user cannot leave the splash midway.
 */
package com.green.id.money.ui.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.green.id.money.R;
import com.green.id.money.api.presenter.ApiPresenter;
import com.green.id.money.beans.GuidBean;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.ui.MainActivity;
import com.green.id.money.ui.base.BaseActivity;
import com.green.id.money.utils.AdvertisingIdClient;
import com.green.id.money.utils.ToastUtil;

public class LauncherActivity extends BaseActivity<ApiPresenter> {

  @BindView(R.id.iv_splash) ImageView iv_splash;
  @BindView(R.id.tv_splash) TextView tv_splash;
  /**
   * Created with the activity on the main thread, so posted retries run there; it holds only retry
   * callbacks, which lets onDestroy cancel them all at once.
   */
  private final Handler handler = new Handler();

  @Override
  public int getLayoutView() {
    return R.layout.activity_launcher;
  }

  @Override
  public void init() {
    initAnims();
  }

  @Override
  public ApiPresenter buildPresenter() {
    return new ApiPresenter(this);
  }

  private void getAdvertisingId() {
    //这是一个同步方法，所以开启线程
    new Thread(() -> {
      try {
        AdvertisingIdClient.AdInfo adInfo =
            AdvertisingIdClient.getAdvertisingIdInfo(LauncherActivity.this);
        // With no ad info nothing is saved, but the guid request still goes ahead so startup is
        // not blocked.
        if (adInfo == null) {
          getGuid();
          return;
        }
        String advertisingId = adInfo.getId();
        PreferencesHelper.getInstance().saveAdvertisingId(advertisingId);
        getGuid();
      } catch (Exception e) {
        e.printStackTrace();
        getGuid();
      }
    }).start();
  }

  private void initAnims() {
    // Both views start 200 pixels below their layout position and fully transparent, then all four
    // animators run together over the set's 1000 ms.
    ObjectAnimator translationAnim1 =
        ObjectAnimator.ofFloat(iv_splash, "translationY", 200F, 0F);
    ObjectAnimator translationAnim2 =
        ObjectAnimator.ofFloat(tv_splash, "translationY", 200F, 0F);
    ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(iv_splash, "alpha", 0F, 1F);
    ObjectAnimator alphaAnim2 = ObjectAnimator.ofFloat(tv_splash, "alpha", 0F, 1F);

    AnimatorSet animSet = new AnimatorSet();
    animSet.setDuration(1000);
    animSet.play(translationAnim1)
        .with(translationAnim2)
        .with(alphaAnim1)
        .with(alphaAnim2);
    animSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The identifier lookup starts only after the animation, so the splash is always seen in
        // full first.
        getAdvertisingId();
      }
    });
    animSet.start();
  }

  private void getGuid() {
    // The action string is echoed back to onSuccess and is the only thing that routes the response
    // there.
    presenter.getGuid(null, "action_guid");
  }

  @Override public void onSuccess(int code, String errorMsg, Object data, String action) {
    if ("action_guid".equals(action)) {
      // The cast relies on the presenter delivering a GuidBean for this action.
      GuidBean guid = (GuidBean) data;
      PreferencesHelper.getInstance().saveGuidBean(guid);
      startActivity();
    }
  }

  private void startActivity() {
    startActivity(MainActivity.bindIntent(LauncherActivity.this));
    // Finishing removes the launcher from the back stack so Back from the main screen does not
    // return here.
    finish();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public void onFailed(int code, String errorMsg) {
    // A failure restarts from the advertising id lookup three seconds later and shows only the
    // numeric code.
    handler.postDelayed(this::getAdvertisingId, 3000);
    ToastUtil.showShortToast("" + code);
  }

  @Override protected void onDestroy() {
    // Drops a pending retry so getAdvertisingId does not fire after the activity is gone.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
