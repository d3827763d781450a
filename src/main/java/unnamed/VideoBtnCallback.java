/*
 * Hands the clicked video's bean to the listener.
 */
package unnamed;

import com.service.video.bean.QjVideoBean;

public interface VideoBtnCallback {
    void onBtnClick(QjVideoBean videoBean);
}
