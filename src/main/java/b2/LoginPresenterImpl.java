/*
 * Sends a User to BookRepository's login on an io background thread and handles the answer on the
 * main thread. On success the User the server returned goes to the view. On failure the view shows
 * the text getErrorMessage builds from the error.
 */
package b2;

import app.base.BasePresenterImpl;
import app.data.BookRepository;
import app.mainthread.UiSchedulers;
import app.scheduler.BackgroundSchedulers;
import app.subscriber.SimpleSubscriber;
import com.ralrenor.sanyu.data.bean.User;

/**
 * Checks phone and password with the server; a refusal shows the server's message.
 */
public class LoginPresenterImpl extends BasePresenterImpl<LoginView> implements LoginPresenter {

    @Override
    public void login(User user) {
        addSubscription(BookRepository.getInstance().login(user)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<User>() {
                    @Override
                    public void onNext(User data) {
                        // The answer may arrive after onDestroy has detached the view, so each
                        // callback checks first and drops the result if the view is gone.
                        if (isViewAttached()) {
                            getView().onLoginSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().showMessage(getErrorMessage(e));
                        }
                    }
                }));
    }
}
