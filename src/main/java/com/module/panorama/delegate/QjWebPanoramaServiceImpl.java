/*
 * Implements the web panorama service registered under an ARouter path: it builds the pay view and
 * gates ad dialogs by event code. Each method that takes an event code first checks
 * isPanoramaSource, which compares it with two decoded constants. Matching codes get the
 * AdDialogManager2 singleton's dialogs, while other codes skip the ad dialog and, for exits,
 * report success at once.
 */
package com.module.panorama.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.OsWebPanoramaService;
import com.module.panorama.widget.QjWebPanoramaPayLayout;

import unnamed.AdDialogManager2;
import unnamed.PanoramaCallback;
import unnamed.StringDecoder;

@Route(path = "/webPage111/WebPanoramaService")
public class QjWebPanoramaServiceImpl implements OsWebPanoramaService {

  @Override
  public void init(Context context) {
  }

  /**
   * Whether the event code matches one of the two supported panorama sources.
   */
  public final boolean isPanoramaSource(String eventCode) {
    // TextUtils.equals accepts null arguments, so a null eventCode is compared without throwing.
    return TextUtils.equals(eventCode,
        StringDecoder.decode(new byte[]{},
            new byte[]{}))
        || TextUtils.equals(eventCode,
        StringDecoder.decode(new byte[]{},
            new byte[]{}));
  }

  @NonNull
  @Override
  public View createPayLayout(@NonNull ComponentActivity activity, String orderCode, String eventCode) {
    // A null orderCode is replaced by a decoded default; the boolean tells the layout whether the
    // event is a panorama source.
    QjWebPanoramaPayLayout payLayout = new QjWebPanoramaPayLayout(activity,
        orderCode == null ? StringDecoder.decode(new byte[]{},
            new byte[]{}) : orderCode,
        isPanoramaSource(eventCode));
    return payLayout;
  }

  @Override
  public void showAdDialog(ComponentActivity activity, String eventCode) {
    if (isPanoramaSource(eventCode)) {
      AdDialogManager2.getInstance().showAdDialog(activity);
    }
  }

  @Override
  public void showExitAd(ComponentActivity activity, String eventCode,
      PanoramaCallback callback) {
    if (isPanoramaSource(eventCode)) {
      // Maps the user's choice to the callback: leaving reports success, staying reports cancel.
      AdDialogManager2.getInstance().showExitAd(activity,
          new unnamed.ExitCallback() {
            @Override
            public void onExit() {
              if (callback != null) {
                callback.onSuccess();
              }
            }

            @Override
            public void onKeepOn() {
              if (callback != null) {
                callback.onCancel();
              }
            }
          });
    } else {
      // Non-panorama events exit without an ad, reported as success; a null callback is ignored
      // here and in both branches above.
      if (callback != null) {
        callback.onSuccess();
      }
    }
  }
}
