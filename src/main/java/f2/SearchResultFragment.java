/*
 * Builds its view in code and starts the search in onCreateView, using the keyword that
 * newInstance put in the arguments. The repository query runs on the io scheduler and delivers on
 * the main thread. There, either the list gets a BookListAdapter, or the message text shows the
 * empty-result string or the error message. The subscription lasts as long as the view and is
 * cancelled in onDestroyView.
 */
package f2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.book.BookListAdapter;
import app.data.BookRepository;
import app.listener.ItemClickListener;
import app.mainthread.UiSchedulers;
import app.navigation.Navigator;
import app.scheduler.BackgroundSchedulers;
import app.subscriber.SimpleSubscriber;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Book;

import java.util.List;

import rx.Subscription;

/**
 * The books the server finds for one keyword, in BookListAdapter rows; a row opens the book's
 * detail. When nothing matches, or the search fails, a centred line of text says so instead.
 */
public class SearchResultFragment extends Fragment {
    /**
     * Held only so the search can be cancelled when the view is destroyed.
     */
    private Subscription subscription;

    public static SearchResultFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        // Read back in onCreateView; because it is stored in the arguments, the keyword is
        // restored if the system recreates the fragment.
        args.putString("keyword", keyword);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        root.addView(list);
        final TextView messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        messageText.setVisibility(View.GONE);
        // addView without params gives both children FrameLayout's default match-parent size, so
        // the message text covers the list and its CENTER gravity puts the line in the middle.
        root.addView(messageText);

        subscription = BookRepository.getInstance()
                .searchBooks(getArguments().getString("keyword"))
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<List<Book>>() {
                    @Override
                    public void onNext(List<Book> books) {
                        // An empty list leaves the RecyclerView with no adapter, so only the
                        // message shows.
                        if (books.isEmpty()) {
                            messageText.setText(R.string.empty_search_book);
                            messageText.setVisibility(View.VISIBLE);
                            return;
                        }
                        BookListAdapter adapter = new BookListAdapter(books);
                        adapter.setOnItemClickListener(new ItemClickListener() {
                            @Override
                            public void onItemClick(ItemAdapter adapter, View view, int position) {
                                // Here adapter is the click callback's parameter, which hides the
                                // local BookListAdapter; its item is cast back to Book.
                                Navigator.startBookDetail(view.getContext(), (Book) adapter.getItem(position));
                            }
                        });
                        list.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // SimpleSubscriber's own error handling runs first, then the error text
                        // takes the place of the results.
                        super.onError(e);
                        messageText.setText(e.getMessage());
                        messageText.setVisibility(View.VISIBLE);
                    }
                });
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is torn down stops onNext and onError from touching list and
        // messageText after they are gone; a new view starts a new search.
        subscription.unsubscribe();
        super.onDestroyView();
    }
}
