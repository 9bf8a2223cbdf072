/*
 * Stand-in for ImmersionBar, an immersive status-bar library. Maven Central serves it only for
 * AndroidX (com.geyifeng.immersionbar:immersionbar 3.2.x needs androidx.fragment), and this app is
 * built on the android.support libraries. Only what BaseActivity and SearchActivity call.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class ImmersionBar {
    private final Activity activity;
    private int titleBarId;
    private boolean keyboardEnable;
    private int keyboardMode;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** The view with this id is the title bar: init() pads its top by the status bar's height. */
    public ImmersionBar titleBar(int viewId) {
        titleBarId = viewId;
        return this;
    }

    /** When enabled, init() sets mode (WindowManager.LayoutParams.SOFT_INPUT_*) as the soft input mode. */
    public ImmersionBar keyboardEnable(boolean enable, int mode) {
        keyboardEnable = enable;
        keyboardMode = mode;
        return this;
    }

    /**
     * Applies the settings. From Android 5 the status bar turns transparent over the content, and
     * the title bar's extra padding keeps its own views below it.
     */
    public void init() {
        Window window = activity.getWindow();
        // Before API 21 this stub changes nothing, unlike ImmersionBar, which also works on
        // Android 4.4 by making the status bar translucent.
        if (titleBarId != 0 && Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            View titleBar = activity.findViewById(titleBarId);
            titleBar.setPadding(titleBar.getPaddingLeft(),
                    titleBar.getPaddingTop() + activity.getResources().getDimensionPixelSize(resId),
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
        if (keyboardEnable) {
            window.setSoftInputMode(keyboardMode);
        }
    }
}
