/*
 * Sends the unregister request on the io scheduler, handles the answer on the main thread, and
 * passes it to whichever SettingView is attached.
 */
package g2;

import app.base.BasePresenterImpl;
import app.data.BookRepository;
import app.mainthread.UiSchedulers;
import app.scheduler.BackgroundSchedulers;
import app.subscriber.SimpleSubscriber;
import com.ralrenor.sanyu.data.bean.User;

/**
 * Removes the user on the server, then logs the view out.
 */
public class SettingPresenterImpl extends BasePresenterImpl<SettingView> implements SettingPresenter {

    @Override
    public void unregister(User user) {
        addSubscription(BookRepository.getInstance().unregister(user)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String message) {
                        // The view may detach while the request runs, so each callback checks
                        // first; a detached view gets nothing.
                        if (isViewAttached()) {
                            getView().logout(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            // On failure, the text from getErrorMessage goes to showMessage, and
                            // logout is not called.
                            getView().showMessage(getErrorMessage(e));
                        }
                    }
                }));
    }
}
