package com.green.id.money.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.green.id.money.R;

/**
 * Binds LoginActivity's view fields and sends every clickable view to target.setListener. unbind
 * undoes both steps.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View backView;
    private View loginView;
    private View registerView;
    private View forgetView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", RelativeLayout.class);
        target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
        target.et_phone_login = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'et_phone_login'", EditText.class);
        target.et_password_login = Utils.findRequiredViewAsType(source, R.id.et_password_login, "field 'et_password_login'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'setListener'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'setListener'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_login, "method 'setListener'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_login, "method 'setListener'");
        forgetView = view;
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
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_toolbar = null;
        target.tv_title_toolbar = null;
        target.et_phone_login = null;
        target.et_password_login = null;

        backView.setOnClickListener(null);
        backView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
    }
}
