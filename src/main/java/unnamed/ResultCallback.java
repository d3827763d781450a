package unnamed;

import com.service.user.bean.QjRightsBean;

import java.util.List;

public interface ResultCallback {
    void onListener(List<QjRightsBean.RightDTO> rights);
}
