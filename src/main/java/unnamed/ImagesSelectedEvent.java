package unnamed;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

/** Posted when the user has picked pictures for a feedback. */
public class ImagesSelectedEvent {
    private final ArrayList<QjImageInfoBean> images;

    public ImagesSelectedEvent(ArrayList<QjImageInfoBean> images) {
        this.images = images;
    }

    public ArrayList<QjImageInfoBean> getImages() {
        return images;
    }
}
