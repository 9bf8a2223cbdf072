/*
 * Registration screen actions: send a code to a phone, then register or reset the password with
 * that code.
 */
package b2;

import app.mvp.BasePresenter;
import com.ralrenor.sanyu.data.bean.User;

public interface RegistPresenter extends BasePresenter<RegistView> {
    void sendCode(String phone);

    void register(User user, String code);

    void resetPassword(User user, String code);
}
