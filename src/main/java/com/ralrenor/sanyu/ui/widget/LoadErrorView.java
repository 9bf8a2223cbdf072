/*
 * Switches a FrameLayout between its content children and one error view. The first showError
 * inflates the error layout, adds it as a child and tells the listener once; later calls only
 * change the message. setErrorShown then makes the error view the only visible child, and
 * hideError reverses that.
 */
package com.ralrenor.sanyu.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrenor.sanyu.R;

/**
 * Holds the content as its children and, on an error, shows an error view in their place. The
 * error view (with its retry button, load_retry) is inflated into this FrameLayout when first
 * shown, and then handed to the listener.
 */
public class LoadErrorView extends FrameLayout {
    private View errorView;
    /**
     * The listener must be set before the first showError, because it is called only when the
     * error view is created.
     */
    private OnErrorViewCreatedListener listener;

    public LoadErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorViewCreatedListener(OnErrorViewCreatedListener listener) {
        this.listener = listener;
    }

    public void showError(String message) {
        if (errorView == null) {
            // With attachToRoot false, the inflated view itself comes back and takes this layout's
            // params; addView attaches it on the next line.
            errorView = LayoutInflater.from(getContext()).inflate(R.layout.view_error, this, false);
            addView(errorView);
            if (listener != null) {
                listener.onErrorViewCreated(errorView);
            }
        }
        ((TextView) errorView.findViewById(R.id.load_error_message)).setText(message);
        setErrorShown(true);
    }

    public void hideError() {
        setErrorShown(false);
    }

    private void setErrorShown(boolean shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The error view is VISIBLE exactly when shown is true, and every other child exactly
            // when it is false. For example, hideError sets the error view GONE and all content
            // VISIBLE, including any child that was GONE before.
            child.setVisibility((child == errorView) == shown ? VISIBLE : GONE);
        }
    }

    public interface OnErrorViewCreatedListener {
        void onErrorViewCreated(View view);
    }
}
