// Stand-in for Baidu Mobads SDK (com.baidu.mobads.sdk.api) XAdNativeResponse.
package com.baidu.mobads.sdk.api;

public abstract class XAdNativeResponse implements NativeResponse {
}
