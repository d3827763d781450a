/*
 * Lets code in this package refer to kotlinx.coroutines.Job by the short name Job.
 */
package unnamed

typealias Job = kotlinx.coroutines.Job
