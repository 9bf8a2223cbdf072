/*
 * Ties one presenter to an activity's lifetime. getPresenter builds the presenter lazily from
 * createPresenter and attaches the activity to it. onCreate hands the app's AppComponent to
 * subclasses through initComponent. onDestroy detaches the presenter only if one was built. A
 * subclass must set any state that createPresenter reads before its first getPresenter call.
 */
package base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import app.mvp.BasePresenter;
import com.ralrenor.sanyu.App;
import di.AppComponent;
import l1.BaseActivity;

/**
 * An activity with a presenter: the presenter is created and given this view on the first
 * getPresenter() call, so a subclass may read its intent first, and released in onDestroy.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    /** The broadcast action sent when registration succeeds. */
    protected static final String registSuccessAction = "com.ralrenor.sanyu.REGIST_SUCCESS";

    /**
     * Null until the first getPresenter call and never reset, so createPresenter runs at most once
     * per activity.
     */
    private P presenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
            presenter.attachView(this);
        }
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and App.onCreate has already built the component by the time
        // any activity starts.
        initComponent(App.getAppComponent());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // A screen that returns false from isToolbarEnabled, or that has no action bar, keeps its
        // title setting untouched.
        if (isToolbarEnabled() && actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(shouldShowTitle());
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    protected boolean isToolbarEnabled() {
        return true;
    }

    protected boolean shouldShowTitle() {
        return true;
    }

    protected void initComponent(AppComponent appComponent) {
    }
}
