/*
 * The lifecycle calls BaseFragment makes: attachView once the view exists, and detachView when the
 * fragment is destroyed.
 */
package app.mvp;

/**
 * A presenter drives one view. The view is attached while it exists and detached when it goes.
 */
public interface BasePresenter<V> {
    void start();

    void attachView(V view);

    void detachView();
}
