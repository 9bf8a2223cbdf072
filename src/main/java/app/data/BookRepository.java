/*
 * Single access point to the book server. init builds the instance around a 10 MiB HTTP cache.
 * Each public method calls the lazily built BookService and reduces the server's ApiResponse
 * wrapper to its data or its message. An interceptor turns failed HTTP answers into IOExceptions,
 * so they reach subscribers through onError. Each returned Observable makes its request when
 * subscribed, on the subscribing thread, so callers choose the threads; clearCache and
 * getCacheSize work on the same Cache the client uses.
 */
package app.data;

import android.content.Context;
import android.util.Log;

import app.response.ApiResponse;
import com.google.gson.Gson;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.data.bean.BookDetail;
import com.ralrenor.sanyu.data.bean.BookSectionItem;
import com.ralrenor.sanyu.data.bean.BookType;
import com.ralrenor.sanyu.data.bean.ClassifyPopular;
import com.ralrenor.sanyu.data.bean.User;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.functions.Func1;

/**
 * The app's data, from the book server at the address in the system property "sanyu.server"
 * (e.g. "http://127.0.0.1:8080/"). Answers are kept in an HTTP cache in the app's cache directory
 * for as long as the server allows. A refused request fails with the server's message.
 */
public class BookRepository {
    /**
     * Null until init is called, so getInstance returns null before that.
     */
    private static BookRepository instance;

    private final Cache cache;
    /**
     * Created once by service() and then reused for every request.
     */
    private BookService service;

    private BookRepository(Context context) {
        // 10 * 1024 * 1024 bytes is 10 MiB, kept in a directory named http under the app's cache
        // directory.
        cache = new Cache(new File(context.getCacheDir(), "http"), 10 * 1024 * 1024);
    }

    /** Called by the Application; each call starts a new repository. */
    public static void init(Context context) {
        instance = new BookRepository(context);
    }

    public static BookRepository getInstance() {
        return instance;
    }

    /** Built at the first request, so the server address is read then. */
    private BookService service() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .cache(cache)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Response response = chain.proceed(chain.request());
                            // isSuccessful means a status from 200 to 299; those answers pass
                            // through unchanged.
                            if (response.isSuccessful()) {
                                return response;
                            }
                            // Any other status is read as an ApiResponse body to take its message,
                            // so such a body must be JSON of that shape.
                            String message = new Gson().fromJson(response.body().charStream(),
                                    ApiResponse.class).getMessage();
                            // Closed before throwing, because the response is never returned and
                            // would otherwise keep its connection.
                            response.close();
                            // Thrown from the interceptor, the IOException fails the call. The
                            // subscriber's onError then gets the server's message, which
                            // getErrorMessage shows.
                            throw new IOException(message);
                        }
                    })
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("sanyu.server"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(BookService.class);
        }
        return service;
    }

    public Observable<ApiResponse<List<BookType>>> getBookTypes() {
        return service().getBookTypes();
    }

    public Observable<ApiResponse<List<ClassifyPopular>>> getPopularClassifies() {
        return service().getPopularClassifies();
    }

    /** Channel 1 is all books, 2 the female and 3 the male ones. */
    public Observable<List<Book>> getChannelBooks(long channelId, int page, int pageSize) {
        return data(service().getChannelBooks(channelId, page, pageSize));
    }

    /** The channel's books, most popular first. */
    public Observable<List<Book>> getRankingBooks(long channelId, int page, int pageSize) {
        return data(service().getRankingBooks(channelId, page, pageSize));
    }

    public Observable<List<Book>> getCategoryBooks(long typeId, int page, int pageSize) {
        return data(service().getCategoryBooks(typeId, page, pageSize));
    }

    public Observable<BookDetail> getBookDetail(long bookId) {
        // The detail object is the response's data; a missing data field is emitted as null.
        return data(service().getBookDetail(bookId));
    }

    /** Books of the type; the pages wrap around, so each page has some. */
    public Observable<List<Book>> getRecommendBooks(long typeId, int page, int pageSize) {
        return data(service().getRecommendBooks(typeId, page, pageSize));
    }

    /** The book's chapters in ascending or descending order; a page size of 0 gives them all. */
    public Observable<List<BookSectionItem>> getBookSections(long bookId, boolean ascending, int page, int pageSize) {
        return data(service().getBookSections(bookId, ascending, page, pageSize));
    }

    /** The text of the chapter at the 0-based index. */
    public Observable<String> getChapterContent(long bookId, int chapterIndex) {
        return data(service().getChapterContent(bookId, chapterIndex));
    }

    /** Books whose name or author contains the keyword. */
    public Observable<List<Book>> searchBooks(String keyword) {
        return data(service().searchBooks(keyword));
    }

    /** Asks for a verification code for the phone; gives the server's message. */
    public Observable<String> sendCode(String phone) {
        return message(service().sendCode(phone));
    }

    public Observable<String> register(User user, String code) {
        // The user's name is sent as the phone field, together with the password and the
        // verification code.
        return message(service().register(user.getUsername(), user.getPassword(), code));
    }

    public Observable<String> resetPassword(User user, String code) {
        // Same fields as register: the name goes as the phone, with the new password and the code.
        return message(service().resetPassword(user.getUsername(), user.getPassword(), code));
    }

    public Observable<User> login(User user) {
        // Unlike the other account calls, this one gives the server's data, the user object,
        // rather than its message.
        return data(service().login(user.getUsername(), user.getPassword()));
    }

    public Observable<String> unregister(User user) {
        // Only the name is sent, as the phone field.
        return message(service().unregister(user.getUsername()));
    }

    public void clearCache() {
        try {
            // evictAll deletes every stored answer; an IOException is only logged.
            cache.evictAll();
        } catch (IOException e) {
            Log.w("BookRepository", e);
        }
    }

    /** Bytes in the cache. */
    public long getCacheSize() {
        try {
            return cache.size();
        } catch (IOException e) {
            // A failure reads as 0, the same as an empty cache.
            return 0;
        }
    }

    private static <T> Observable<T> data(Observable<ApiResponse<T>> answer) {
        // Each ApiResponse becomes its data; a missing data field comes through as null, which
        // RxJava 1 lets onNext receive.
        return answer.map(new Func1<ApiResponse<T>, T>() {
            @Override
            public T call(ApiResponse<T> response) {
                return response.getData();
            }
        });
    }

    private static Observable<String> message(Observable<ApiResponse<Object>> answer) {
        // For calls whose data is ignored: each answer becomes its message text.
        return answer.map(new Func1<ApiResponse<Object>, String>() {
            @Override
            public String call(ApiResponse<Object> response) {
                return response.getMessage();
            }
        });
    }
}
