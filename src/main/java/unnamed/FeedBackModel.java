package unnamed;

import com.jess.arms.mvp.BaseModel;

public class FeedBackModel extends BaseModel {
    public FeedBackModel(xq repositoryManager) {
        super(repositoryManager);
    }
}
