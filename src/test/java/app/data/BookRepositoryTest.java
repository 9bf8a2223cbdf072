/*
 * Exercises the BookRepository singleton against the server of the class rule and asserts on the
 * exact data it returns. Every repository method returns an rx Observable. get blocks for its
 * single value, and error reads the first onError message from a TestSubscriber, so each assertion
 * runs synchronously. All tests share one repository and one rule, so the cache and any account
 * the server keeps are shared by every test method. The account test reads back the last code the
 * server issued for a phone in order to fill the code argument.
 */
package app.data;

import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.data.bean.BookDetail;
import com.ralrenor.sanyu.data.bean.BookSectionItem;
import com.ralrenor.sanyu.data.bean.BookType;
import com.ralrenor.sanyu.data.bean.User;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;
import server.ServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Each repository call against the server stand-in and its data (stubs/server/books.json). */
@RunWith(RobolectricTestRunner.class)
public class BookRepositoryTest {
    /**
     * As a ClassRule, one instance wraps the whole class, starting before the first test and
     * ending after the last, not once per test.
     */
    @ClassRule
    public static final ServerRule server = new ServerRule();

    /**
     * This is always the shared singleton, so the cache checked in the first test is the same one
     * every other call fills.
     */
    private static BookRepository repository() {
        return BookRepository.getInstance();
    }

    private static <T> T get(Observable<T> call) {
        // single() blocks until completion and throws if the Observable emits no item or more than
        // one, so each call used here must yield exactly one value.
        return call.toBlocking().single();
    }

    /** The message a failing call hands to onError. */
    private static String error(Observable<?> call) {
        // TestSubscriber records events instead of throwing. get(0) throws
        // IndexOutOfBoundsException if the call completed without an error, which fails the test.
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        return subscriber.getOnErrorEvents().get(0).getMessage();
    }

    @Test
    public void typesAndClassifiesAreCachedUntilCleared() {
        // Types are checked by position, so the assertions on index 2 depend on the order in which
        // the server lists them.
        List<BookType> types = get(repository().getBookTypes()).getData();
        assertEquals(5, types.size());
        assertEquals("言情", types.get(2).getTypeName());
        assertEquals(1, types.get(2).getWorkDirection());
        assertEquals("修仙", get(repository().getPopularClassifies()).getData().get(0).getClassifyName());
        // The two calls above must fill the cache to give a positive size, and clearCache must
        // bring it to exactly zero.
        assertTrue(repository().getCacheSize() > 0);
        repository().clearCache();
        assertEquals(0, repository().getCacheSize());
    }

    @Test
    public void listsArePagedByChannelAndType() {
        // With the first argument 1, page 1 of size 30 is full and page 2 holds the remaining 3,
        // so there are 33 such books, and they carry book type 1.
        assertEquals(30, get(repository().getCategoryBooks(1, 1, 30)).size());
        List<Book> rest = get(repository().getCategoryBooks(1, 2, 30));
        assertEquals(3, rest.size());
        assertEquals(1, rest.get(0).getBookTypeId());
        // A page size of 100 exceeds the channel's count, so the size is the whole channel: 43 for
        // channel 1 and 38 for channel 3. Channel 2's 8 books fit in one page of 30.
        assertEquals(43, get(repository().getChannelBooks(1, 1, 100)).size());
        List<Book> female = get(repository().getChannelBooks(2, 1, 30));
        assertEquals(8, female.size());
        assertEquals("总裁的契约新娘", female.get(0).getName());
        assertEquals(38, get(repository().getChannelBooks(3, 1, 100)).size());
        // Page 1 with size 2 checks ranking order. For channel 2, the top-ranked book is also the
        // first book of its channel list.
        List<Book> ranking = get(repository().getRankingBooks(2, 1, 2));
        assertEquals("总裁的契约新娘", ranking.get(0).getName());
        assertEquals("凤栖梧桐", ranking.get(1).getName());
    }

    @Test
    public void detailRecommendationsCatalogAndChapterText() {
        BookDetail detail = get(repository().getBookDetail(1));
        assertEquals("青云修仙录", detail.getName());
        assertEquals(3, detail.getChapterCount());
        assertEquals(1, detail.isFinished());
        // This loop passes vacuously on an empty result, which is why the count of 6 is asserted
        // separately on the next call with other arguments.
        for (Book book : get(repository().getRecommendBooks(3, 7, 6))) {
            assertEquals(3, book.getBookTypeId());
        }
        assertEquals(6, get(repository().getRecommendBooks(1, 9, 6)).size());
        // Section indices start at zero. The third entry has index 2, the same index passed to
        // getChapterContent below for that chapter's text.
        List<BookSectionItem> sections = get(repository().getBookSections(1, true, 0, 0));
        assertEquals(3, sections.size());
        assertEquals(Integer.valueOf(2), sections.get(2).getSectionIndex());
        assertEquals("第三章 试剑", sections.get(2).getSectionName());
        assertEquals("试剑台上，他的木剑第一次发出了光。", get(repository().getChapterContent(1, 2)));
        // An unknown book id comes back as onError carrying the server's message, not as an empty
        // detail.
        assertEquals("书籍不存在", error(repository().getBookDetail(999)));
    }

    @Test
    public void searchFindsBooksByAuthor() {
        List<Book> found = get(repository().searchBooks("安然"));
        assertEquals(2, found.size());
        assertEquals("霸道总裁爱上我", found.get(1).getName());
    }

    @Test
    public void accountsRegisterLoginResetAndUnregister() {
        // One account goes through its whole life cycle. Each step depends on the one before, so
        // the steps cannot be reordered or split into separate tests.
        String phone = "13800000000";
        User user = new User();
        user.setUsername(phone);
        user.setPassword("a1");
        assertEquals("验证码已发送", get(repository().sendCode(phone)));
        assertEquals("验证码错误", error(repository().register(user, "000000x")));
        assertEquals("注册成功", get(repository().register(user, server.lastCode(phone))));
        get(repository().sendCode(phone));
        assertEquals("该手机号已注册", error(repository().register(user, server.lastCode(phone))));
        assertEquals(phone, get(repository().login(user)).getUsername());

        // Only the local password changes here, so login fails until resetPassword stores the new
        // one.
        user.setPassword("b2");
        assertEquals("手机号或密码错误", error(repository().login(user)));
        get(repository().sendCode(phone));
        assertEquals("密码已重置", get(repository().resetPassword(user, server.lastCode(phone))));
        assertEquals(phone, get(repository().login(user)).getUsername());

        // After unregistering, the same credentials that just logged in are refused.
        assertEquals("账号已注销", get(repository().unregister(user)));
        assertEquals("手机号或密码错误", error(repository().login(user)));
    }
}
