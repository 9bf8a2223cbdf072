/*
 * Base RxJava 1 subscriber: completion is ignored and errors are logged as warnings. Subclasses
 * that override onError call super to keep the log, as BaseListPresenter does.
 */
package app.subscriber;

import android.util.Log;

import rx.Subscriber;

/**
 * A subscriber that only needs onNext; errors are logged unless a subclass handles them.
 */
public abstract class SimpleSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.w("SimpleSubscriber", e);
    }
}
