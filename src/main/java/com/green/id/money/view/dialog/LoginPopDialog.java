package com.green.id.money.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.green.id.money.R;
import com.green.id.money.ui.user.LoginActivity;

/**
 * Asks a guest to log in; its button opens LoginActivity.
 */
public class LoginPopDialog extends Dialog {

    public LoginPopDialog(Context context) {
        super(context);
    }

    public LoginPopDialog builder() {
        setContentView(R.layout.dialog_login_pop);
        findViewById(R.id.tv_login_pop).setOnClickListener(v -> {
            dismiss();
            getContext().startActivity(LoginActivity.bindIntent(getContext()));
        });
        findViewById(R.id.iv_close_pop).setOnClickListener(v -> dismiss());
        return this;
    }
}
