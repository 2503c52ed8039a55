/*
 * Buffers touch events from one activity. onTouchEvent keeps a copy of the latest event that is
 * not a release, cacheToTemp appends that copy to a temporary list, and setTouchInfo moves the
 * temporary list into the collected list. The constructor starts a timer task that gets this
 * instance.
 */
package com.nearme.game.sdk.childrenmonitor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public class DataAcquisitionTool {
    /**
     * Static, so each new instance replaces the activity reference seen by all instances.
     */
    static WeakReference<Activity> mActivity;
    final Handler mMainHandler = new Handler(Looper.getMainLooper());
    final List<MotionEvent> mTempList = new ArrayList<>();
    final List<MotionEvent> mTouchInfo = new ArrayList<>();
    Date mStartTime;
    MotionEvent mCacheEvent;

    public DataAcquisitionTool(Activity activity) {
        mActivity = new WeakReference<>(activity);
        // Runs at once and then every 100 ms on the timer's own thread, not the main thread.
        new Timer().schedule(new DataAcquisitionTimerTask(this), 0, 100);
    }

    public void onTouchEvent(MotionEvent event) {
        // A release sets the cache to null, so later cacheToTemp calls add null. Other actions
        // store an obtained copy, because the framework may recycle the event it passed in.
        mCacheEvent = event.getAction() == MotionEvent.ACTION_UP ? null : MotionEvent.obtain(event);
    }

    void cacheToTemp() {
        mTempList.add(mCacheEvent);
    }

    void setTouchInfo() {
        mTouchInfo.addAll(mTempList);
        mTempList.clear();
    }
}
