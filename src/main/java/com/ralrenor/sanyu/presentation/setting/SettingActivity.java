/*
 * Settings screen that shows the app's cache size, clears the cache on confirmation, and offers
 * logout, account deletion and links to the user agreement and privacy policy. onCreate binds the
 * rows, each of which routes its click through onViewClicked to a dialog or a new screen. It then
 * posts message 100, so the handler measures the internal and external cache directories and
 * formats the size. The logout and deletion rows appear only when the stored user has a non-empty
 * username. Confirming logout clears the stored user and closes the screen, while deletion goes
 * through the presenter.
 */
package com.ralrenor.sanyu.presentation.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.User;
import com.ralrenor.sanyu.presentation.login.PrivacyCommonAct;
import com.ralrenor.sanyu.presentation.login.ProtocolCommonAct;
import com.ralrenor.sanyu.ui.widget.MineRowView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import g2.SettingPresenter;
import g2.SettingPresenterImpl;
import g2.SettingView;

import app.divider.ToolbarHelper;

import java.io.File;

import app.manager.AdFreeManager;

import base.BaseMvpActivity;

/**
 * 系统设置
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingView {

	TextView cacheSizeText;
	MineRowView cacheRow;
	MineRowView logoutRow;
	MineRowView unregisterRow;
	MineRowView protocolRow;
	MineRowView privacyRow;

	/**
	 * @param context 上下文
	 * @return 应用缓存文件的大小 (单位B)
	 */
	public static long getCacheSize(Context context) {
		long sum = 0;
		File cacheDir = context.getCacheDir();
		if (cacheDir != null) {
			sum += getDirectorySize(cacheDir);
		}
		File externalCacheDir = context.getExternalCacheDir();
		if (externalCacheDir != null) {
			sum += getDirectorySize(externalCacheDir);
		}
		return sum;
	}

	/**
	 * Walks the tree recursively, summing the lengths of plain files. A missing directory, or a
	 * listFiles() result of null, counts as 0.
	 */
	private static long getDirectorySize(File dir) {
		long size = 0;
		if (dir != null && dir.exists()) {
			File[] files = dir.listFiles();
			if (files != null) {
				for (File file : files) {
					if (file.isFile()) {
						size += file.length();
					} else if (file.isDirectory()) {
						size += getDirectorySize(file);
					}
				}
			}
		}
		return size;
	}

	/**
	 * Empties both cache directories. Any exception is printed and swallowed, so a clear that
	 * fails part-way still returns normally.
	 */
	public void clearCache(Context context) {
		try {
			deleteFiles(context.getCacheDir());
			File externalCacheDir = context.getExternalCacheDir();
			if (externalCacheDir != null) {
				deleteFiles(externalCacheDir);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes depth first: a subdirectory's contents go before the subdirectory itself, because
	 * File.delete() does not remove a non-empty directory. The directory passed in is emptied but
	 * kept.
	 */
	private void deleteFiles(File dir) {
		if (dir != null && dir.exists()) {
			File[] files = dir.listFiles();
			if (files != null) {
				for (File file : files) {
					if (file.isDirectory()) {
						deleteFiles(file);
					}
					file.delete();
				}
			}
		}
	}

	private void showClearCacheDialog() {
		new MaterialDialog.Builder(this)
				.title(getString(R.string.clear_cache_title))
				.content(getString(R.string.clear_cache_hint))
				.positiveText("确认")
				.negativeText("取消")
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog dialog, DialogAction action) {
						clearCache(getApplicationContext());
						// The label is set to "0KB" directly rather than measured again.
						cacheSizeText.setText("0KB");
					}
				})
				.show();
	}

	private void showUnregisterDialog() {
		new MaterialDialog.Builder(this)
				.title(getString(R.string.unregister_title))
				.content(getString(R.string.unregister_hint))
				.positiveText("注销用户")
				.negativeText("取消")
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog dialog, DialogAction action) {
						// The deletion request is sent only for a user with a non-empty username,
						// the same test bindViews uses to show this row.
						User user = AdFreeManager.getInstance().getUser();
						if (user.getUsername() != null && !"".equals(user.getUsername())) {
							getPresenter().unregister(user);
						}
					}
				})
				.show();
	}

	private void showLogoutDialog() {
		new MaterialDialog.Builder(this)
				.title(getString(R.string.logout_title))
				.content(getString(R.string.logout_hint))
				.positiveText("坚持退出")
				.negativeText("取消")
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog dialog, DialogAction action) {
						AdFreeManager.getInstance().clearUser();
						finish();
					}
				})
				.show();
	}

	/**
	 * Bound to the main looper, so the recursive cache walk for message 100 runs on the UI thread.
	 */
	private Handler messageHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 100:
					long cacheSize = getCacheSize(getApplicationContext());
					// Up to 1024 bytes shows as B, up to 1024 KB as KB, and anything larger as MB,
					// each using truncating division. For example, 1536 bytes gives 1536/1024 = 1,
					// shown as "1KB". 3,145,728 bytes gives 3072 KB, which is over 1024, so it
					// shows 3072/1024 = "3MB".
					if (cacheSize <= 1024) {
						cacheSizeText.setText(cacheSize + "B");
					} else if (cacheSize / 1024 <= 1024) {
						cacheSizeText.setText(cacheSize / 1024 + "KB");
					} else {
						cacheSizeText.setText(cacheSize / 1024 / 1024 + "MB");
					}
					break;
				default:
					super.handleMessage(msg);
					break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v_id_setting_activity);
		ToolbarHelper.setup(this, R.id.toolbar, true, "设置");
		bindViews();
		// Sent after bindViews so cacheSizeText exists when the handler runs. The message is
		// handled once the main thread returns to its queue.
		messageHandler.sendMessage(messageHandler.obtainMessage(100));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	protected void bindViews() {
		cacheRow = findViewById(R.id.row_clear_cache);
		// The size label is a child of the cache row, so it is looked up through that row rather
		// than the activity.
		cacheSizeText = cacheRow.findViewById(R.id.text_view);
		cacheSizeText.setVisibility(View.VISIBLE);
		logoutRow = findViewById(R.id.row_logout);
		unregisterRow = findViewById(R.id.row_unregister);
		protocolRow = findViewById(R.id.row_protocol);
		privacyRow = findViewById(R.id.row_privacy);
		cacheRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onViewClicked(v);
			}
		});
		logoutRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onViewClicked(v);
			}
		});
		unregisterRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onViewClicked(v);
			}
		});
		protocolRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onViewClicked(v);
			}
		});
		privacyRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onViewClicked(v);
			}
		});
		User user = AdFreeManager.getInstance().getUser();
		if (user.getUsername() != null && !"".equals(user.getUsername())) {
			logoutRow.setVisibility(View.VISIBLE);
			unregisterRow.setVisibility(View.VISIBLE);
		} else {
			logoutRow.setVisibility(View.GONE);
			unregisterRow.setVisibility(View.GONE);
		}
	}

	@Override
	public void showMessage(String info) {

	}

	/**
	 * Has the same effect as confirming the logout dialog: the stored user is cleared and the
	 * screen closes.
	 */
	public void logout(String info) {
		AdFreeManager.getInstance().clearUser();
		finish();
	}

	@Override
	public SettingPresenter createPresenter() {
		return new SettingPresenterImpl();
	}

	public void onViewClicked(View v) {
		switch (v.getId()) {
			case R.id.row_clear_cache:
				showClearCacheDialog();
				break;
			case R.id.row_logout:
				showLogoutDialog();
				break;
			case R.id.row_unregister:
				showUnregisterDialog();
				break;
			// The agreement and privacy rows each start their screen with a "from" extra holding
			// that page's name.
			case R.id.row_protocol: {
				Bundle bundle = new Bundle();
				bundle.putString("from", "用户协议");
				Intent intent = new Intent(SettingActivity.this, ProtocolCommonAct.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			break;
			case R.id.row_privacy: {
				Bundle bundle = new Bundle();
				bundle.putString("from", "隐私政策");
				Intent intent = new Intent(SettingActivity.this, PrivacyCommonAct.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			break;
			default:
				break;
		}
	}
}
