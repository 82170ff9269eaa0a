/*
 * Binds the settings layout's views onto SettingActivity's fields and routes four clickable views
 * to its setListener. The toolbar, title, version and storage labels are bound as fields only; the
 * logout text is both a field and a click target; the back button, rating entry and storage row
 * are click targets only. Each click target is kept in a field so unbind can detach its debouncing
 * listener. unbind clears the target first, so a repeated call throws.
 */
package com.green.id.money.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.green.id.money.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These four views are held only for listener removal in unbind.
   */
  private View logoutView;

  private View backView;

  private View ratingView;

  private View storageView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", RelativeLayout.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    // This view becomes a field and gets a listener, so the activity can both toggle its
    // visibility and receive its clicks.
    view = Utils.findRequiredView(source, R.id.tv_logout_user, "field 'tv_logout_user' and method 'setListener'");
    target.tv_logout_user = Utils.castView(view, R.id.tv_logout_user, "field 'tv_logout_user'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setListener(clicked);
      }
    });
    target.tv_version_setting = Utils.findRequiredViewAsType(source, R.id.tv_version_setting, "field 'tv_version_setting'", TextView.class);
    target.tv_storage_setting = Utils.findRequiredViewAsType(source, R.id.tv_storage_setting, "field 'tv_storage_setting'", TextView.class);
    // The back button is bound for its click only; the activity has no field for it and sees it
    // only as the argument to setListener.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'setListener'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rating_setting, "method 'setListener'");
    ratingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_storage_setting, "method 'setListener'");
    storageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setListener(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_toolbar = null;
    target.tv_title_toolbar = null;
    target.tv_logout_user = null;
    target.tv_version_setting = null;
    target.tv_storage_setting = null;

    // Removing each listener releases the captured activity reference held by these views.
    logoutView.setOnClickListener(null);
    logoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    ratingView.setOnClickListener(null);
    ratingView = null;
    storageView.setOnClickListener(null);
    storageView = null;
  }
}
