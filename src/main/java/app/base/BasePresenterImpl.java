/*
 * Shared presenter state: the view set by attachView, and a CompositeSubscription collecting every
 * request started through addSubscription. detachView drops the view and unsubscribes all of those
 * requests, so no callback reaches a view that is gone.
 */
package app.base;

import app.mvp.BasePresenter;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the running requests; detaching the view releases the requests.
 */
public class BasePresenterImpl<V> implements BasePresenter<V> {
    private V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void start() {
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // clear, not unsubscribe, so the composite still accepts new subscriptions if a view is
        // attached again.
        subscriptions.clear();
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    protected String getErrorMessage(Throwable e) {
        // Falls back to a fixed text when the throwable carries no message.
        return e.getMessage() != null ? e.getMessage() : "加载失败";
    }
}
