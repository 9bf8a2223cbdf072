/*
 * Shows the user agreement screen: the toolbar is set up with a title, and the layout's tv_privacy
 * text view gets one fixed line.
 */
package com.ralrenor.sanyu.presentation.login;

import android.os.Bundle;
import android.widget.TextView;

import com.ralrenor.sanyu.R;

import app.divider.ToolbarHelper;

import l1.BaseActivity;

/*
 * 显示用户协议. The app has no agreement text, so the page says so in one line.
 */
public class ProtocolCommonAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because both the toolbar id and tv_privacy are looked up
        // in it.
        setContentView(R.layout.common_activity_prick);
        ToolbarHelper.setup(this, R.id.app_bar, true, "用户协议");
        ((TextView) findViewById(R.id.tv_privacy)).setText("用户协议的正文暂缺。");
    }
}
