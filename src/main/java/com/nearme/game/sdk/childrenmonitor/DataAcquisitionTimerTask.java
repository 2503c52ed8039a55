/*
 * Timer task that posts its work to the tool's mMainHandler and, only while the game is in the
 * foreground, sets a start time once, then either moves a cached move event to temporary storage
 * or records touch info when nothing is cached.
 */
package com.nearme.game.sdk.childrenmonitor;

import android.view.MotionEvent;
import android.widget.Toast;

import com.nearme.game.sdk.common.util.AppUtil;

import java.util.Date;
import java.util.TimerTask;

class DataAcquisitionTimerTask extends TimerTask {
    final DataAcquisitionTool tool;

    DataAcquisitionTimerTask(DataAcquisitionTool dataAcquisitionTool) {
        this.tool = dataAcquisitionTool;
    }

    @Override
    public void run() {
        // The tool's fields are read and written inside the posted Runnable, not on the timer
        // thread itself.
        this.tool.mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (AppUtil.isGameForeground(DataAcquisitionTool.mActivity.get())) {
                    try {
                        // Only the first foreground tick sets the start time; later ticks keep it.
                        if (DataAcquisitionTimerTask.this.tool.mStartTime == null) {
                            DataAcquisitionTimerTask.this.tool.mStartTime = new Date();
                        }
                        // A cached event whose action is not ACTION_MOVE matches neither branch,
                        // so this tick does nothing with it.
                        if (DataAcquisitionTimerTask.this.tool.mCacheEvent != null && DataAcquisitionTimerTask.this.tool.mCacheEvent.getAction() == MotionEvent.ACTION_MOVE) {
                            DataAcquisitionTimerTask.this.tool.cacheToTemp();
                        } else if (DataAcquisitionTimerTask.this.tool.mCacheEvent == null) {
                            DataAcquisitionTimerTask.this.tool.setTouchInfo();
                        }
                    } catch (Throwable th) {
                        // Any failure becomes a short Toast of its message, skipped when the
                        // activity reference yields null.
                        if (DataAcquisitionTool.mActivity.get() != null) {
                            Toast.makeText(DataAcquisitionTool.mActivity.get(), th.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }
}
