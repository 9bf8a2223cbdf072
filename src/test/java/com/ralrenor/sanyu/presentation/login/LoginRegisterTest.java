/*
 * Drives LoginActivity and RegistActivity through their views against the rule's server, checking
 * toasts, which screens close and the saved user. For the whole class the IO scheduler is replaced
 * with an immediate one, so a click sends its request at once and one idle of the main looper
 * delivers the answer; that is why click always idles after performClick. RegistActivity handles
 * both registering and resetting, chosen by the isregist extra that the login screen's links put
 * on the intent. Tests read back the code the server last issued for a phone to fill the code
 * field.
 */
package com.ralrenor.sanyu.presentation.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.User;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.data.BookRepository;
import app.manager.AdFreeManager;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, register and reset password against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    @ClassRule
    public static final ServerRule server = new ServerRule();

    @BeforeClass
    public static void runRequestsAtOnce() {
        // Requests run on the clicking thread; their answers still arrive through the main looper.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @AfterClass
    public static void restoreScheduler() {
        // Passing null removes the hook, so later test classes get the real IO scheduler back.
        RxJavaHooks.setOnIOScheduler(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the register (or reset) screen the way the login screen's link does. */
    private static RegistActivity openRegist(LoginActivity login, int link, String mode) {
        // The link's click only records an intent. Its mode extra, 1 or 0, is checked before the
        // screen is built from it. The agreement box is then ticked so the verify button is
        // enabled.
        click(login, link);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(mode, intent.getStringExtra("isregist"));
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
        click(activity, R.id.agree_Checkbox);
        return activity;
    }

    private static void fill(RegistActivity activity, String phone, String code, String password, String confirm) {
        type(activity, R.id.editText_username, phone);
        type(activity, R.id.editText_code, code);
        type(activity, R.id.editText_regPassword, password);
        type(activity, R.id.editText_regPasswordConfirm, confirm);
    }

    private static LoginActivity login(String phone, String password) {
        // Fills in and submits the form. Callers check isFinishing, which stays false when the
        // server refuses the login.
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, R.id.editText_username, phone);
        type(activity, R.id.editText_password, password);
        click(activity, R.id.btn_login);
        return activity;
    }

    @Test
    public void unknownPhoneShowsServerError() {
        // An unregistered phone is refused by the server, and its message is shown as a toast
        // while the screen stays open.
        assertFalse(login("13900000001", "secret1").isFinishing());
        assertEquals("手机号或密码错误", toast());
    }

    @Test
    public void registerButtonFollowsAgreementBox() {
        RegistActivity activity = Robolectric.setupActivity(RegistActivity.class);
        // The verify button starts disabled, and ticking the agreement box enables it.
        assertFalse(activity.findViewById(R.id.btn_verify).isEnabled());
        click(activity, R.id.agree_Checkbox);
        assertTrue(activity.findViewById(R.id.btn_verify).isEnabled());
    }

    @Test
    public void checksRunInOrder() {
        RegistActivity activity = Robolectric.setupActivity(RegistActivity.class);
        click(activity, R.id.agree_Checkbox);
        // Each row gives phone, code, password, confirmation and the expected toast. Each row
        // fixes the previous row's fault so the next check is reached. The phone starting with 2
        // fails before the empty code is checked. The 5-character password fails the length check
        // of 6. Then 123456 against 123457 fails the match.
        String[][] cases = {
                {"23800000000", "", "12345", "54321", "请输入正确的手机号"},
                {"13800000000", "", "12345", "54321", "请输入验证码"},
                {"13800000000", "1234", "12345", "54321", "密码长度不能小于6位"},
                {"13800000000", "1234", "123456", "123457", "两次密码不一致，请检查密码"}};
        for (String[] c : cases) {
            fill(activity, c[0], c[1], c[2], c[3]);
            click(activity, R.id.btn_verify);
            assertEquals(c[4], toast());
        }
    }

    @Test
    public void sendingCodeStartsCountdown() {
        RegistActivity activity = Robolectric.setupActivity(RegistActivity.class);
        type(activity, R.id.editText_username, "13800000002");
        // Sending a code shows 60s and makes the label unclickable. The server must also have
        // issued a code for that phone.
        click(activity, R.id.regist_send_code);
        TextView label = activity.findViewById(R.id.regist_send_code);
        assertEquals("60s", label.getText().toString());
        assertFalse(label.isClickable());
        assertNotNull(server.lastCode("13800000002"));
        // Advancing the main looper's clock by 60 s runs the countdown to its end, which restores
        // the resend label and makes it clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertEquals("重新发送", label.getText().toString());
        assertTrue(label.isClickable());
    }

    @Test
    public void registeringStoresUserAndClosesBothScreens() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        RegistActivity activity = openRegist(login, R.id.regist, "1");
        type(activity, R.id.editText_username, "13800000003");
        // The code is sent first so lastCode returns the one issued for this phone.
        click(activity, R.id.regist_send_code);
        fill(activity, "13800000003", server.lastCode("13800000003"), "secret1", "secret1");
        click(activity, R.id.btn_verify);
        assertEquals("注册成功", toast());
        assertEquals("13800000003", AdFreeManager.getInstance().getUser().getUsername());
        assertTrue(activity.isFinishing());
        // A successful register saves the user and finishes both the register screen and the login
        // screen beneath it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetNeedsTheSentCodeThenNewPasswordLogsIn() {
        String phone = "13800000004";
        BookRepository repository = BookRepository.getInstance();
        // The account is created directly through the repository with the SHA-256 of the password,
        // the form in which the test expects the screens to send it.
        repository.sendCode(phone).toBlocking().first();
        User user = new User();
        user.setUsername(phone);
        user.setPassword(RegistActivity.sha256("oldpass1"));
        repository.register(user, server.lastCode(phone)).toBlocking().first();

        RegistActivity activity = openRegist(Robolectric.setupActivity(LoginActivity.class), R.id.forget_password, "0");
        type(activity, R.id.editText_username, phone);
        click(activity, R.id.regist_send_code);
        // A wrong code is refused first, and the same screen is then resubmitted with the real
        // code.
        fill(activity, phone, "wrong", "newpass1", "newpass1");
        click(activity, R.id.btn_verify);
        assertEquals("验证码错误", toast());
        fill(activity, phone, server.lastCode(phone), "newpass1", "newpass1");
        click(activity, R.id.btn_verify);

        // After the reset the old password is refused, while the new one logs in and is saved as
        // the current user.
        assertFalse(login(phone, "oldpass1").isFinishing());
        assertEquals("手机号或密码错误", toast());
        assertTrue(login(phone, "newpass1").isFinishing());
        assertEquals(phone, AdFreeManager.getInstance().getUser().getUsername());
    }

    @Test
    public void sha256IsLowercaseHex() {
        // This is the standard SHA-256 digest of abc, written as 64 lowercase hex digits.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                RegistActivity.sha256("abc"));
    }
}
