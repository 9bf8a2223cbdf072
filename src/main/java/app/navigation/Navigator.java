/*
 * Static starters for the app's screens. Each builds the target activity's intent, mostly through
 * that activity's own factory method, and starts it from the given context. open chooses between
 * login and settings based on the stored user.
 */
package app.navigation;

import android.content.Context;

import app.manager.AdFreeManager;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.data.bean.User;
import com.ralrenor.sanyu.presentation.detail.BookDetailActivity;
import com.ralrenor.sanyu.presentation.login.LoginActivity;
import com.ralrenor.sanyu.presentation.read.ReadActivity;
import com.ralrenor.sanyu.presentation.search.SearchActivity;
import com.ralrenor.sanyu.presentation.search.SearchResultActivity;
import com.ralrenor.sanyu.presentation.setting.SettingActivity;

import android.content.Intent;

/**
 * Opens the app's screens.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void startReader(Context context, Book book, Integer chapter, String paragraph) {
        // chapter and paragraph go into the reader's intent as given; chapter is an Integer, so it
        // can be null.
        context.startActivity(ReadActivity.newIntent(context, book, chapter, paragraph));
    }

    public static void startBookDetail(Context context, Book book) {
        context.startActivity(BookDetailActivity.newIntent(context, book));
    }

    /** A popular classify is shown as the search results for its name. */
    public static void startPopularClassify(Context context, String name) {
        toSearchResult(context, name);
    }

    public static void toSearch(Context context, String keyword) {
        context.startActivity(SearchActivity.createIntent(context, keyword));
    }

    public static void toSearchResult(Context context, String keyword) {
        context.startActivity(SearchResultActivity.createIntent(context, keyword));
    }

    /** The account entry: login without a stored user, else the settings. */
    public static void open(Context context) {
        User user = AdFreeManager.getInstance().getUser();
        // getUser never returns null but may have no name, so a missing name and an empty name
        // both count as signed out.
        boolean loggedIn = user.getUsername() != null && !"".equals(user.getUsername());
        context.startActivity(new Intent(context, loggedIn ? SettingActivity.class : LoginActivity.class));
    }
}
