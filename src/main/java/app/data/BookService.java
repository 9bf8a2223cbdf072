/*
 * Retrofit interface behind the proxy that BookRepository builds. Each method maps to a path
 * relative to the server address, and every answer is an ApiResponse; the data type is Object
 * where only the message is used. It is package-private, so only classes in app.data reach it.
 */
package app.data;

import app.response.ApiResponse;
import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.data.bean.BookDetail;
import com.ralrenor.sanyu.data.bean.BookSectionItem;
import com.ralrenor.sanyu.data.bean.BookType;
import com.ralrenor.sanyu.data.bean.ClassifyPopular;
import com.ralrenor.sanyu.data.bean.User;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The book server's HTTP interface. Pages count from 1.
 */
interface BookService {
    @GET("book-types")
    Observable<ApiResponse<List<BookType>>> getBookTypes();

    @GET("classifies")
    Observable<ApiResponse<List<ClassifyPopular>>> getPopularClassifies();

    @GET("channel-books")
    Observable<ApiResponse<List<Book>>> getChannelBooks(@Query("channelId") long channelId,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("ranking-books")
    Observable<ApiResponse<List<Book>>> getRankingBooks(@Query("channelId") long channelId,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("category-books")
    Observable<ApiResponse<List<Book>>> getCategoryBooks(@Query("typeId") long typeId,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("book")
    Observable<ApiResponse<BookDetail>> getBookDetail(@Query("id") long id);

    @GET("recommend-books")
    Observable<ApiResponse<List<Book>>> getRecommendBooks(@Query("typeId") long typeId,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("sections")
    Observable<ApiResponse<List<BookSectionItem>>> getBookSections(@Query("bookId") long bookId,
            @Query("ascending") boolean ascending, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("chapter")
    Observable<ApiResponse<String>> getChapterContent(@Query("bookId") long bookId, @Query("index") int index);

    @GET("search")
    Observable<ApiResponse<List<Book>>> searchBooks(@Query("keyword") String keyword);

    @FormUrlEncoded
    @POST("code")
    Observable<ApiResponse<Object>> sendCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("register")
    Observable<ApiResponse<Object>> register(@Field("phone") String phone, @Field("password") String password,
            @Field("code") String code);

    @FormUrlEncoded
    @POST("reset-password")
    Observable<ApiResponse<Object>> resetPassword(@Field("phone") String phone, @Field("password") String password,
            @Field("code") String code);

    @FormUrlEncoded
    @POST("login")
    Observable<ApiResponse<User>> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("unregister")
    Observable<ApiResponse<Object>> unregister(@Field("phone") String phone);
}
