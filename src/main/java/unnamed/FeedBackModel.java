/*
 * MVP model for feedback; it only passes the repository manager to BaseModel.
 */
package unnamed;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class FeedBackModel extends BaseModel {
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
