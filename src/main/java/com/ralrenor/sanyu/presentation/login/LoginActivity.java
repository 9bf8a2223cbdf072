/*
 * Checks that both fields are filled, hashes the password with RegistActivity.sha256 and hands a
 * User to LoginPresenter. On success the User from the server is saved through AdFreeManager and
 * the screen closes. A receiver for the registration-success broadcast also closes the screen, so
 * a finished registration doesn't come back here.
 */
package com.ralrenor.sanyu.presentation.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import b2.LoginPresenter;
import b2.LoginPresenterImpl;
import b2.LoginView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.User;

import app.divider.ToolbarHelper;
import app.manager.AdFreeManager;
import base.BaseMvpActivity;
import l2.ValidateUtil;
import util.ToastUtil;

/**
 * Logs in with phone and password (sent as its SHA-256, as registration does) and stores the
 * user. Links to register and to reset the password; closes when a registration succeeds.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView, View.OnClickListener {

    EditText phoneEditText;
    EditText passwordEditText;

    private final BroadcastReceiver registSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ToolbarHelper.setup(this, R.id.toolbar, true, "登录");
        phoneEditText = findViewById(R.id.editText_username);
        passwordEditText = findViewById(R.id.editText_password);
        setOnClickListeners(this, findViewById(R.id.btn_login), findViewById(R.id.regist),
                findViewById(R.id.forget_password));
        // Registered in onCreate and unregistered in onDestroy. The two must stay paired, because
        // unregistering a receiver that was never registered throws.
        registerReceiver(registSuccessReceiver, new IntentFilter(registSuccessAction));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(registSuccessReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = phoneEditText.getText().toString().trim();
                // Both fields are trimmed before hashing, so "abc " and "abc" send the same hash.
                String password = passwordEditText.getText().toString().trim();
                if (ValidateUtil.isEmpty(phone) || ValidateUtil.isEmpty(password)) {
                    ToastUtil.show("请输入手机号和密码");
                    return;
                }
                User user = new User();
                user.setUsername(phone);
                user.setPassword(RegistActivity.sha256(password));
                getPresenter().login(user);
                break;
            case R.id.regist:
                // The isregist extra sets RegistActivity's mode: "1" from the register link, "0"
                // from the forgot-password link.
                startActivity(new Intent(this, RegistActivity.class).putExtra("isregist", "1"));
                break;
            case R.id.forget_password:
                startActivity(new Intent(this, RegistActivity.class).putExtra("isregist", "0"));
                break;
            default:
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onLoginSuccess(User user) {
        // Saves the User the server returned, not the one built from the fields.
        AdFreeManager.getInstance().saveUser(user);
        ToastUtil.show("登录成功");
        finish();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenterImpl();
    }
}
