/*
 * Feeds synthetic touches to the tool and checks that a move ends up in the collected list. It
 * also checks that nothing is sampled once the activity reference is cleared.
 */
package com.nearme.game.sdk.childrenmonitor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataAcquisitionToolTest {
    void touch(DataAcquisitionTool tool, int action) throws Exception {
        tool.onTouchEvent(MotionEvent.obtain(0, 0, action, 5, 7, 0));
        // The 300 ms sleep lets the 100 ms timer fire several times. Idling the main looper then
        // runs what it posted to the main handler.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void samplesMovesInForeground() throws Exception {
        DataAcquisitionTool tool = new DataAcquisitionTool(Robolectric.setupActivity(Activity.class));
        touch(tool, MotionEvent.ACTION_MOVE);
        touch(tool, MotionEvent.ACTION_UP);
        assertNotNull(tool.mStartTime);
        // The 7 is the y coordinate given to the move event in touch.
        assertEquals(7, tool.mTouchInfo.get(0).getY(), 0);
        // Clearing the shared weak reference leaves no activity for later sampling.
        DataAcquisitionTool.mActivity.clear();
        touch(tool, MotionEvent.ACTION_MOVE);
        assertTrue(tool.mTempList.isEmpty());
    }
}
