/*
 * Builds the tab pages of a book-category screen and keeps them in step with the user's channel
 * choices. loadChannels fetches book types, then chains loadPopularClassifies. When that succeeds,
 * it passes three built-in channels and the stored channel list to applyChannels. applyChannels
 * sorts channels into pinned, selected and unselected lists, creates or reuses one
 * ClassifyFragment per shown channel and hands them to the view. After start has marked the
 * presenter initialized, loadChannels skips the network and rebuilds from stored state, while bus
 * events replace the selection, persist it and rebuild the pages, or switch to a named tab.
 */
package channel;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ralrenor.sanyu.data.bean.BookType;
import com.ralrenor.sanyu.data.bean.Channel;
import com.ralrenor.sanyu.data.bean.ClassifyPopular;
import com.ralrenor.sanyu.presentation.explore.BookTypeSelectionActivity;

import app.book.ClassifyFragment;

import event.ChannelSelectedEvent;
import event.ChannelsChangedEvent;

import app.response.ApiResponse;

import app.subscriber.SimpleSubscriber;
import bus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.BasePresenterImpl;

import app.data.BookRepository;

import app.manager.AdFreeManager;

public class BookChannelPresenter extends BasePresenterImpl<ChannelView> implements ChannelPresenter {

    /**
     * Latest full channel list; null until the first build, and set back to null after a
     * NullPointerException in either load, which lets applyChannels build again.
     */
    private List<Channel> channelList;
    /**
     * Channels chosen beyond the pinned ones, in stored order; each ChannelsChangedEvent replaces
     * the whole list.
     */
    private ArrayList<Channel> selectedChannels;
    private ArrayList<Channel> unselectedChannels;
    /**
     * Channels whose selected status is 2; they head the page list both in applyChannels and in
     * the event handler.
     */
    private ArrayList<Channel> pinnedChannels;
    /**
     * Book types split by work direction: 0 goes to the male list, 1 to the female list, and any
     * other value to both.
     */
    private List<BookType> allBookTypes;
    private List<BookType> femaleBookTypes;
    private List<BookType> maleBookTypes;
    private List<ClassifyPopular> popularClassifies;

    /**
     * Set by start only once channelList exists; it switches loadChannels to the offline rebuild
     * and keeps applyChannels from subscribing to the bus a second time.
     */
    private boolean initialized = false;

    /**
     * Keyed by Channel, so reuse depends on Channel's equals and hashCode; entries are only ever
     * added, so each equal channel gets a fragment at most once.
     */
    private HashMap<Channel, Fragment> fragmentCache = new HashMap<>();

    /**
     * Three built-in channels with ids 1 to 3, all with selected status 2, so each lands in
     * pinnedChannels; id 2 later gets the female book types and id 3 the male ones.
     */
    private List<Channel> createDefaultChannels() {
        List<Channel> channels = new ArrayList<>();
        Channel channel = new Channel();
        channel.setChannelId(1L);
        channel.setChannelName("全部");
        channel.setChannelType("book-ranking");
        channel.setContentQueryId("featured");
        channel.setContentType("json");
        channel.setSelectedStatus(2);
        channels.add(channel);

        channel = new Channel();
        channel.setChannelId(2L);
        channel.setChannelName("女生");
        channel.setChannelType("book-ranking");
        channel.setContentQueryId("featured");
        channel.setContentType("json");
        channel.setSelectedStatus(2);
        channels.add(channel);

        channel = new Channel();
        channel.setChannelId(3L);
        channel.setChannelName("男生");
        channel.setChannelType("book-ranking");
        channel.setContentQueryId("featured");
        channel.setContentType("json");
        channel.setSelectedStatus(2);
        channels.add(channel);
        return channels;
    }

    /**
     * Reads book types and popular classifies from AdFreeManager's stored copies and overwrites
     * popularClassifies even when the stored value is null; if no book types are stored, the split
     * lists keep their old values.
     */
    private void splitBookTypes() {
        allBookTypes = AdFreeManager.getInstance().getBookTypes();
        popularClassifies = AdFreeManager.getInstance().getPopularClassifies();
        if (allBookTypes != null) {

            maleBookTypes = new ArrayList<>();
            femaleBookTypes = new ArrayList<>();
            for (BookType bookType : allBookTypes) {
                if (bookType.getWorkDirection() == 0) {
                    maleBookTypes.add(bookType);
                } else if (bookType.getWorkDirection() == 1) {
                    femaleBookTypes.add(bookType);
                } else {
                    maleBookTypes.add(bookType);
                    femaleBookTypes.add(bookType);
                }
            }
        }
    }

    /**
     * Rebuilds pages only when nothing has been built yet or the presenter is initialized;
     * otherwise it just records allChannels. On a first open with the three defaults and nothing
     * stored, firstOpen is true, all three go to pinnedChannels, dbPersistChannels becomes ids 1,
     * 2, 3 and the view gets three fragments titled by channel name. dbPersistChannels is modified
     * in place.
     */
    private void applyChannels(List<Channel> allChannels, List<Channel> dbPersistChannels) {
        // On the offline path the book types may still be missing, so fall back to the stored
        // copies.
        if (allBookTypes == null || maleBookTypes == null || femaleBookTypes == null) {
            splitBookTypes();
        }
        if (channelList == null || initialized) {
            channelList = allChannels;

            // Check if this is first open app
            boolean firstOpen = dbPersistChannels == null || dbPersistChannels.size() == 0;

            // An empty but non-null list is kept and filled below; only null needs a new list.
            if (firstOpen && dbPersistChannels == null) {
                dbPersistChannels = new ArrayList<>();
            }

            // Remove any none-persisted items
            if (!firstOpen) {
                // Walks backwards so removals don't shift indices still to be visited. Pinned
                // entries are dropped because the pinned list is put back in front at the end; a
                // stored status-2 channel followed by a status-1 channel leaves only the second.
                for (int i = dbPersistChannels.size() - 1; i >= 0; i--) {
                    if (dbPersistChannels.get(i).getSelectedStatus() == 2) {
                        dbPersistChannels.remove(i);
                    }
                }

                this.selectedChannels = new ArrayList<>(dbPersistChannels);
            } else {
                this.selectedChannels = new ArrayList<>();
            }

            this.pinnedChannels = new ArrayList<>();
            this.unselectedChannels = new ArrayList<>();

            // Find selected channels
            for (Channel channel : allChannels) {
                // Status 2 wins over everything. Status 1 counts as selected, and is persisted,
                // only on first open. Any other channel not already stored is offered as
                // unselected.
                if (channel.getSelectedStatus() == 2) {
                    pinnedChannels.add(channel);
                } else if (firstOpen && channel.getSelectedStatus() == 1) {
                    selectedChannels.add(channel);
                    dbPersistChannels.add(channel);
                } else if (!dbPersistChannels.contains(channel)) {
                    unselectedChannels.add(channel);
                }
            }
            // Pinned channels go first, so the page order is pinned, then selected.
            dbPersistChannels.addAll(0, pinnedChannels);

            Fragment[] fragments = null;
            String[] titles = null;

            // Create fragments
            if (dbPersistChannels.size() > 0) {
                fragments = new Fragment[dbPersistChannels.size()];
                titles = new String[dbPersistChannels.size()];
                for (int i = 0; i < dbPersistChannels.size(); i++) {
                    Channel channel = dbPersistChannels.get(i);
                    // A cache hit keeps the existing fragment instance, so a rebuild doesn't
                    // recreate pages already shown.
                    Fragment fragment = fragmentCache.get(channel);

                    // Check if fragment has exists
                    if (fragment == null) {
                        // The channel id picks the book-type list: 2 gets female, 3 gets male, any
                        // other id gets all types. Every fragment also gets the shared
                        // popularClassifies list.
                        if (channel.getChannelId() == 2L) {
                            ClassifyFragment classifyFragment = ClassifyFragment.newInstance(channel.getChannelType(), channel.getChannelId());
                            classifyFragment.setBookTypes(femaleBookTypes);
                            classifyFragment.setPopularClassifies(popularClassifies);
                            fragments[i] = classifyFragment;
                        } else if (channel.getChannelId() == 3L) {
                            ClassifyFragment classifyFragment = ClassifyFragment.newInstance(channel.getChannelType(), channel.getChannelId());
                            classifyFragment.setBookTypes(maleBookTypes);
                            classifyFragment.setPopularClassifies(popularClassifies);
                            fragments[i] = classifyFragment;
                        } else {
                            ClassifyFragment classifyFragment = ClassifyFragment.newInstance(channel.getChannelType(), channel.getChannelId());
                            classifyFragment.setBookTypes(allBookTypes);
                            classifyFragment.setPopularClassifies(popularClassifies);
                            fragments[i] = classifyFragment;
                        }
                        fragmentCache.put(channel, fragments[i]);
                    }
                    // Reuse
                    else {
                        fragments[i] = fragment;
                    }
                    titles[i] = channel.getChannelName();
                }
            }

            // Event subscriptions start here, only while a view is attached, and only on the first
            // build: the rebuilds after start() has set initialized keep them.
            if (isViewAttached()) {
                if (fragments != null) {
                    getView().setFragments(fragments, titles);
                }
                getView().hideLoading();
                if (!initialized) {
                    observeChannelEvents();
                }
            }
        } else {
            // Already built but not initialized: only the new list is remembered and the pages
            // stay as they are.
            channelList = allChannels;
        }
    }

    /**
     * Registers two bus subscriptions through addSubscription; it is called only from the first
     * applyChannels run that has a view attached.
     */
    private void observeChannelEvents() {
        addSubscription(RxBus.getDefault().toObservable(ChannelsChangedEvent.class)
                .observeOn(app.mainthread.UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ChannelsChangedEvent>() {
                    @Override
                    public void onNext(ChannelsChangedEvent channelsChangedEvent) {
                        // The event's lists become the presenter's own, and the stored channel
                        // list is the pinned channels followed by these selected ones.
                        selectedChannels = channelsChangedEvent.selectedChannels;
                        unselectedChannels = channelsChangedEvent.unselectedChannels;
                        ArrayList<Channel> channels = new ArrayList<>(selectedChannels);
                        channels.addAll(0, pinnedChannels);
                        AdFreeManager.getInstance().saveChannels(channels);

                        // Also re-saves the current book types and popular classifies; both must
                        // be non-null here, since addAll with a null argument throws.
                        List<BookType> bookTypes = new ArrayList<>();
                        bookTypes.addAll(allBookTypes);
                        AdFreeManager.getInstance().saveBookTypes(bookTypes);

                        List<ClassifyPopular> classifyPopulars = new ArrayList<>();
                        classifyPopulars.addAll(popularClassifies);
                        AdFreeManager.getInstance().savePopularClassifies(classifyPopulars);



                        Fragment[] fragments = null;
                        String[] titles = null;

                        // Create fragments
                        if (channels.size() > 0) {
                            fragments = new Fragment[channels.size()];
                            titles = new String[channels.size()];
                            for (int i = 0; i < channels.size(); i++) {
                                Channel channel = channels.get(i);
                                Fragment fragment = fragmentCache.get(channel);

                                // Check if fragment has exists
                                if (fragment == null) {
                                    if (channel.getChannelId() == 2L) {
                                        ClassifyFragment classifyFragment = ClassifyFragment.newInstance(channel.getChannelType(), channel.getChannelId());
                                        classifyFragment.setBookTypes(femaleBookTypes);
                                        classifyFragment.setPopularClassifies(popularClassifies);
                                        fragments[i] = classifyFragment;
                                    } else if (channel.getChannelId() == 3L) {
                                        ClassifyFragment classifyFragment = ClassifyFragment.newInstance(channel.getChannelType(), channel.getChannelId());
                                        classifyFragment.setBookTypes(maleBookTypes);
                                        classifyFragment.setPopularClassifies(popularClassifies);
                                        fragments[i] = classifyFragment;
                                    } else {
                                        ClassifyFragment classifyFragment = ClassifyFragment.newInstance(channel.getChannelType(), channel.getChannelId());
                                        classifyFragment.setBookTypes(allBookTypes);
                                        classifyFragment.setPopularClassifies(popularClassifies);
                                        fragments[i] = classifyFragment;
                                    }
                                    fragmentCache.put(channel, fragments[i]);
                                }
                                // Reuse
                                else {
                                    fragments[i] = fragment;
                                }
                                titles[i] = channel.getChannelName();
                            }
                        } else {
                            fragments = new Fragment[0];
                            titles = new String[0];
                        }

                        if (isViewAttached()) {
                            getView().setFragments(fragments, titles);
                        }
                    }
                }));

        // No main-thread scheduler is applied here, unlike the subscription above; the tab is
        // chosen by matching its title to the channel name.
        addSubscription(RxBus.getDefault().toObservable(ChannelSelectedEvent.class)
                .subscribe(new SimpleSubscriber<ChannelSelectedEvent>() {
                    @Override
                    public void onNext(ChannelSelectedEvent channelSelectedEvent) {
                        if (isViewAttached()) {
                            getView().selectChannel(channelSelectedEvent.channel.getChannelName());
                        }
                    }
                }));
    }

    /**
     * Second step of the network load, run after book types arrive. Only a non-empty result
     * triggers a build; a null or empty one changes nothing, so the view stays as it was.
     */
    public void loadPopularClassifies(){
        addSubscription(BookRepository.getInstance().getPopularClassifies()
                .subscribeOn(app.scheduler.BackgroundSchedulers.io())
                .observeOn(app.mainthread.UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ApiResponse<List<ClassifyPopular>>>() {

                    @Override
                    public void onNext(ApiResponse<List<ClassifyPopular>> listResponse) {
                        List<ClassifyPopular> result = listResponse.getData();
                        if (result != null && result.size() > 0) {
                            popularClassifies = result;
                            // The page set starts from the built-in channels, and applyChannels
                            // merges in the stored choices.
                            List<Channel> channels = createDefaultChannels();
                            List<Channel> dbChannels = AdFreeManager.getInstance().getChannels();
                            applyChannels(channels, dbChannels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().showError(getErrorMessage(e));
                        }
                        // A NullPointerException clears the repository cache, the stored channels
                        // and the channel lists, so the next load runs as a first open with
                        // channelList null.
                        if (e instanceof NullPointerException) {
                            BookRepository.getInstance().clearCache();
                            AdFreeManager.getInstance().saveChannels(null);
                            channelList = null;
                            pinnedChannels = null;
                            selectedChannels = null;
                            unselectedChannels = null;
                        }
                    }
                }));
    }
    @Override
    public void loadChannels() {
        // Offline path: reuses the current list and the stored selection, with no loading
        // indicator and no network call.
        if (initialized) {
            List<Channel> dbChannels = AdFreeManager.getInstance().getChannels();
            applyChannels(channelList, dbChannels);
            return;
        }
        // Called without an attachment check, so the view must be attached on this path.
        getView().showLoading();
        addSubscription(BookRepository.getInstance().getBookTypes()
                .subscribeOn(app.scheduler.BackgroundSchedulers.io())
                .observeOn(app.mainthread.UiSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ApiResponse<List<BookType>>>(){

                    @Override
                    public void onNext(ApiResponse<List<BookType>> listResponse) {
                        List<BookType> result = listResponse.getData();
                        // Same split as splitBookTypes but over fresh network data; a null or
                        // empty result ends the chain, so popular classifies are never requested.
                        if (result != null && result.size() > 0) {
                            allBookTypes = result;
                            maleBookTypes = new ArrayList<>();
                            femaleBookTypes = new ArrayList<>();
                            for (BookType bookType : allBookTypes) {
                                if (bookType.getWorkDirection() == 0) {
                                    maleBookTypes.add(bookType);
                                } else if (bookType.getWorkDirection() == 1) {
                                    femaleBookTypes.add(bookType);
                                } else {
                                    maleBookTypes.add(bookType);
                                    femaleBookTypes.add(bookType);
                                }
                            }
                            loadPopularClassifies();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().showError(getErrorMessage(e));
                        }
                        if (e instanceof NullPointerException) {
                            BookRepository.getInstance().clearCache();
                            AdFreeManager.getInstance().saveChannels(null);
                            channelList = null;
                            pinnedChannels = null;
                            selectedChannels = null;
                            unselectedChannels = null;
                        }
                    }
                }));
    }

    @Override
    public void openChannelSelection(Context context) {
        // The lists are null before the first build, and getSelectedChannel needs the view's pager
        // adapter, so this only works once pages exist.
        context.startActivity(BookTypeSelectionActivity.createIntent(
                context,
                selectedChannels,
                unselectedChannels,
                pinnedChannels,
                getView().getSelectedChannel()));
    }


    @Override
    public void start() {
        super.start();
        // The first start, before any channel list exists, leaves initialized false so the first
        // loadChannels goes to the network; later starts switch to the offline rebuild.
        if (channelList != null) {
            initialized = true;
        }
    }
}
