/*
 * Stand-in for com.qq.e.ads.interstitial2.UnifiedInterstitialAD of Tencent's GDT ad SDK, which no
 * registry serves. No ad service exists here: loading always answers onNoAD, so nothing is shown.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Calls onNoAD before loadAD returns, and posId is ignored; the GDT SDK answers only after
        // requesting an ad for that position.
        listener.onNoAD(new AdError());
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public int getECPMLevel() {
        return 0;
    }

    public int getECPM() {
        return 0;
    }

    public int getVideoDuration() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return Collections.emptyMap();
    }
}
