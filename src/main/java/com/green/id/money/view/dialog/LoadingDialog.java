package com.green.id.money.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.green.id.money.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
    }
}
