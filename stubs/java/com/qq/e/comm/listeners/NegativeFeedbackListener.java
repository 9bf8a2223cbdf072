/*
 * Stand-in for com.qq.e.comm.listeners.NegativeFeedbackListener of Tencent's GDT ad SDK, which no
 * registry serves.
 */
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
