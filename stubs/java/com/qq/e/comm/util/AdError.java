/*
 * Stand-in for com.qq.e.comm.util.AdError of Tencent's GDT ad SDK, which no registry serves: the
 * reason handed to onNoAD.
 */
package com.qq.e.comm.util;

/**
 * Has no getErrorCode or getErrorMsg here, unlike the SDK's AdError.
 */
public class AdError {
}
