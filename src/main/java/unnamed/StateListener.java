/*
 * Receives a list of QjRightsBean.RightDTO entries through onListener.
 */
package unnamed;

import com.service.user.bean.QjRightsBean;

import java.util.List;

public interface StateListener {
    void onListener(List<QjRightsBean.RightDTO> rights);
}
