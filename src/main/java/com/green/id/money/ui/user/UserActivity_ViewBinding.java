/*
 * Binds UserActivity's fields and routes its clicks. The constructor finds each required view
 * under the source root and stores it in the activity's field. Clickable views get a debouncing
 * listener that calls target.setListener with the clicked view, and they are also remembered here
 * so unbind can remove the listeners. Binding must happen after the activity's layout is set.
 * unbind clears the fields and listeners once; calling it again throws.
 */
package com.green.id.money.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.green.id.money.R;

public class UserActivity_ViewBinding implements Unbinder {
    private UserActivity target;

    /**
     * Views that carry a click listener, held only so unbind can detach it.
     */
    private View privacyView;
    private View aboutView;
    private View registerView;
    private View loginView;
    private View backView;
    private View settingView;

    @UiThread
    public UserActivity_ViewBinding(UserActivity target) {
        // The decor view is the lookup root, so every id below must exist somewhere in the
        // window's hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class makes these lookups throw at bind time, with
        // the message naming the field.
        target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", RelativeLayout.class);
        target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
        target.tv_phone_user = Utils.findRequiredViewAsType(source, R.id.tv_phone_user, "field 'tv_phone_user'", TextView.class);
        // Privacy, about, register and login are both fields and click targets, so each is found
        // once, cast, stored and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_privacy_user, "field 'tv_privacy_user' and method 'setListener'");
        target.tv_privacy_user = Utils.castView(view, R.id.tv_privacy_user, "field 'tv_privacy_user'", TextView.class);
        privacyView = view;
        // Clicks that pass the debouncer reach setListener, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_user, "field 'tv_about_user' and method 'setListener'");
        target.tv_about_user = Utils.castView(view, R.id.tv_about_user, "field 'tv_about_user'", TextView.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        // The head image is bound as a field with no click handling.
        target.iv_head_user = Utils.findRequiredViewAsType(source, R.id.iv_head_user, "field 'iv_head_user'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_register_user, "field 'tv_register_user' and method 'setListener'");
        target.tv_register_user = Utils.castView(view, R.id.tv_register_user, "field 'tv_register_user'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_user, "field 'tv_login_user' and method 'setListener'");
        target.tv_login_user = Utils.castView(view, R.id.tv_login_user, "field 'tv_login_user'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        // Back and settings have no field on the activity, so this object keeps the only reference
        // needed to detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'setListener'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        // Because this lookup is required, the user layout must contain tv_about_setting even
        // though the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_about_setting, "method 'setListener'");
        settingView = view;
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
        UserActivity target = this.target;
        // target is read and cleared before anything else, so a second unbind throws rather than
        // touching listener fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, activity code that touches one of these views after unbind
        // gets a NullPointerException.
        target.layout_toolbar = null;
        target.tv_title_toolbar = null;
        target.tv_phone_user = null;
        target.tv_privacy_user = null;
        target.tv_about_user = null;
        target.iv_head_user = null;
        target.tv_register_user = null;
        target.tv_login_user = null;

        // Each listener holds the activity, so it is removed before the view reference is dropped.
        privacyView.setOnClickListener(null);
        privacyView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        backView.setOnClickListener(null);
        backView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
