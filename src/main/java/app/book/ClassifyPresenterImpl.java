/*
 * Loads category data for one channel and passes it to the view on the main thread. loadBookTypes
 * splits the fetched book types by work direction into male and female lists, shows the list that
 * matches the channel and saves the full list with AdFreeManager. loadPopularClassifies shows the
 * fetched popular categories and saves them the same way. An empty or null list in a response
 * leaves the screen unchanged, and errors are only logged.
 */
package app.book;

import android.util.Log;

import app.base.BasePresenterImpl;
import app.data.BookRepository;
import app.mainthread.UiSchedulers;
import app.manager.AdFreeManager;
import app.response.ApiResponse;
import app.scheduler.BackgroundSchedulers;
import app.subscriber.SimpleSubscriber;
import com.ralrenor.sanyu.data.bean.BookType;
import com.ralrenor.sanyu.data.bean.ClassifyPopular;

import java.util.ArrayList;
import java.util.List;

public class ClassifyPresenterImpl extends BasePresenterImpl<ClassifyView> implements ClassifyPresenter {
    /**
     * Selects the list to show: 2 gives the female list, 3 the male list, any other id the full
     * list.
     */
    private long channelId;
    /**
     * These lists are set only by a non-empty response, and each new response rebuilds all three.
     */
    private List<BookType> allBookTypes;
    private List<BookType> maleBookTypes;
    private List<BookType> femaleBookTypes;
    private List<ClassifyPopular> popularClassifies;

    public ClassifyPresenterImpl(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public void loadBookTypes() {
        addSubscription(BookRepository.getInstance().getBookTypes()
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ApiResponse<List<BookType>>>() {
                    @Override
                    public void onNext(ApiResponse<List<BookType>> bookTypesResponse) {
                        List<BookType> list = bookTypesResponse.getData();
                        if (list != null && list.size() > 0) {
                            allBookTypes = list;
                            maleBookTypes = new ArrayList<>();
                            femaleBookTypes = new ArrayList<>();
                            for (BookType bookType : list) {
                                // Direction 0 goes to maleBookTypes, 1 to femaleBookTypes and any
                                // other value to both; types with directions 0, 1 and 2 give male
                                // [0, 2] and female [1, 2].
                                if (bookType.getWorkDirection() == 0) {// 男生
                                    maleBookTypes.add(bookType);
                                } else if(bookType.getWorkDirection() == 1) {// 女生
                                    femaleBookTypes.add(bookType);
                                } else {
                                    maleBookTypes.add(bookType);
                                    femaleBookTypes.add(bookType);
                                }
                            }
                            if (channelId == 2L) {
                                getView().showBookTypes(femaleBookTypes);
                            } else if (channelId == 3L) {
                                getView().showBookTypes(maleBookTypes);
                            } else {
                                getView().showBookTypes(allBookTypes);
                            }
                            // Saves a new list holding the same elements, not the allBookTypes
                            // reference itself.
                            List<BookType> bookTypes = new ArrayList<>();
                            bookTypes.addAll(allBookTypes);
                            AdFreeManager.getInstance().saveBookTypes(bookTypes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view is not told about the failure, so whatever it already shows
                        // stays.
                        Log.e("ClassFragment", "onError=" + e.toString());
                    }
                }));
    }

    @Override
    public void start() {
        // Adds nothing to the base start.
        super.start();
    }

    @Override
    public void loadPopularClassifies() {
        addSubscription(BookRepository.getInstance().getPopularClassifies()
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ApiResponse<List<ClassifyPopular>>>() {
                    @Override
                    public void onNext(ApiResponse<List<ClassifyPopular>> classifyPopularResponse) {
                        List<ClassifyPopular> list = classifyPopularResponse.getData();
                        if (list != null && list.size() > 0) {
                            // Only a non-empty result replaces the kept list and reaches the view.
                            popularClassifies = list;
                            getView().showPopularClassifies(popularClassifies);
                        }
                        // nothing to cache before the first non-empty result
                        if (popularClassifies != null) {
                            // Even when this response is empty, a copy of the last non-empty list
                            // is saved again.
                            List<ClassifyPopular> classifies = new ArrayList<>();
                            classifies.addAll(popularClassifies);
                            AdFreeManager.getInstance().savePopularClassifies(classifies);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As with book types, the failure is only logged and the view keeps its
                        // current labels.
                        Log.e("ClassFragment", "onError=" + e.toString());
                    }
                }));
    }
}
