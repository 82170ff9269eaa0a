/*
 * Wires RegisterActivity's layout to its fields and its click handling. The constructor looks up
 * each required view under the source root and assigns it to the activity's field. For clickable
 * views it also installs a debouncing listener that forwards the click to target.setListener.
 * Views that get a listener are kept in this object so unbind can detach them later. Binding must
 * happen after the activity's content view is set, and unbind works only once, since a second call
 * throws.
 */
package com.green.id.money.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.green.id.money.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Each of these holds a view that got a click listener, so unbind can clear it; views bound
     * only as fields are not kept here.
     */
    private View codeView;
    private View privacyView;
    private View showPasswordView;
    private View clearPasswordView;
    private View backView;
    private View registerView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // The window's decor view is the search root, so the activity's content must already be
        // inflated or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws, with the description string naming the field, when
        // the id is absent or the view is of another class.
        target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", RelativeLayout.class);
        target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
        target.et_phone_register = Utils.findRequiredViewAsType(source, R.id.et_phone_register, "field 'et_phone_register'", EditText.class);
        target.et_code_register = Utils.findRequiredViewAsType(source, R.id.et_code_register, "field 'et_code_register'", EditText.class);
        target.et_password_register = Utils.findRequiredViewAsType(source, R.id.et_password_register, "field 'et_password_register'", EditText.class);
        // A view that is both a field and a click target is looked up once with findRequiredView
        // and then cast; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_code_register, "field 'tv_code_register' and method 'setListener'");
        target.tv_code_register = Utils.castView(view, R.id.tv_code_register, "field 'tv_code_register'", TextView.class);
        codeView = view;
        // Every listener forwards to the same setListener, which tells views apart by id; the
        // debouncer drops a click that arrives before the previous one has been released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_register, "field 'tv_privacy_register' and method 'setListener'");
        target.tv_privacy_register = Utils.castView(view, R.id.tv_privacy_register, "field 'tv_privacy_register'", TextView.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        // tv_login_register is bound as a field only and gets no click listener here.
        target.tv_login_register = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tv_login_register'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_show_password_register, "field 'iv_show_password_register' and method 'setListener'");
        target.iv_show_password_register = Utils.castView(view, R.id.iv_show_password_register, "field 'iv_show_password_register'", ImageButton.class);
        showPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_password_register, "field 'iv_clear_password_register' and method 'setListener'");
        target.iv_clear_password_register = Utils.castView(view, R.id.iv_clear_password_register, "field 'iv_clear_password_register'", ImageButton.class);
        clearPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        // The back and register buttons get a listener but no field on the activity, so only the
        // reference kept here lets unbind reach them.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'setListener'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'setListener'");
        registerView = view;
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
        RegisterActivity target = this.target;
        // Reading and clearing this.target first makes a repeated unbind fail fast instead of
        // running the cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so the activity no longer holds these views once
        // unbound.
        target.layout_toolbar = null;
        target.tv_title_toolbar = null;
        target.et_phone_register = null;
        target.et_code_register = null;
        target.et_password_register = null;
        target.tv_code_register = null;
        target.tv_privacy_register = null;
        target.tv_login_register = null;
        target.iv_show_password_register = null;
        target.iv_clear_password_register = null;

        // Removing each listener drops the anonymous listener that holds the activity, and then
        // the view reference itself is released.
        codeView.setOnClickListener(null);
        codeView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        showPasswordView.setOnClickListener(null);
        showPasswordView = null;
        clearPasswordView.setOnClickListener(null);
        clearPasswordView = null;
        backView.setOnClickListener(null);
        backView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
