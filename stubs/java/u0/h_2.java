/*
 * Stand-in for ImmersionBar (com.gyf.immersionbar, an immersive status-bar library that no registry
 * here serves), under the name the app's code uses: v(id) = titleBar(id), l(enable, mode) =
 * keyboardEnable(enable, mode), f() = init(). Only what SearchActivity calls.
 */
package u0;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class h_2 {
    private final Activity activity;
    private int titleBarId;
    private boolean keyboardEnable;
    private int keyboardMode;

    public h_2(Activity activity) {
        this.activity = activity;
    }

    /** The view with this id is the title bar: f() pads its top by the status bar's height. */
    public h_2 v(int viewId) {
        titleBarId = viewId;
        return this;
    }

    /** When enabled, f() sets mode (WindowManager.LayoutParams.SOFT_INPUT_*) as the soft input mode. */
    public h_2 l(boolean enable, int mode) {
        keyboardEnable = enable;
        keyboardMode = mode;
        return this;
    }

    /**
     * Applies the settings. From Android 5 the status bar turns transparent over the content, and
     * the title bar's extra padding keeps its own views below it.
     */
    public void f() {
        Window window = activity.getWindow();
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
