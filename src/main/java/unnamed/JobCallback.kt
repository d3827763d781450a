package unnamed

import kotlinx.coroutines.Job

/** Follows the job that loads a dialog's ad: when it starts running and once it has been launched. */
interface JobCallback {
    fun onJob(job: Job?)

    fun onJobCompleted(job: Job?)

    fun onJobReady(job: Job) = onJob(job)

    fun onJobLaunched(job: Job?) = onJobCompleted(job)
}
