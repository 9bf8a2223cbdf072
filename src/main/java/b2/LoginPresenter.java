/*
 * Declares the login action a LoginView's presenter offers, taking the user to check.
 */
package b2;

import app.mvp.BasePresenter;
import com.ralrenor.sanyu.data.bean.User;

public interface LoginPresenter extends BasePresenter<LoginView> {
    void login(User user);
}
