/*
 * Base for intent services that build their presenter in onCreate and keep the application context
 * for later work. On Android O and later, onCreate also creates a high-importance notification
 * channel with id "0" and immediately calls startForeground with an empty notification on it.
 * Subclasses only supply the presenter through createPresenter.
 */
package com.green.id.money.services.base;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.green.id.money.GreenMoneyApp;
import com.green.id.money.api.presenter.base.BasePresenter;
import com.green.id.money.api.view.IView;
import com.green.id.money.config.Config;

public abstract class BaseIntentService<T extends BasePresenter> extends IntentService implements IView {

    public T presenter;
    protected Context context;

    public BaseIntentService() {
        super("BaseIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.presenter = createPresenter();
        this.context = GreenMoneyApp.getInstance().getApplicationContext();
        // From O onward a service started with startForegroundService must call startForeground
        // shortly after starting, and a notification can only be posted on an existing channel, so
        // the channel is created before the notification with id 1 is built.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            String channelId = "0";
            String channelName = Config.APP_CHANNEL;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            createNotificationChannel(channelId,channelName,importance);
            Notification notification = new Notification.Builder(getApplicationContext(),channelId).build();
            startForeground(1,notification);
        }
    }
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId,String channelName,int importance){
        NotificationChannel notificationChannel = new NotificationChannel(channelId,channelName,importance);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
    }

    /**
     * Called once per onCreate, before context is set, so an implementation cannot read context
     * yet.
     */
    public abstract T createPresenter();
}
