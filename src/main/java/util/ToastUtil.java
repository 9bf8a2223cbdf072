/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package util;

import android.widget.Toast;

import com.ralrenor.sanyu.App;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
