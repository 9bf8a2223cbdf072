/*
 * Process-wide store over one private SharedPreferences file. init creates the instance. Each save
 * writes its value as JSON through put, and each getter reads it back through get with the
 * matching type. The male and female book type lists are filtered from the stored types on every
 * call, and getUser never returns null.
 */
package app.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrenor.sanyu.data.bean.BookType;
import com.ralrenor.sanyu.data.bean.Channel;
import com.ralrenor.sanyu.data.bean.ClassifyPopular;
import com.ralrenor.sanyu.data.bean.User;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app keeps across starts: the chosen channels, the book types and popular classifies
 * last loaded, and the signed-in user. Stored as JSON in SharedPreferences.
 */
public class AdFreeManager {
    private static AdFreeManager instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private AdFreeManager(Context context) {
        preferences = context.getSharedPreferences("app_state", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new AdFreeManager(context);
    }

    public static AdFreeManager getInstance() {
        return instance;
    }

    private void put(String key, Object value) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a get right after sees the value. Gson writes a null value as the text null.
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    private <T> T get(String key, Type type) {
        // A missing key gives a null string, which Gson turns into a null result.
        return gson.fromJson(preferences.getString(key, null), type);
    }

    /** Null clears the stored channels. */
    public void saveChannels(List<Channel> channels) {
        put("channels", channels);
    }

    /** Null when none are stored. */
    public List<Channel> getChannels() {
        // The TypeToken carries the List element type that erasure would drop, so Gson builds
        // Channel objects rather than maps.
        return get("channels", new TypeToken<List<Channel>>() { }.getType());
    }

    public void saveBookTypes(List<BookType> bookTypes) {
        put("book_types", bookTypes);
    }

    /** Null when none are stored. */
    public List<BookType> getBookTypes() {
        return get("book_types", new TypeToken<List<BookType>>() { }.getType());
    }

    /** Work direction 0 (male) and any value but 1 (female), as the presenters split them. */
    public List<BookType> getMaleBookTypes() {
        return bookTypesExcept(1);
    }

    /** Work direction 1 (female) and any value but 0 (male). */
    public List<BookType> getFemaleBookTypes() {
        return bookTypesExcept(0);
    }

    /**
     * Keeps every type whose work direction differs from the argument. With directions 0, 1 and 2
     * stored, the male list gets 0 and 2 and the female list gets 1 and 2. When no types are
     * stored, the result is an empty list.
     */
    private List<BookType> bookTypesExcept(int workDirection) {
        List<BookType> result = new ArrayList<>();
        List<BookType> bookTypes = getBookTypes();
        if (bookTypes != null) {
            for (BookType bookType : bookTypes) {
                if (bookType.getWorkDirection() != workDirection) {
                    result.add(bookType);
                }
            }
        }
        return result;
    }

    public void savePopularClassifies(List<ClassifyPopular> popularClassifies) {
        put("popular_classifies", popularClassifies);
    }

    /** Null when none are stored. */
    public List<ClassifyPopular> getPopularClassifies() {
        return get("popular_classifies", new TypeToken<List<ClassifyPopular>>() { }.getType());
    }

    public void saveUser(User user) {
        put("user", user);
    }

    /** The stored user, or a user with no name when none is stored. */
    public User getUser() {
        User user = get("user", User.class);
        // Returns an empty User instead of null, so callers such as Navigator.open can test its
        // name directly.
        return user != null ? user : new User();
    }

    public void clearUser() {
        // Removing the key makes getUser fall back to the empty User.
        preferences.edit().remove("user").apply();
    }

    /** Nothing in the app sets ad-free, so ads always show. */
    public boolean isAdFree() {
        return false;
    }
}
