/*
 * Collects a phone number, an SMS code and a password typed twice, checks them in a fixed order,
 * and passes a SHA-256 hex hash of the password to the presenter. The "isregist" intent extra
 * decides whether the presenter creates an account or resets that phone's password. Every
 * clickable view is routed into onViewClicked, which dispatches on the view id. Sending a code
 * starts a 60-second countdown that keeps the send button unclickable until it ends. The register
 * button is enabled only while the agreement box is ticked, and onRegisterSuccess stores the
 * username, broadcasts success and closes the screen.
 */
package com.ralrenor.sanyu.presentation.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatEditText;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import b2.RegistPresenter;
import b2.RegistPresenterImpl;
import b2.RegistView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.User;

import app.divider.ToolbarHelper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import util.ToastUtil;
import l2.ValidateUtil;

import app.manager.AdFreeManager;

import base.BaseMvpActivity;

public class RegistActivity extends BaseMvpActivity<RegistPresenter> implements RegistView {

    /**
     * One Bundle is reused for both the agreement and privacy screens, so its "from" key is
     * overwritten on each click and only the label of the latest click is sent.
     */
    Bundle extras = new Bundle();
    AppCompatEditText phoneEditText;
    EditText codeEditText;
    EditText passwordEditText;
    EditText confirmPasswordEditText;
    CheckBox showPasswordCheckBox;
    CheckBox showConfirmPasswordCheckBox;
    TextView userAgreementView;
    TextView privacyPolicyView;
    CheckBox agreeCheckBox;
    TextView sendCodeView;
    TextView registerButton;
    TextView loginView;
    /**
     * "1", the default when the extra is absent, registers; any other value takes the reset path,
     * and "0" also switches the toolbar title.
     */
    private String registMode = "1";
    private CountDownTimer countDownTimer;
    private String defaultPassword = "@123";

    /**
     * Each byte is masked with 0xff so negative bytes become 0..255, and single-digit results get
     * a leading zero, e.g. 0x0A gives "0a" and -1 gives "ff"; a 32-byte SHA-256 digest becomes 64
     * lowercase characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xff & bytes[i]);
            if (hex.length() == 1) {
                stringBuffer.append('0');
            }
            stringBuffer.append(hex);
        }
        return stringBuffer.toString();
    }

    /**
     * The enabled state and the background drawable are always changed together, so the button's
     * look matches whether it accepts taps.
     */
    private void setButtonEnabled(boolean enabled) {
        if (enabled) {
            registerButton.setEnabled(true);
            registerButton.setBackgroundResource(R.drawable.shape_btn_verify);
        } else {
            registerButton.setEnabled(false);
            registerButton.setBackgroundResource(R.drawable.shape_btn_verify_disen);
        }
    }

    /**
     * The countdown starts before the request is sent, so the button is blocked by the timer's
     * ticks whatever the presenter later reports.
     */
    private void sendVerifyCode(String phone) {
        sendCodeView.setTextColor(getResources().getColor(R.color.text_gray));
        countDownTimer.start();
        getPresenter().sendCode(phone);
    }

    /**
     * Hashes the UTF-8 bytes of the input and hex-encodes the digest; if either checked exception
     * occurs it is printed and the empty string is returned instead of throwing.
     */
    public static String sha256(String str) {
        String encodedStr = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(str.getBytes("UTF-8"));
            encodedStr = toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedStr;
    }

    /**
     * The phone number doubles as the username, and the password must already be hashed by the
     * caller.
     */
    private void registerUser(String phone, String hashedPassword, String code) {
        User user = new User();
        user.setUsername(phone);
        user.setPassword(hashedPassword);
        getPresenter().register(user, code);
    }


    /**
     * Same User shape as registration; onViewClicked passes the hashed password here too.
     */
    private void resetPassword(String phone, String password, String code) {
        User user = new User();
        user.setUsername(phone);
        user.setPassword(password);
        getPresenter().resetPassword(user,code);
    }

    public void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        if (getIntent().hasExtra("isregist"))
            registMode = getIntent().getStringExtra("isregist");
        // "0" shows the forgot-password title; every other mode, including the default "1", shows
        // the register title.
        ToolbarHelper.setup(this, R.id.toolbar, true,"0".equals(registMode)?"忘记密码":"注册账号");

        initViews();
        // Syncs the button with the box's initial state, because the change listener below fires
        // only when the state later changes.
        setButtonEnabled(agreeCheckBox.isChecked());
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setButtonEnabled(isChecked);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is built in initViews; cancelling it stops further ticks from touching views
        // after the activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void onViewClicked(View view) {
        String phone, code, password, confirmPwd;
        switch (view.getId()) {
            case R.id.user_agreement:
                extras.putString("from", "用户协议");
                openActivityWithExtras(ProtocolCommonAct.class, extras);
                break;
            case R.id.privacy_policy:
                extras.putString("from", "隐私政策");
                openActivityWithExtras(PrivacyCommonAct.class, extras);
                break;
            case R.id.login:
                openActivity(LoginActivity.class);
                finish();
                break;
            // An empty or badly formatted phone returns early, so no countdown starts and no code
            // is requested.
            case R.id.regist_send_code:
                phone = phoneEditText.getText().toString().trim();
                if (ValidateUtil.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    return;
                } else if (!ValidateUtil.isPhoneNumber(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                sendVerifyCode(phone);
                break;
            // Checks run in order and the first failure shows its toast and returns: empty phone,
            // phone format, empty code, empty password, empty confirmation, length, then match;
            // e.g. "abc" typed twice stops at the length check.
            case R.id.btn_verify:
                phone = phoneEditText.getText().toString().trim();
                code = codeEditText.getText().toString().trim();
                password = passwordEditText.getText().toString().trim();
                confirmPwd = confirmPasswordEditText.getText().toString().trim();
                if (ValidateUtil.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    return;
                } else if (!ValidateUtil.isPhoneNumber(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                } else if (ValidateUtil.isEmpty(code)) {
                    ToastUtil.show("请输入验证码");
                    return;
                } else if (ValidateUtil.isEmpty(password)) {
                    ToastUtil.show("请输入密码");
                    return;
                } else if (ValidateUtil.isEmpty(confirmPwd)) {
                    ToastUtil.show("请再次输入密码");
                    return;
                } else if (ValidateUtil.isPasswordTooShort(password)) {
                    ToastUtil.show("密码长度不能小于6位");
                    return;
                } else if (!password.equals(confirmPwd)) {
                    ToastUtil.show("两次密码不一致，请检查密码");
                    return;
                }
                // Only mode "1" registers; both paths send the hash, never the raw password.
                if ("1".equals(registMode))
                    registerUser(phone, sha256(password), code);
                else {
                    resetPassword(phone, sha256(password), code);
                }
                break;
            // A checked box masks the text and an unchecked box shows it; the confirmation field
            // below follows the same rule.
            case R.id.show_reg_password:
                if (showPasswordCheckBox.isChecked())
                    passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                else
                    passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            case R.id.show_reg_confirm_password:
                if (showConfirmPasswordCheckBox.isChecked())
                    confirmPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                else
                    confirmPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;
            default:
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtil.show(message);
    }

    @Override
    public RegistPresenter createPresenter() {
        return new RegistPresenterImpl();
    }

    public void openActivityWithExtras(Class<?> pClass, Bundle bundle) {
        Intent intent = new Intent(this, pClass);
        if (null != bundle)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void initViews() {
        sendCodeView = findViewById(R.id.regist_send_code);
        registerButton = findViewById(R.id.btn_verify);
        loginView = findViewById(R.id.login);
        phoneEditText = findViewById(R.id.editText_username);
        codeEditText = findViewById(R.id.editText_code);
        passwordEditText = findViewById(R.id.editText_regPassword);
        confirmPasswordEditText = findViewById(R.id.editText_regPasswordConfirm);
        showPasswordCheckBox = findViewById(R.id.show_reg_password);
        showConfirmPasswordCheckBox = findViewById(R.id.show_reg_confirm_password);
        userAgreementView = findViewById(R.id.user_agreement);
        privacyPolicyView = findViewById(R.id.privacy_policy);
        agreeCheckBox = findViewById(R.id.agree_Checkbox);
        userAgreementView.setText(Html.fromHtml("<u><b>用户协议</b></u>"));
        privacyPolicyView.setText(Html.fromHtml("<u><b>隐私政策</b></u>"));
        // Runs 60000 ms with a tick every 1000 ms; integer division shows whole seconds, e.g.
        // 42300 ms left gives "42s", and onFinish restores the clickability, text and blue colour
        // that sendVerifyCode greyed out.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                sendCodeView.setClickable(false);
                sendCodeView.setText(millisUntilFinished / 1000 + "s");
            }

            public void onFinish() {
                sendCodeView.setClickable(true);
                sendCodeView.setText("重新发送");
                sendCodeView.setTextColor(getResources().getColor(R.color.blue_normal));
            }
        };

        // These listeners all delegate to onViewClicked; the agreement box is not among them
        // because onCreate gives it its own change listener.
        loginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        sendCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        showPasswordCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        showConfirmPasswordCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        userAgreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * Builds a User holding only the username, read from the phone field rather than from
     * responseData, saves it, broadcasts success and then finishes.
     */
    public void onRegisterSuccess(String responseData) {
        String phone = phoneEditText.getText().toString().trim();
        User user = new User();
        user.setUsername(phone);
        AdFreeManager.getInstance().saveUser(user);
        ToastUtil.show(getString(R.string.signup_success));
        sendBroadcast(new Intent(registSuccessAction));
        finish();
    }
}
