/*
 * Runs the reading screen for one book: it reads the BookRecord passed under "book_tb", builds the
 * presenter from it, and shows the pages, the chapter catalog drawer and a top and bottom menu.
 * The presenter drives the page view through the ReadView callbacks: setPageProvider,
 * setChapterAdapter and showChapter. Clicks and seek-bar drags go back to it as chapter moves.
 * Menu visibility decides several things: whether touches turn pages, whether Back closes the
 * menu, and whether the bars are hidden. A wake lock is held while the screen is in the
 * foreground. Banner and interstitial ads are reloaded from page-view touch callbacks once enough
 * time has passed.
 */
package com.ralrenor.sanyu.presentation.read;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;
import com.zchu.reader.PageView;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.data.bean.Book;

import base.BaseMvpActivity;

import bookshelf.BookshelfManager;

import di.AppComponent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import lifecycle.ActivityStack;

import model.BookRecord;

import page.PageProvider;

import preference.NightModeStore;

import reader.ReadPageAdapter;
import reader.ReadPresenter;
import reader.ReadPresenterImpl;
import reader.ReadSettings;
import reader.ReadSettingsDialog;
import reader.ReadView;
import reader.ThemeMode;

import util.AdIds;
import util.BookRecordFactory;
import util.ImmersiveHelper;
import util.ScreenBrightness;
import util.StatusBarUtil;
import util.ToastUtil;

import app.manager.AdFreeManager;

import app.divider.DividerDecoration;
import app.divider.ToolbarHelper;

public class ReadActivity extends BaseMvpActivity<ReadPresenter> implements ReadView, View.OnClickListener, UnifiedInterstitialADListener {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private boolean initialized = true;
    /**
     * Never set to true in this class, so enterImmersive and exitImmersive only change the status
     * bar and leave the navigation bar alone.
     */
    private boolean immersiveEnabled = false;

    /**
     * Acquired in onResume and released in onPause, so the screen is kept on only while this
     * activity is in the foreground.
     */
    private PowerManager.WakeLock wakeLock;

    private DrawerLayout drawerLayout;
    private LinearLayout catalogLayout;
    private RecyclerView catalogList;
    private PageView pageView;

    /**
     * All four are created together on the first toggleMenu call.
     */
    private Animation menuInAnim;
    private Animation menuOutAnim;
    private Animation maskInAnim;
    private Animation maskOutAnim;

    private AppBarLayout toolbarLayout;
    private View bottomBar;
    private BottomSheetDialog settingsDialog;

    private TextView prevChapterView;
    private SeekBar progressBar;
    private TextView settingsView;
    private TextView catalogView;
    private TextView nightModeView;
    private TextView nextChapterView;

    private TextView chapterTitleView;
    private View progressHint;
    private TextView progressText;

    /**
     * Read from the "book_tb" extra in onCreate. It names the toolbar, seeds the presenter and is
     * the record added to the bookshelf.
     */
    private BookRecord bookRecord;
    /**
     * Stays null until setChapterAdapter runs, which is why the theme listener checks it before
     * recolouring.
     */
    private ReadPageAdapter pageAdapter;
    /**
     * Set once the add-to-shelf dialog has been shown, so a later Back press exits instead of
     * asking again.
     */
    private boolean addShelfPrompted = false;

    /**
     * Builds a record from the book and stores the chapter and paragraph to open at. It goes under
     * the same "book_tb" key that onCreate reads.
     */
    public static Intent newIntent(Context packageContext, Book book, Integer chapter, String paragraph) {
        Intent intent = new Intent(packageContext, ReadActivity.class);
        BookRecord bookRecord = BookRecordFactory.create(book, null);
        bookRecord.setChapter(chapter);
        bookRecord.setParagraph(paragraph);
        intent.putExtra("book_tb", bookRecord);
        return intent;
    }

    /**
     * If the bookshelf holds a record with the same book id, that record is sent in place of the
     * given one, so the shelf's stored state is what opens.
     */
    public static Intent newIntentForRecord(Context packageContext, BookRecord bookRecord) {
        BookRecord bookRecordOnBookShelf = BookshelfManager.getInstance().findBook(bookRecord.getBookId());
        bookRecord = bookRecordOnBookShelf != null ? bookRecordOnBookShelf : bookRecord;
        Intent intent = new Intent(packageContext, ReadActivity.class);
        intent.putExtra("book_tb", bookRecord);
        return intent;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        appComponent.inject();
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);

        // The record has to be read before the toolbar title below uses it. ReadSettings is
        // initialised here, ahead of the getInstance calls that follow.
        bookRecord = getIntent().getParcelableExtra("book_tb");
        ReadSettings.init(this);
        ToolbarHelper.setup(this, R.id.topToolbar, true, bookRecord.getTitle());
        bindViews();
        setOnClickListeners(this, prevChapterView, nextChapterView, catalogView, nightModeView, settingsView);
        catalogList.setLayoutManager(new LinearLayoutManager(this));
        catalogList.addItemDecoration(new DividerDecoration.Builder(this)
                .setColor(Color.argb(77, 97, 97, 97))
                .setDividerSize(1)
                .build());
        // From API 19, the toolbar is padded by the status bar height so its content sits below
        // the status bar area.
        if (Build.VERSION.SDK_INT >= 19) {
            toolbarLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        ImmersiveHelper.init(this);
        // Posted to the toolbar so the status bar is hidden on a later pass of the main thread,
        // after onCreate has returned.
        toolbarLayout.post(new Runnable() {
            @Override
            public void run() {
                enterImmersive();
            }
        });
        PowerManager powerManager = ((PowerManager) getSystemService(Context.POWER_SERVICE));
        // A screen-dim wake lock keeps the screen on, possibly dimmed, while held. It is created
        // here but only taken in onResume.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "keep bright");
        // Either follows the system brightness or applies the brightness saved in the reading
        // settings to this window.
        if (ReadSettings.getInstance().isSystemBrightness()) {
            ScreenBrightness.useSystemBrightness(this);
        } else {
            ScreenBrightness.setBrightness(this, ReadSettings.getInstance().getBrightness());
        }
        // Whenever the page colours change, the catalog background and chapter text colour are
        // matched to them. This covers colour changes made from the settings dialog too.
        pageView.setOnThemeChangeListener(new PageView.c_2() {
            @Override
            public void a(int textColor, int backgroundColor, int backgroundDrawable) {
                catalogList.setBackgroundColor(backgroundColor);
                if (pageAdapter != null) {
                    pageAdapter.setTextColor(textColor);
                }
            }
        });
        pageView.setTextSize(ReadSettings.getInstance().getTextSize());
        // A night mode stored for the app overrides the saved colours before they are handed to
        // the page view below.
        if (NightModeStore.isNightMode()) {
            ReadSettings.getInstance().setPageBackground(ThemeMode.NIGHT.getBackgroundColor());
            ReadSettings.getInstance().setTextColor(ThemeMode.NIGHT.getTextColor());
        }
        pageView.setTextColor(ReadSettings.getInstance().getTextColor());
        pageView.setPageBackground(ReadSettings.getInstance().getPageBackground());
        // Of the listener's callbacks, a toggles the menu, b runs the ad refresh check and cancel
        // does nothing.
        pageView.setTouchListener(new PageView.d_2() {
            @Override
            public void a() {
                toggleMenu(true);
            }

            @Override
            public void b() {
                checkAdRefresh();
            }

            @Override
            public void cancel() {
            }
        });
        pageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the menu is up, a touch only closes it, and returning true stops the page
                // from also turning.
                if (toolbarLayout.getVisibility() == View.VISIBLE) {
                    hideMenuIfShown();
                    return true;
                }
                return false;
            }
        });
        // The presenter is started before the book is loaded.
        getPresenter().start();
        getPresenter().loadBook();
        // Both ad timers start now, so the first banner reload needs more than 900 seconds of
        // reading and the first interstitial more than 1800.
        lastInterstitialTime = System.currentTimeMillis();
        lastBannerTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the acquire in onResume. Progress is saved every time the screen leaves the
        // foreground.
        wakeLock.release();
        getPresenter().saveProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wakeLock.acquire();
    }

    @Override
    protected void onDestroy() {
        // Releases the ads and drops the pending banner hide, which would keep this activity.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        hideBannerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public ReadPresenter createPresenter() {
        return new ReadPresenterImpl(this.bookRecord);
    }

    @Override
    public void onLoadStart() {
    }

    /**
     * Gives the page view its content, makes the presenter hear page changes and applies the saved
     * page-turn mode.
     */
    @Override
    public void setPageProvider(PageProvider provider) {
        pageView.setAdapter(provider);
        pageView.setOnPageChangeListener(getPresenter());
        pageView.setPageMode(ReadSettings.getInstance().getPageMode());
    }

    @Override
    public void onChapterSelected(int chapterIndex, int markIndex) {
        // Passes both indexes to the page view, then closes the catalog drawer so the chosen
        // position is visible.
        pageView.k(chapterIndex, markIndex);
        drawerLayout.closeDrawers();
    }

    @Override
    public void onBookLoadError(String msg) {
    }

    @Override
    public void setChapterAdapter(ReadPageAdapter adapter) {
        // Kept so later theme changes can recolour the catalog. The seek bar is enabled here,
        // having been disabled in bindViews, and its maximum becomes the chapter count.
        pageAdapter = adapter;
        adapter.setTextColor(pageView.getTextColor());
        catalogList.setAdapter(adapter);
        adapter.prepare();
        progressBar.setEnabled(true);
        progressBar.setMax(adapter.getItemCount());
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress runs from 1 to the chapter count because showChapter stores chapter +
                // 1, so it is the chapter's number. The hint clamps it to at least 1, so progress
                // 0 and 1 both show "1/n".
                int chapter = seekBar.getProgress();
                if (chapter < 1) {
                    chapter = 1;
                }
                progressText.setText(chapter + "/" + adapter.getItemCount());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progressHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                progressHint.setVisibility(View.GONE);
                // Turns the 1-based progress back into a 0-based chapter index for the presenter.
                // For example, progress 5 seeks to chapter 4, and progress 0 is clamped to chapter
                // 0.
                int chapter = seekBar.getProgress() - 1;
                if (chapter < 0) {
                    chapter = 0;
                }
                getPresenter().seekTo(chapter);
            }
        });
    }

    @Override
    public void showChapter(String title, int chapter) {
        chapterTitleView.setText(title);
        progressBar.setProgress(chapter + 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_catalog:
                drawerLayout.openDrawer(catalogLayout);
                return;
            case R.id.tv_pre:
                getPresenter().prevChapter();
                return;
            case R.id.tv_next:
                getPresenter().nextChapter();
                return;
            case R.id.tv_night_mode:
                // The button's selected state is the current mode, so the new mode is its inverse.
                // The page is recoloured, the choice is stored in both settings stores, and every
                // other open activity is switched to match.
                boolean isNightMode = !nightModeView.isSelected();
                applyNightMode(isNightMode);
                ReadSettings.getInstance().setNightMode(isNightMode);
                NightModeStore.setNightMode(isNightMode);
                for (Activity activity : ActivityStack.getInstance().getActivities()) {
                    if (activity != this) {
                        // Each other activity on the stack must be an AppCompatActivity, or this
                        // cast throws ClassCastException.
                        AppCompatDelegate delegate = ((AppCompatActivity) activity).getDelegate();
                        if (isNightMode) {
                            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        } else {
                            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        }
                    }
                }
                return;
            case R.id.tv_setting:
                // The settings button sits in the menu, so the menu is open when it is pressed;
                // toggleMenu hides it before the dialog opens.
                toggleMenu(true);
                showSettingsDialog(this);
                return;
            default:
                return;
        }
    }

    private void bindViews() {
        drawerLayout = findViewById(R.id.drawerLayout);
        catalogLayout = findViewById(R.id.catalogLayout);
        catalogList = findViewById(R.id.rv_catalog);
        pageView = findViewById(R.id.progress_bar_page_view);
        toolbarLayout = findViewById(R.id.app_bar_layout);
        bottomBar = findViewById(R.id.ll_bottom_bar);
        prevChapterView = findViewById(R.id.tv_pre);
        progressBar = findViewById(R.id.seek_bar);
        nextChapterView = findViewById(R.id.tv_next);
        catalogView = findViewById(R.id.tv_catalog);
        nightModeView = findViewById(R.id.tv_night_mode);
        settingsView = findViewById(R.id.tv_setting);
        chapterTitleView = findViewById(R.id.tv_chapter);
        progressHint = findViewById(R.id.progress_hint);
        progressText = findViewById(R.id.tv_progress);
        // Disabled until setChapterAdapter supplies a chapter count.
        progressBar.setEnabled(false);

        //获取banner广告容器
        bannerContainer = this.findViewById(R.id.bottom_ad_container);
    }

    @Override
    public void onBackPressed() {
        // A first Back press only closes an open menu. After that, the activity exits directly if
        // the book is on the shelf or the prompt was already shown; otherwise it asks.
        if (toolbarLayout.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return;
        }
        if (addShelfPrompted || BookshelfManager.getInstance().contains(this.bookRecord.getBookId())) {
            super.onBackPressed();
        } else {
            showAddToShelfDialog();
        }
    }

    /**
     * The dismiss listener finishes the activity whichever button is chosen, so both answers leave
     * the screen. Only the positive button adds the book.
     */
    private void showAddToShelfDialog() {
        new MaterialDialog.Builder(this)
                .title("加入书架")
                .content("是否将《" + bookRecord.getTitle() + "》加入书架")
                .positiveText("加入")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction button) {
                        BookshelfManager.getInstance().add(bookRecord);
                        ToastUtil.show("已加入书架");
                    }
                }).negativeText("取消")
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                }).show();
        addShelfPrompted = true;
    }

    /**
     * Swaps in the night or default colours and button label. It then stores the page's resulting
     * colours back into ReadSettings so they persist.
     */
    private void applyNightMode(boolean isNightMode) {
        if (isNightMode) {
            nightModeView.setText(getString(R.string.daymode_textview));
            nightModeView.setSelected(true);
            pageView.setPageBackground(ThemeMode.NIGHT.getBackgroundColor());
            pageView.setTextColor(ThemeMode.NIGHT.getTextColor());
        } else {
            nightModeView.setText(getString(R.string.nightmode_textview));
            nightModeView.setSelected(false);
            pageView.setPageBackground(ThemeMode.DEFAULT.getBackgroundColor());
            pageView.setTextColor(ThemeMode.DEFAULT.getTextColor());
        }
        pageView.l();
        ReadSettings.getInstance().setPageBackground(pageView.getPageBackground());
        ReadSettings.getInstance().setTextColor(pageView.getTextColor());
    }

    /**
     * Immersive mode is entered even when no menu is open. It returns true only when a visible
     * menu was closed.
     */
    private boolean hideMenuIfShown() {
        enterImmersive();
        if (toolbarLayout.getVisibility() != View.VISIBLE) {
            return false;
        }
        toggleMenu(true);
        return true;
    }

    private void enterImmersive() {
        ImmersiveHelper.hideStatusBar(this);
        if (immersiveEnabled) {
            ImmersiveHelper.hideNavigationBar(this);
        }
    }

    private void exitImmersive() {
        ImmersiveHelper.showStatusBar(this);
        if (immersiveEnabled) {
            ImmersiveHelper.showNavigationBar(this);
        }
    }

    /**
     * Hiding plays the out animations and sets both bars to GONE, re-entering immersive mode only
     * when fromCenter is true. Showing re-derives the night button state from the page's current
     * colours rather than a stored flag, then shows the system bars.
     */
    private void toggleMenu(boolean fromCenter) {
        initAnimations();
        if (toolbarLayout.getVisibility() == View.VISIBLE) {
            toolbarLayout.startAnimation(menuOutAnim);
            bottomBar.startAnimation(maskOutAnim);
            toolbarLayout.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            if (fromCenter) {
                enterImmersive();
                return;
            }
            return;
        }
        toolbarLayout.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        toolbarLayout.startAnimation(menuInAnim);
        bottomBar.startAnimation(maskInAnim);
        boolean isNightMode = ThemeMode.fromColors(pageView.getPageBackground(), pageView.getTextColor()) == ThemeMode.NIGHT;
        nightModeView.setSelected(isNightMode);
        nightModeView.setText(getString(isNightMode ? R.string.daymode_textview : R.string.nightmode_textview));
        exitImmersive();
    }

    /**
     * Builds the animations only once, guarded by menuInAnim. The bottom bar's in-animation blocks
     * page touches when it starts, and its out-animation restores them when it ends. Page turns
     * therefore stay off from the moment the menu appears until it has slid away.
     */
    private void initAnimations() {
        if (menuInAnim == null) {
            menuInAnim = AnimationUtils.loadAnimation(this, R.anim.top_in);
            menuOutAnim = AnimationUtils.loadAnimation(this, R.anim.top_out);
            maskInAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_in);
            maskInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    pageView.setCanTouch(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            maskOutAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
            maskOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    pageView.setCanTouch(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Only the out-animations get an explicit 200 ms duration; the in-animations keep
            // whatever their resources define.
            menuOutAnim.setDuration(200);
            maskOutAnim.setDuration(200);
        }
    }

    private void showSettingsDialog(Context context) {
        // Created on first use with the page view and reused afterwards, so its state lasts across
        // openings.
        if (settingsDialog == null) {
            settingsDialog = new ReadSettingsDialog(context, pageView);
        }
        settingsDialog.show();
    }

    private long lastInterstitialTime;

    private static final int HIDE_BANNER = 100;
    /**
     * Bound to the main looper, so the banner container is hidden on the UI thread. The delayed
     * HIDE_BANNER message comes from the banner's onADReceive.
     */
    private Handler hideBannerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HIDE_BANNER:
                    bannerContainer.setVisibility(View.GONE);
                    return;
                default:
                    super.handleMessage(msg);
                    return;
            }
        }
    };
    private ViewGroup bannerContainer;
    private UnifiedBannerView bannerAd;
    private UnifiedInterstitialAD interstitialAd;
    private long lastBannerTime;

    //广点通插屏广告初始化
    private UnifiedInterstitialAD createInterstitialAd() {
        // Any earlier interstitial is closed and destroyed before it is replaced. This activity is
        // the listener, so its onADReceive runs when the new one loads.
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
        }
        interstitialAd = new UnifiedInterstitialAD(this, AdIds.INTERSTITIAL_POS_ID, this);
        interstitialAd.setNegativeFeedbackListener(new NegativeFeedbackListener() {
            @Override
            public void onComplainSuccess() {
                Log.i("ReadActivity", "onComplainSuccess");
            }
        });
        return interstitialAd;
    }

    //插屏广告
    protected void loadInterstitialAd() {
        // Each call replaces the previous interstitial and starts a fresh load.
        interstitialAd = createInterstitialAd();
        interstitialAd.loadAD();
    }

    //插屏广告
    @Override
    public void onADClicked() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        // Logs the loaded ad's pricing and extra info, then shows it immediately.
        Log.d("ReadActivity", "onADReceive eCPMLevel = " + interstitialAd.getECPMLevel() + ", ECPM: " + interstitialAd.getECPM() + ", videoduration="
                + interstitialAd.getVideoDuration() + ", testExtraInfo:" + interstitialAd.getExtraInfo().get("mp") + ", request_id:"
                + interstitialAd.getExtraInfo().get("request_id"));
        interstitialAd.show();
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onNoAD(AdError error) {
    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    //banner条广告
    protected UnifiedBannerView loadBannerAd() {
        // Destroys any earlier banner, then builds a new one. The caller must still call loadAD on
        // the returned view. Once an ad arrives, the container is hidden 5000 ms later.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = new UnifiedBannerView(this, AdIds.BANNER_POS_ID, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {         //加载banner失败
            }

            @Override
            public void onADReceive() {                 //加载banner成功，5秒后隐藏
                hideBannerHandler.sendEmptyMessageDelayed(HIDE_BANNER, 5000);
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        // Emptying the container first means it only ever holds the newest banner.
        bannerContainer.removeAllViews();
        //设置容器
        bannerContainer.addView(bannerAd, createBannerLayoutParams());
        //设置广告刷新间隔
        bannerAd.setRefresh(30);
        bannerAd.setNegativeFeedbackListener(new NegativeFeedbackListener() {
            @Override
            public void onComplainSuccess() {               //投诉成功回调
                Log.d("ReadActivity", "onComplainSuccess");
            }
        });
        return bannerAd;
    }

    // 设置Banner尺寸
    private FrameLayout.LayoutParams createBannerLayoutParams() {
        // Sizes the banner to the full display width at a 6.4:1 ratio. For example, a width of
        // 1080 gives 1080 / 6.4 = 168.75, which rounds to 169.
        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int adWidth = size.x;
        int adHeight = Math.round(adWidth / 6.4f);
        return new FrameLayout.LayoutParams(adWidth, adHeight);
    }

    //广告刷新：banner超过900秒、插屏超过1800秒才重新加载
    private void checkAdRefresh() {
        // Does nothing while the user is ad-free. Elapsed time is divided down to whole seconds
        // and must exceed the limit. So 900,999 ms gives 900 and does not reload, while 901,000 ms
        // gives 901 and does. Each timer resets only when its own ad is reloaded.
        if (!AdFreeManager.getInstance().isAdFree()) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastBannerTime) / 1000 > 900) {
                // Made visible again because the earlier banner's delayed message had set it to
                // GONE.
                bannerContainer.setVisibility(View.VISIBLE);
                loadBannerAd().loadAD();

                lastBannerTime = currentTime;
            }
            if ((currentTime - lastInterstitialTime) / 1000 > 1800) {
                loadInterstitialAd();
                lastInterstitialTime = currentTime;
            }
        }
    }


}
