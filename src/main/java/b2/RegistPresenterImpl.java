/*
 * All three actions share request, which runs the server call on an io thread and delivers its
 * String answer on the main thread.
 */
package b2;

import app.base.BasePresenterImpl;
import app.data.BookRepository;
import app.mainthread.UiSchedulers;
import app.scheduler.BackgroundSchedulers;
import app.subscriber.SimpleSubscriber;
import com.ralrenor.sanyu.data.bean.User;

import rx.Observable;

/**
 * Sends the verification code, registration and password reset to the server and shows its
 * answer; an accepted registration goes to onRegisterSuccess instead.
 */
public class RegistPresenterImpl extends BasePresenterImpl<RegistView> implements RegistPresenter {

    @Override
    public void sendCode(String phone) {
        request(BookRepository.getInstance().sendCode(phone), false);
    }

    @Override
    public void register(User user, String code) {
        request(BookRepository.getInstance().register(user, code), true);
    }

    @Override
    public void resetPassword(User user, String code) {
        request(BookRepository.getInstance().resetPassword(user, code), false);
    }

    /**
     * registering is true only when called from register. It routes a successful answer to
     * onRegisterSuccess. Answers to sendCode and resetPassword go to showMessage, and so does
     * every error.
     */
    private void request(Observable<String> call, final boolean registering) {
        addSubscription(call.subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String message) {
                        // Answers that arrive after onDestroy has detached the view are dropped.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (registering) {
                            getView().onRegisterSuccess(message);
                        } else {
                            getView().showMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show the same way for all three calls, through getErrorMessage.
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().showMessage(getErrorMessage(e));
                        }
                    }
                }));
    }
}
