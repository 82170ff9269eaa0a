/*
 * Base for the app's screens. onCreate builds the presenter, inflates the layout named by
 * getLayoutView, binds views with ButterKnife and then calls init, so subclasses can use both the
 * presenter and the bound views inside init. It also provides one reused loading dialog per
 * activity and a hook for event tracking.
 */
package com.green.id.money.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.green.id.money.api.presenter.base.BasePresenter;
import com.green.id.money.api.view.IView;
import com.green.id.money.utils.EventTrackUtil;
import com.green.id.money.view.dialog.LoadingDialog;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements IView {

    private LoadingDialog mLoadingDialog;
    protected View rootView;
    public T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so the presenter exists before any lifecycle work or
        // subclass code runs.
        this.presenter = buildPresenter();
        super.onCreate(savedInstanceState);
        setContentLayoutView();
        // Binding has to follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        init();
    }

    public abstract T buildPresenter();

    public abstract void init();

    public abstract int getLayoutView();

    protected void setContentLayoutView() {
        // The inflated root is kept in rootView for subclasses.
        rootView = LayoutInflater.from(this).inflate(getLayoutView(), null, false);
        setContentView(rootView);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void dismissProgressDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Display Progress Dialog
     */
    public boolean showProgressDialog(boolean canCancel) {
        // Returns false and shows nothing while the activity is finishing.
        if (isFinishing()) {
            return false;
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        }

        // If it is already showing, returns false, so repeated calls don't stack; true means this
        // call showed the dialog.
        if (mLoadingDialog.isShowing()) {
            return false;
        }

        mLoadingDialog.setCanceledOnTouchOutside(false);
        // Set on every call because the dialog is reused across calls with different canCancel
        // values.
        mLoadingDialog.setCancelable(canCancel);
        mLoadingDialog.show();
        return true;
    }

    public void onEvent(String eventName){
        EventTrackUtil.trackEventApp(eventName);
    }


}
