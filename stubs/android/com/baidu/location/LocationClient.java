/*
 * Plain stand-in for the Baidu location SDK, written from its callers in this project (not the real SDK).
 * There is no positioning here: after start() the client reports one fixed stand-in position (in
 * Ordos, bd09ll) to its listeners on the main thread, again every scan span while started.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    /** The fixed stand-in position. */
    public static final double STAND_IN_LATITUDE = 39.6085;
    public static final double STAND_IN_LONGITUDE = 109.7810;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = new BDLocation(BDLocation.TypeGpsLocation, STAND_IN_LATITUDE, STAND_IN_LONGITUDE);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }
}
