/*
 * Gives RxJava's io scheduler, a growing thread pool for blocking work such as HTTP calls.
 */
package app.scheduler;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class BackgroundSchedulers {
    private BackgroundSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
