/*
 * Gives the Android main-thread scheduler, for observeOn before results touch views.
 */
package app.mainthread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
