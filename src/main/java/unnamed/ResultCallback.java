package unnamed;

import com.service.user.bean.QjRightsBean;

import java.util.List;

public interface ResultCallback {
    void onListener(List<QjRightsBean.RightDTO> rights);

    /** Result of a log upload: whether it worked and the uploaded file's address. */
    default void onResult(boolean isSuccess, String url) {
    }
}
