/*
 * Stand-in for the analytics SDK, an ad service that is not rebuilt: it only logs the event name.
 */
package com.green.id.money.utils;

import android.util.Log;

public class EventTrackUtil {

    public static void trackEventApp(String eventName) {
        Log.i("EventTrack", eventName);
    }
}
