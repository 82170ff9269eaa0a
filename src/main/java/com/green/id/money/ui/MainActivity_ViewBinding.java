/*
 * Binds MainActivity's annotated views by id into its fields and sends clicks on the user-center
 * icon to setListener. The views are looked up under the given root, and unbind clears every bound
 * field and the click listener. ButterKnife's required-view lookups throw when an id is missing
 * from the layout.
 */
package com.green.id.money.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.green.id.money.R;
import com.green.id.money.view.RecyclerRefreshLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View userCenterView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_center_main, "field 'iv_user_center_main' and method 'setListener'");
    target.iv_user_center_main = Utils.castView(view, R.id.iv_user_center_main, "field 'iv_user_center_main'", ImageView.class);
    // Kept so that unbind can remove the listener after the activity field has been cleared.
    userCenterView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setListener(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_toolbar = null;
    target.iv_user_center_main = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    userCenterView.setOnClickListener(null);
    userCenterView = null;
  }
}
