/*
 * The login screen's callbacks: a message to show, or the User the server returned.
 */
package b2;

import com.ralrenor.sanyu.data.bean.User;

public interface LoginView {
    void showMessage(String message);

    void onLoginSuccess(User user);
}
