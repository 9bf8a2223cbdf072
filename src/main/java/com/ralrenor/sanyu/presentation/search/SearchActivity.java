/*
 * Lets the user type a search keyword and shows saved search history beneath the input. onCreate
 * wires up the input, the clear button and the soft keyboard, then builds the history list only
 * when history exists. submitSearch is the single path that turns input into a search, used by
 * both the keyboard's search action and the search button. A submitted keyword is first stored in
 * history, then the results screen is opened and this screen is finished, so it does not stay
 * behind the results.
 */
package com.ralrenor.sanyu.presentation.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.sanyu.R;

import f2.SearchHistoryAdapter;

import app.divider.DividerDecoration;

import java.util.List;

import lifecycle.ActivityStack;
import app.navigation.Navigator;

import l1.BaseActivity;

import l2.DensityUtils;
import l2.KeyboardUtils;

import bookshelf.BookshelfManager;

import o1.SearchHistory;

import com.gyf.immersionbar.ImmersionBar;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

	private ImageView backButton;
	private ImageView searchButton;
	private ImageView clearButton;
	private EditText keywordInput;
	private RecyclerView historyList;

	private void bindViews() {
		backButton = findViewById(R.id.back_btn);
		searchButton = findViewById(R.id.search_btn);
		clearButton = findViewById(R.id.clear_btn);
		keywordInput = findViewById(R.id.keyword_input);
	}

	/**
	 * Trims the typed text and does nothing when the result is empty, so input such as "  " never
	 * reaches history or results. History is written before navigating, and this activity is
	 * removed through ActivityStack only after the results screen has been started.
	 */
	private void submitSearch() {
		Editable editable = keywordInput.getText();
		if (editable != null) {
			String keyword = editable.toString().trim();
			if (keyword.length() > 0) {
				BookshelfManager.getInstance().addSearchHistory(keyword);
				Navigator.toSearchResult(SearchActivity.this, keyword);
				ActivityStack.getInstance().finishActivity(getClass());
			}
		}
	}

	/**
	 * Builds the launch intent. The "keyword" extra is read back in onCreate to prefill the input,
	 * and it may be null, in which case the input starts empty.
	 */
	public static Intent createIntent(Context context, String keyword) {
		Intent intent = new Intent(context, SearchActivity.class);
		intent.putExtra("keyword", keyword);
		return intent;
	}

	@Override
	public void finish() {
		super.finish();
		// Passing 0, 0 suppresses the closing animation, matching the call at the start of
		// onCreate for the opening one.
		overridePendingTransition(0, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(0, 0);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_s_container);
		bindViews();
		setOnClickListeners(this, searchButton, backButton, clearButton);

		String keyword = getIntent().getStringExtra("keyword");
		if (keyword != null) {
			keywordInput.setText(keyword);
			// Puts the cursor after the prefilled keyword, so typing appends to it. For example,
			// "abc" places the cursor at index 3.
			keywordInput.setSelection(keyword.length());
		}
		keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action is handled and consumed. Every other action
				// returns false, so its default handling still runs.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					SearchActivity.this.submitSearch();
					return true;
				}
				return false;
			}
		});

		keywordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The clear button shows only while the input is focused and non-empty. The text
				// watcher below updates it as the text changes, and clear_btn's empty text hides
				// it again through onTextChanged.
				if (hasFocus && keywordInput.getText().length() > 0) {
					clearButton.setVisibility(View.VISIBLE);
				} else {
					clearButton.setVisibility(View.GONE);
				}
			}
		});
		keywordInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0 && keywordInput.isFocusable()) {
					clearButton.setVisibility(View.VISIBLE);
				} else {
					clearButton.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The keyboard is requested from a posted runnable, so it runs after the current onCreate
		// work instead of on a view that is still being set up.
		keywordInput.post(new Runnable() {
			@Override
			public void run() {
				KeyboardUtils.showKeyboard(keywordInput);
			}
		});

		List<SearchHistory> history = BookshelfManager.getInstance().getSearchHistory();
		// The history list is built only when saved history exists. Otherwise historyList stays
		// null and the container is left empty, so code touching historyList elsewhere must allow
		// for null.
		if (history.size() > 0) {
			LinearLayout container = findViewById(R.id.fragment_container);
			historyList = new RecyclerView(this);
			historyList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			container.addView(historyList);
			historyList.setLayoutManager(new LinearLayoutManager(this));
			historyList.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
			historyList.addItemDecoration(new DividerDecoration.Builder(this)
					.setColor(ContextCompat.getColor(this, R.color.gray_transparent))
					.setDividerSize(1)
					.build());
			final SearchHistoryAdapter adapter = new SearchHistoryAdapter(history);
			TextView clearText = new TextView(this);
			clearText.setText(getString(R.string.clear_history));
			clearText.setTextColor(ContextCompat.getColor(this, R.color.red));
			clearText.setBackgroundResource(R.drawable.selector_list_item);
			clearText.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					DensityUtils.dp2px(this, 32.0F)));
			clearText.setGravity(Gravity.CENTER);
			clearText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clearing removes the footer, then the stored history and the adapter's own
					// list. The notify call redraws the list so it shows nothing.
					adapter.removeAllFooterView();
					BookshelfManager.getInstance().clearSearchHistory();
					adapter.getData().clear();
					adapter.notifyDataSetChanged();
				}
			});
			adapter.addFooterView(clearText);
			historyList.setAdapter(adapter);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_btn:
				// Leaves the screen, then hides the soft keyboard that onCreate opened.
				onBackPressed();
				KeyboardUtils.hideKeyboard(this);
				break;
			case R.id.search_btn:
				submitSearch();
				break;
			case R.id.clear_btn:
				keywordInput.setText("");
				break;
			default:
				break;
		}
	}

	@Override
	public void initData() {

	}

	@Override
	protected void initStatusBar(ImmersionBar bar) {
		// Registers the search title bar with the status-bar library and turns on its keyboard
		// handling, so the layout responds when the keyboard opens.
		bar.titleBar(R.id.search_title_bar)
				.keyboardEnable(true, 21)
				.init();

	}

	@Override
	protected void onStateChanged(int state) {
	}
}
