package com.green.id.money.api.presenter.base;

import com.green.id.money.api.ApiService;
import com.green.id.money.api.OKHttpClient;
import com.green.id.money.api.SubscriberCallback;
import com.green.id.money.api.view.IView;
import com.green.id.money.beans.BaseBean;
import com.green.id.money.config.Config;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenter {

    private static ApiService apiService;
    protected IView view;

    public BasePresenter(IView view) {
        this.view = view;
    }

    protected static synchronized ApiService getApiService() {
        // One Retrofit is built on first use and kept for every later request.
        if (apiService == null) {
            apiService = OKHttpClient.getRetrofit(Config.BASE_URL).create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Sends the request on an io thread and hands the answer to the view on the main thread,
     * tagged with the action.
     */
    protected <T> void request(Observable<BaseBean<T>> observable, final String action) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberCallback<T>() {
                    @Override
                    public void onSuccess(int errorCode, String message, T data) {
                        view.onSuccess(errorCode, message, data, action);
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        view.onFailed(errorCode, message);
                    }
                });
    }
}
