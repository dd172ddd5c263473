/*
 * Stand-in for Trinea's ToastUtils, which no registry serves: a small working replacement
 * written from this project's callers.
 */
package cn.trinea.android.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
