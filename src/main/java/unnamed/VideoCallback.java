/*
 * Callbacks from a video list and its player: item and tab clicks, full-screen entry and exit,
 * play status and completion by position, and seek and control taps in both inline and full-screen
 * forms.
 */
package unnamed;

import android.view.View;

import com.service.video.bean.QjVideoBean;

public interface VideoCallback {
    void onClickActiveItem(int position);

    void onClickTabForMore();

    /**
     * This is the only default method, so implementers may ignore scroll states.
     */
    default void onScrollStateChanged(int newState) {
    }

    void onEnterFull();

    void onQuitFull();

    void onPlayStatus(int position, int status, QjVideoBean bean);

    void onPlayComplete(int position);

    void onDefinitionClick(View view);

    void onOrderClick(View view, View tips);

    void onVoiceSeek(int progress);

    void onPlayOrPauseClick(View view);

    void onFullPlayOrPauseClick(View view);

    void onFrameClick(View view);

    void onFullFrameClick(View view);

    void onEnterFullClick(View view);

    void onQuitFullClick(View view);

    void onFullBackClick(View view);

    void onFullBackPressed();

    void onVideoSeekChanged(int progress);

    void onFullVideoSeekChanged(int progress);

    void onFeedback();
}
