/*
 * Shows a grid of category labels for one channel: book types first, then popular categories.
 * Tapping a book type opens its book list, and tapping a popular category opens it by its label.
 * When the view is first created, lists saved by AdFreeManager fill the grid; the presenter's
 * fresh results then replace them through showBookTypes and showPopularClassifies. The presenter's
 * start and both loads run once the fragment is visible and its presenter is ready, whichever
 * happens last, and again on each later change to visible. A navigation drawer bolds its chosen
 * entry and scrolls the grid.
 */
package app.book;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import app.manager.AdFreeManager;
import app.mvp.BaseFragment;
import app.navigation.Navigator;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.BookType;
import com.ralrenor.sanyu.data.bean.ClassifyPopular;
import com.ralrenor.sanyu.presentation.classify.ClassifyBooksActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassifyFragment extends BaseFragment<ClassifyPresenter> implements ClassifyView, View.OnClickListener {
    private View rootView;
    /**
     * Together with presenterAttached, this lets whichever of onVisibilityChanged or
     * onPresenterReady comes second trigger the loads.
     */
    private boolean userVisible = false;// fragment是否可见
    private boolean presenterAttached = false;// presenter是否准备好

    /**
     * Starts empty but not null, so showLabels and onViewCreated can iterate before any data
     * arrives.
     */
    private List<BookType> bookTypes = new ArrayList<>();
    private List<ClassifyPopular> popularClassifies = new ArrayList<>();

    private GridView gridView;
    /**
     * Backed by a growable list, so showLabels can clear and add entries.
     */
    private ArrayAdapter<String> adapter;
    private NavigationView navigationView;

    public static ClassifyFragment newInstance(String channelType, long channelId){
        Bundle args = new Bundle();
        args.putString("channel_type", channelType);
        args.putLong("channel_id", channelId);
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Each switch to visible repeats start and both requests, provided the presenter is ready.
        if(isVisibleToUser&&presenterAttached){
            getPresenter().start();
            getPresenter().loadBookTypes();
            getPresenter().loadPopularClassifies();
        }
    }

    @Override
    public ClassifyPresenter createPresenter() {
        long channelId = getArguments().getLong("channel_id");
        return new ClassifyPresenterImpl(channelId);
    }

    @Override
    public void onPresenterReady(ClassifyPresenter presenter) {
        // If the fragment is already visible, the loads start here; otherwise onVisibilityChanged
        // starts them later.
        presenterAttached = true;
        if(userVisible){
            presenter.start();
            presenter.loadBookTypes();
            presenter.loadPopularClassifies();
        }
    }

    @Override
    public void showBookTypes(List<BookType> bookTypes) {
        // Replaces the list that grid click positions index into, and the labels with it.
        this.bookTypes = bookTypes;
        showLabels();
    }

    @Override
    public void showPopularClassifies(List<ClassifyPopular> classifies) {
        this.popularClassifies = classifies;
        showLabels();
    }

    /** Refills the grid's labels from both lists, in the order onViewCreated lays them out. */
    private void showLabels() {
        if (adapter != null) {
            adapter.clear();
            for (BookType bookType : bookTypes) {
                adapter.add(bookType.getTypeName());
            }
            for (ClassifyPopular classify : popularClassifies) {
                adapter.add(classify.getClassifyName());
            }
        }
    }

    /**
     * Copies into the existing list instead of replacing it, so the grid click listener sees the
     * same instance; null input leaves the current entries.
     */
    public void setBookTypes(List<BookType> bookTypes){
        if (bookTypes != null) {
            this.bookTypes.clear();
            this.bookTypes.addAll(bookTypes);
        }
    }

    /**
     * Follows the same copying rule as setBookTypes, then redraws the grid if it exists.
     */
    public void setPopularClassifies(List<ClassifyPopular> classifies){
        if (classifies != null) {
            this.popularClassifies.clear();
            this.popularClassifies.addAll(classifies);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
        // Returning the kept root skips inflation, so the grid and drawer survive view recreation.
        if (rootView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup runs only for a root not seen before; a returned kept root already has its
        // listeners.
        if (rootView != view) {
            super.onViewCreated(view, savedInstanceState);
            navigationView = view.findViewById(R.id.nav_view);
            //set navigationView NavigationItemSelectedListener
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    //set menu item fonts
                    Menu menu = navigationView.getMenu();
                    int size = menu.size();
                    for (int i = 0; i < size; i++) {
                        MenuItem item = menu.getItem(i);
                        // Bold covers the chosen entry's whole title, and every other entry is
                        // reset to normal, so only the chosen id ends up bold.
                        if (item.getItemId() == menuItem.getItemId()) {
                            SpannableString spanString = new SpannableString(menuItem.getTitle());
                            spanString.setSpan(new StyleSpan(Typeface.BOLD),
                                            0,
                                            spanString.length(),
                                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            menuItem.setTitle(spanString);
                        } else {
                            // toString drops any earlier bold span before the normal style is
                            // applied.
                            SpannableString spanString = new SpannableString(item.getTitle().toString());
                            spanString.setSpan(new StyleSpan(Typeface.NORMAL),
                                            0,
                                            spanString.length(),
                                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            item.setTitle(spanString);
                        }
                    }

                    switch (menuItem.getItemId()) {
                        case R.id.nav_male:// 男生
                            // Index bookTypes.size() is the first position after the book-type
                            // labels; with 8 types it is position 8.
                            gridView.smoothScrollToPosition(bookTypes.size());
                            gridView.setSelection(bookTypes.size());
                            break;
                        case R.id.nav_female:// 女生
                            gridView.smoothScrollToPosition(0);
                            break;
                        default:
                            Log.e("ClassFragment", "ClassFragment menuItem.getItemId() is error");
                    }
                    // Returning true lets the drawer show the item as selected.
                    return true;
                }
            });
            gridView = view.findViewById(R.id.grid_classify);
            long channelId = getArguments().getLong("channel_id");
            // Empty lists fall back to AdFreeManager's saved copies. Channel 2 takes the female
            // list, 3 the male list and any other id the full list, the same mapping
            // ClassifyPresenterImpl applies.
            if (bookTypes == null || bookTypes.size() == 0){
                if (channelId == 2L) {
                    bookTypes = AdFreeManager.getInstance().getFemaleBookTypes();
                } else if (channelId == 3L){
                    bookTypes = AdFreeManager.getInstance().getMaleBookTypes();
                } else {
                    bookTypes = AdFreeManager.getInstance().getBookTypes();
                }
            }
            if (popularClassifies == null || popularClassifies.size() == 0){
                popularClassifies = AdFreeManager.getInstance().getPopularClassifies();
            }
            // Labels follow the order showLabels uses: 5 types and 3 popular categories give 8
            // names, at positions 0 to 4 and 5 to 7.
            final String[] names = new String[bookTypes.size() + popularClassifies.size()];
            int index = 0;
            for (BookType bookType : bookTypes) {
                names[index] = bookType.getTypeName();
                index++;
            }
            for (ClassifyPopular classify : popularClassifies) {
                names[index] = classify.getClassifyName();
                index++;
            }
            // The ArrayList wrapper matters: Arrays.asList is fixed-size, and ArrayAdapter's clear
            // and add would throw UnsupportedOperationException on it.
            adapter = new ArrayAdapter<>(getActivity(),
                            R.layout.classify_grid_item_view,
                            R.id.txt_classify_name,
                            new ArrayList<>(Arrays.asList(names)));
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
                    // Positions below the book-type count index bookTypes directly. This only
                    // works while the adapter's labels and bookTypes keep the same order.
                    if (position < bookTypes.size()) {
                        BookType bookType = bookTypes.get(position);
                        startActivity(ClassifyBooksActivity.newIntent(getActivity(),
                                        bookType.getId(),
                                        bookType.getTypeName()));
                    } else {
                        // Uses the label shown at that position.
                        Navigator.startPopularClassify(getActivity(), adapter.getItem(position));
                    }
                }
            });
            // Remembering the root lets onCreateView return it and marks this setup as done.
            this.rootView = view;
            viewInitialized = true;
        }
    }

    /**
     * Does nothing; clicks are handled by the grid and drawer listeners.
     */
    @Override
    public void onClick(View v) {

    }
}
