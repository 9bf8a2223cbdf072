/*
 * Contract for the settings screen's presenter: unregister the given user and report back to
 * SettingView.
 */
package g2;

import app.mvp.BasePresenter;
import com.ralrenor.sanyu.data.bean.User;

public interface SettingPresenter extends BasePresenter<SettingView> {
    void unregister(User user);
}
