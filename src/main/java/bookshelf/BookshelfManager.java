/*
 * Loads both lists from the "bookshelf" SharedPreferences once, in the constructor. After that it
 * serves and changes the in-memory lists, and rewrites the whole list as JSON after every change.
 * init must run first, as App.onCreate does; until then getInstance returns null. Lookups are
 * linear scans by book id.
 */
package bookshelf;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.BookRecord;
import o1.SearchHistory;

/**
 * The books on the shelf, each with its reading progress, and the search keywords, newest first;
 * both are kept in SharedPreferences as JSON across starts.
 */
public class BookshelfManager {
    private static final String KEY_BOOKS = "books";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static BookshelfManager instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final List<BookRecord> books;
    private final List<SearchHistory> searchHistory;

    private BookshelfManager(Context context) {
        preferences = context.getSharedPreferences("bookshelf", Context.MODE_PRIVATE);
        books = read(KEY_BOOKS, new TypeToken<List<BookRecord>>() {
        }.getType());
        searchHistory = read(KEY_SEARCH_HISTORY, new TypeToken<List<SearchHistory>>() {
        }.getType());
    }

    public static void init(Context context) {
        // Uses the application context, so the singleton holds no activity.
        instance = new BookshelfManager(context.getApplicationContext());
    }

    public static BookshelfManager getInstance() {
        return instance;
    }

    public List<BookRecord> getBooks() {
        // Returns a new list, so callers can't reorder or shrink the shelf itself. The records in
        // it are the same objects as on the shelf.
        return new ArrayList<>(books);
    }

    public BookRecord findBook(long bookId) {
        for (BookRecord book : books) {
            if (book.getBookId() == bookId) {
                return book;
            }
        }
        // null when the book is not on the shelf; contains relies on this.
        return null;
    }

    public boolean contains(long bookId) {
        return findBook(bookId) != null;
    }

    /** Puts the record first on the shelf, in place of any record of the same book. */
    public void add(BookRecord record) {
        // remove(Object) drops the matching record if there is one. With no match, findBook gives
        // null and nothing is removed. Either way add never leaves two records with one id. For
        // example, shelf [7, 3] plus a record for 3 becomes [3, 7].
        books.remove(findBook(record.getBookId()));
        books.add(0, record);
        write(KEY_BOOKS, books);
    }

    /** Puts the keyword first, dropping an earlier search for the same keyword. */
    public void addSearchHistory(String keyword) {
        // Removes every match, not only the first, so the keyword ends up exactly once, at index
        // 0.
        for (Iterator<SearchHistory> it = searchHistory.iterator(); it.hasNext(); ) {
            if (it.next().getKeyword().equals(keyword)) {
                it.remove();
            }
        }
        searchHistory.add(0, new SearchHistory(keyword));
        write(KEY_SEARCH_HISTORY, searchHistory);
    }

    /** A copy the caller may change. */
    public List<SearchHistory> getSearchHistory() {
        return new ArrayList<>(searchHistory);
    }

    public void clearSearchHistory() {
        searchHistory.clear();
        write(KEY_SEARCH_HISTORY, searchHistory);
    }

    private <T> List<T> read(String key, Type type) {
        // A missing key reads as "[]", an empty list. A stored JSON null parses to null and is
        // replaced by a new empty list, so neither field is ever null.
        List<T> list = gson.fromJson(preferences.getString(key, "[]"), type);
        return list != null ? list : new ArrayList<T>();
    }

    private void write(String key, Object value) {
        // apply writes to disk asynchronously, so the caller doesn't wait. The whole list is
        // serialized on every write.
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }
}
