/*
 * Base fragment tying a presenter to the fragment's life. onCreateView inflates getLayoutId.
 * onViewCreated creates the presenter once, attaches the fragment and passes the presenter to
 * onPresenterReady, and onDestroy detaches it. Visibility is recomputed from the user-visible hint
 * and the hidden state on resume, on hint changes and on hide or show. It is reported only when it
 * flips while the fragment is resumed.
 */
package app.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseView;

/**
 * A fragment with a presenter. The presenter is created and attached once the view exists, then
 * handed to onPresenterReady. onVisibilityChanged reports when the fragment becomes visible to the
 * user or stops being so: as the current page of a ViewPager, or when shown or hidden.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected boolean viewInitialized;
    private P presenter;
    private boolean visible;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public void onPresenterReady(P presenter) {
    }

    public void onVisibilityChanged(boolean isVisibleToUser) {
    }

    /** Screens that show a loading or error state override these. */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter outlives a recreated view, so a second onViewCreated neither replaces it
        // nor calls onPresenterReady again.
        if (presenter == null) {
            presenter = createPresenter();
            // Unchecked because P is the raw BasePresenter, so the fragment is passed as its view
            // type without a check.
            presenter.attachView(this);
            onPresenterReady(presenter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detached here rather than with the view, so requests keep running while the view is
            // recreated and stop only when the fragment goes.
            presenter.detachView();
        }
        super.onDestroy();
    }

    private void dispatchVisibility() {
        boolean nowVisible = getUserVisibleHint() && !isHidden();
        // For example, a ViewPager hint that arrives before the fragment is resumed leaves visible
        // unchanged, so the change is reported by a later call that finds the fragment resumed.
        if (nowVisible != visible && isResumed()) {
            visible = nowVisible;
            onVisibilityChanged(nowVisible);
        }
    }
}
