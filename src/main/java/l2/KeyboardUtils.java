/*
 * Wraps the system InputMethodManager in static calls; each call fetches it again from the given
 * context.
 */
package l2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens and closes the soft keyboard.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Focuses the view and opens the keyboard for it; the view must be attached. */
    public static void showKeyboard(View view) {
        // showSoftInput targets the focused view, so focus is requested first.
        view.requestFocus();
        inputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Closes the keyboard over the activity's window, whichever view it was opened for. */
    public static void hideKeyboard(Activity activity) {
        inputMethodManager(activity)
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
