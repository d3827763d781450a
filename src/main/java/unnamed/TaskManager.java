package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Reports a user task the page has finished (by its code) to the ranking service. */
public class TaskManager implements RankingTaskCallback {
    private final FragmentActivity activity;

    public TaskManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public void finishTask(String taskCode) {
        RankingFacade.startTask(activity, this, taskCode);
    }
}
