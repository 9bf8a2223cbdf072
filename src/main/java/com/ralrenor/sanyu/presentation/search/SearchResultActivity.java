/*
 * Shows results for one keyword inside the search screen's layout, adding a results fragment built
 * from the intent's "keyword" extra. The input only displays the keyword. Tapping it or the search
 * button goes back to the search screen with the current keyword, where a new search can be typed.
 */
package com.ralrenor.sanyu.presentation.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralrenor.sanyu.R;

import f2.SearchResultFragment;

import app.navigation.Navigator;

import l1.BaseActivity;

public class SearchResultActivity extends BaseActivity implements View.OnClickListener {

	private ImageView backButton;
	private ImageView searchButton;
	private EditText keywordInput;

	private String keyword;

	private void bindViews() {
		backButton = findViewById(R.id.back_btn);
		searchButton = findViewById(R.id.search_btn);
		keywordInput = findViewById(R.id.keyword_input);
	}

	public static Intent createIntent(Context context, String keyword) {
		Intent intent = new Intent(context, SearchResultActivity.class);
		intent.putExtra("keyword", keyword);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(0, 0);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_s_container);
		bindViews();
		setOnClickListeners(this, searchButton, backButton, keywordInput);

		// Reuses the search screen's layout. Results go into its fragment_container in place of
		// the history list. A recreated activity gets its fragment back from the saved state.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.fragment_container,
							SearchResultFragment.newInstance(getIntent().getStringExtra("keyword")))
					.commit();
		}
		// Read on every onCreate, including recreation, so the input text and the keyword handed
		// back to search both come from the intent.
		keyword = getIntent().getStringExtra("keyword");
		keywordInput.setText(this.keyword);
		// Without focus the input behaves as a button: a tap reaches onClick as a keyword_input
		// click instead of opening the keyboard.
		keywordInput.setFocusable(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_btn:
				onBackPressed();
				break;
			case R.id.search_btn:
			case R.id.keyword_input:
				Navigator.toSearch(this, keyword);
				break;
		}
	}
}
