/*
 * Binds the product info layout's views onto the fields of a ProductInfoActivity and wires two of
 * them to its click handler, then undoes both in unbind. The constructor looks up every view by id
 * under a root view, and ButterKnife's Utils throws if an id is missing or the view has the wrong
 * type, so the layout must contain all of them. The back button and the download text get
 * debouncing click listeners that forward to target.setListener. Both views are kept in fields so
 * unbind can detach their listeners. unbind clears the target first, so a second call throws
 * instead of running twice.
 */
package com.green.id.money.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.green.id.money.R;

public class ProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind checks it to detect a repeated
   * call.
   */
  private ProductInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener it set; the activity's own field is nulled
   * separately.
   */
  private View backView;

  private View downloadView;

  @UiThread
  public ProductInfoActivity_ViewBinding(ProductInfoActivity target) {
    // With no explicit root, lookups search the whole window via its decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfoActivity_ViewBinding(final ProductInfoActivity target, View source) {
    this.target = target;

    View view;
    target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", RelativeLayout.class);
    // One lookup serves both the field and the click binding; the description string only appears
    // in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'iv_back_toolbar' and method 'setListener'");
    target.iv_back_toolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'iv_back_toolbar'", ImageButton.class);
    backView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before its re-enable
    // runnable has run, so a fast double tap triggers setListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both bound views call the same setListener, so the activity must tell them apart by the
        // clicked view's id.
        target.setListener(clicked);
      }
    });
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    target.tv_payments_info = Utils.findRequiredViewAsType(source, R.id.tv_payments_info, "field 'tv_payments_info'", TextView.class);
    target.tv_loan_info = Utils.findRequiredViewAsType(source, R.id.tv_loan_info, "field 'tv_loan_info'", TextView.class);
    target.tv_interest_admin_info = Utils.findRequiredViewAsType(source, R.id.tv_interest_admin_info, "field 'tv_interest_admin_info'", TextView.class);
    target.tv_real_loan_info = Utils.findRequiredViewAsType(source, R.id.tv_real_loan_info, "field 'tv_real_loan_info'", TextView.class);
    target.tv_real_time_info = Utils.findRequiredViewAsType(source, R.id.tv_real_time_info, "field 'tv_real_time_info'", TextView.class);
    target.iv_icon_info = Utils.findRequiredViewAsType(source, R.id.iv_icon_info, "field 'iv_icon_info'", ImageView.class);
    target.tv_name_info = Utils.findRequiredViewAsType(source, R.id.tv_name_info, "field 'tv_name_info'", TextView.class);
    target.tv_score_info = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'tv_score_info'", TextView.class);
    target.tv_pass_score_info = Utils.findRequiredViewAsType(source, R.id.tv_pass_score_info, "field 'tv_pass_score_info'", TextView.class);
    target.tv_speed_score_info = Utils.findRequiredViewAsType(source, R.id.tv_speed_score_info, "field 'tv_speed_score_info'", TextView.class);
    target.tv_during_score_info = Utils.findRequiredViewAsType(source, R.id.tv_during_score_info, "field 'tv_during_score_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_product, "field 'tv_download_product' and method 'setListener'");
    target.tv_download_product = Utils.castView(view, R.id.tv_download_product, "field 'tv_download_product'", TextView.class);
    downloadView = view;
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
    ProductInfoActivity target = this.target;
    // A second unbind fails loudly here rather than hitting the nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.layout_toolbar = null;
    target.iv_back_toolbar = null;
    target.tv_title_toolbar = null;
    target.tv_payments_info = null;
    target.tv_loan_info = null;
    target.tv_interest_admin_info = null;
    target.tv_real_loan_info = null;
    target.tv_real_time_info = null;
    target.iv_icon_info = null;
    target.tv_name_info = null;
    target.tv_score_info = null;
    target.tv_pass_score_info = null;
    target.tv_speed_score_info = null;
    target.tv_during_score_info = null;
    target.tv_download_product = null;

    // The anonymous listeners capture target, so removing them releases the activity from these
    // views.
    backView.setOnClickListener(null);
    backView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
