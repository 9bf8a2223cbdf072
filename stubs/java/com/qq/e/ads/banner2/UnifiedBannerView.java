/*
 * Stand-in for com.qq.e.ads.banner2.UnifiedBannerView of Tencent's GDT ad SDK, which no registry
 * serves. No ad service exists here: loading always answers onNoAD and the view stays empty.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        // Calls onNoAD before loadAD returns, and posId is ignored; the GDT SDK answers only after
        // a network request.
        listener.onNoAD(new AdError());
    }

    public void setRefresh(int seconds) {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void destroy() {
    }
}
