/*
 * Loads a native library when the class is first used and exposes getAuthKey, a native method
 * taking a Context.
 */
package com.comm.common_sdk.utils;

import android.content.Context;

import unnamed.StringDecoder;

public class SignUtil {
  // 通过上下文获取授权码
  public native String getAuthKey(Context context);

  static {
    System.loadLibrary(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
