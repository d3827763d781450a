/*
 * Keeps a process-wide list of Activity instances in the order they were added, plus a foreground
 * Activity that callers set separately. It uses them to start screens, show messages and shut the
 * app down. Callers register and unregister screens through addActivity and removeActivity, and
 * the last added entry counts as the top activity. Adding, removing and finishing all lock on the
 * class object, which getInstance also uses. init must run before the Intent and Toast paths,
 * since they dereference the stored Application.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Process
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.LinkedList

class ActivityStackManager private constructor() {
    private val TAG = ActivityStackManager::class.java.simpleName

    private var application: Application? = null

    //持有所有的activity
    private var activities: MutableList<Activity>? = null
    /**
     * Creates the LinkedList on first call so the return value can be used directly;
     * getTopActivity and removeActivity check the field instead and bail out while it is still
     * null.
     */
    fun getActivities(): MutableList<Activity> {
        if (null == activities) {
            activities = LinkedList()
        }
        return activities!!
    }

    //获取当前处于前台的Activity
    private var currentActivity: Activity? = null
    fun getCurrentActivity(): Activity? {
        return currentActivity
    }

    //获取最顶层的activity
    fun getTopActivity(): Activity? {
        if (null == activities) {
            LoggerFactory.getLogger(TAG).log(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            return null
        }
        // The last element is the most recently added activity; an empty list yields null instead
        // of throwing.
        return if (activities!!.size > 0) activities!![activities!!.size - 1] else null
    }

    /**
     * Stores the Application used for class-based Intents, NEW_TASK starts and the Toast fallback,
     * and returns the singleton so calls can be chained.
     */
    fun init(application: Application): ActivityStackManager {
        this.application = application
        return instance!!
    }

    //结束所有的activity
    fun finishAll() {
        synchronized(ActivityStackManager::class.java) {
            // Removal goes through the iterator so the list can be emptied while it is walked;
            // each activity leaves the list before finish is requested on it.
            val iterator = getActivities().iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 退出应用
     */
    fun exitApp() {
        try {
            // Activities are asked to finish first, then the current process is killed; any
            // exception is printed and swallowed.
            finishAll()
            Process.killProcess(Process.myPid())
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeActivity(activity: Activity) {
        if (null == activities) {
            LoggerFactory.getLogger(TAG).log(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            return
        }
        synchronized(ActivityStackManager::class.java) { activities!!.remove(activity) }
    }

    fun setCurrentActivity(currentActivity: Activity?) {
        this.currentActivity = currentActivity
    }

    fun showSnackbar(hint: String?, isLongTime: Boolean) {
        // Returns early only when neither the foreground activity nor a tracked top activity
        // exists.
        if (null == currentActivity && null == getTopActivity()) {
            LoggerFactory.getLogger(TAG).log(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            return
        }
        // Wrapping the work in a Completable subscribed on the Android main thread lets any thread
        // call this while the Snackbar or Toast is built on the UI thread.
        Completable.fromAction {
            // With the ClassChecker flag set, a Snackbar is attached to the activity's content
            // view, preferring currentActivity over the top of the list; otherwise a Toast is
            // shown through the Application.
            if (ClassChecker.classPresent) {
                val context = if (null == currentActivity) getTopActivity() else currentActivity
                val window = context!!.window
                val view = window.decorView.findViewById<View>(android.R.id.content)
                Snackbar.make(view, hint!!, if (isLongTime) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
            } else {
                ToastUtil2.showToast(application, hint)
            }
        }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    //效果等同与startActivity，只不过代码已防护
    fun startActivity(intent: Intent) {
        // With no tracked activity the Intent is started from the Application, which needs
        // FLAG_ACTIVITY_NEW_TASK; assigning flags replaces any flags the caller had set.
        if (null == getTopActivity()) {
            LoggerFactory.getLogger(TAG).log(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application!!.startActivity(intent)
            return
        }
        getTopActivity()!!.startActivity(intent)
    }

    //效果等同与startActivity，只不过代码已防护
    fun startActivity(clz: Class<*>?) {
        // Builds an explicit Intent against the stored Application and delegates to the Intent
        // overload.
        val intent = Intent(application, clz)
        startActivity(intent)
    }

    fun addActivity(activity: Activity) {
        synchronized(ActivityStackManager::class.java) {
            val activities = getActivities()
            // Duplicates are ignored, so each activity appears once and keeps its first position.
            if (!activities.contains(activity)) {
                activities.add(activity)
            }
        }
    }

    companion object {
        private val NAME = StringCipher.decrypt(byteArrayOf(), byteArrayOf())

        @Volatile
        private var instance: ActivityStackManager? = null

        //获取实例对象
        @JvmStatic
        fun getInstance(): ActivityStackManager {
            // Double-checked locking on the volatile field creates a single instance per process.
            if (null == instance) {
                synchronized(ActivityStackManager::class.java) {
                    if (null == instance) {
                        instance = ActivityStackManager()
                    }
                }
            }
            return instance!!
        }
    }
}
