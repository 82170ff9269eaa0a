package com.green.id.money.api;

import com.green.id.money.beans.BaseBean;

import rx.Subscriber;

/**
 * Maps a BaseBean response to onSuccess or onFailed; code 0 means success.
 */
public abstract class SubscriberCallback<T> extends Subscriber<BaseBean<T>> {

    public abstract void onSuccess(int errorCode, String message, T data);

    public abstract void onFailed(int errorCode, String message);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        try {
            String msg = "";
            if (e != null){
                e.printStackTrace() ;
                msg = e.getMessage() ;
            }
            onFailed(1000, msg);
        } catch (Exception ex) {
            onFailed(1000, "");
            ex.printStackTrace();
        }
    }

    @Override
    public void onNext(BaseBean<T> model) {
        // Exceptions here are swallowed so the stream is not ended; a null model or a throwing
        // callback then calls neither onSuccess nor onFailed.
        try {
            int errorCode = model.getCode();
            String message = model.getMessage();

            if (errorCode == 0) {
                T data = null;
                // Success can still deliver null data, so onSuccess must handle null.
                if (model.data != null) {
                    data = model.data;
                }
                onSuccess(errorCode, message, data);
            } else {
                onFailed(errorCode, message);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
