/*
 * Callbacks the settings presenter uses: show a message, or log out.
 */
package g2;

public interface SettingView {
    void showMessage(String info);

    /** Called with the server's answer once the user is unregistered. */
    void logout(String info);
}
