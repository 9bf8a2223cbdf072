/*
 * The registration screen's callbacks: plain messages, and the answer to an accepted registration.
 */
package b2;

public interface RegistView {
    void showMessage(String message);

    /** Called with the server's answer once a registration is accepted. */
    void onRegisterSuccess(String responseData);
}
