package com.green.id.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.green.id.money.stub.StubApiServer;
import com.green.id.money.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric is the phone. It starts the stub API server, launches the app as the
 * launcher does, runs the main looper until the home list has loaded, and prints what it shows.
 * Run by name (mvn -q test -Dtest=AppStart); the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubApiServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.green.id.money");
        ActivityController<?> launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch).setup();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(launcher.get()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("startup did not open the home screen");
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A tall list, so that every row is bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        System.out.println("Home screen (" + list.getAdapter().getItemCount() + " products):");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + text(list, i, R.id.tv_product_name) + " | Rp " + text(list, i, R.id.tv_product_price)
                    + " | " + text(list, i, R.id.tv_product_interest) + " | " + text(list, i, R.id.tv_product_loanday));
        }
    }

    private static CharSequence text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText();
    }
}
