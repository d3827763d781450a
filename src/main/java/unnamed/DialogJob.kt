package unnamed

import kotlinx.coroutines.Job

/** The running job of a start-up dialog's ad; cancelling it stops the dialog. */
typealias DialogJob = Job
