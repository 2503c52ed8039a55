/*
 * Reports whether the calling process runs at foreground importance. A null context gives false,
 * and otherwise the context is not read.
 */
package com.nearme.game.sdk.common.util;

import android.app.ActivityManager;
import android.content.Context;

public class AppUtil {
    public static boolean isGameForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
