/*
 * Routes Android activity lifecycle events to three places: an activity stack, a per-activity
 * presenter kept in the activity's own cache, and fragment lifecycle callbacks. On creation, the
 * activity is pushed onto the stack unless an intent flag says not to. An ActivityComponentHost
 * also gets a presenter, which is created and cached once. A FragmentActivity then has its
 * fragment callbacks registered. Every later callback looks that presenter up again and forwards
 * the event, and destroy finally clears the activity's cache. The internal fields are dereferenced
 * with !! and must be assigned before the callbacks that use them run.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmField

/**
 * 类描述：Activity 生命周期回调
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Handed to each GlobalConfigModule when fragment callbacks are injected, so it must be
     * non-null on that path.
     */
    @JvmField
    internal var application: Application? = null

    /**
     * Shared cache that may hold a list of GlobalConfigModule under the prefixed class-name key
     * until the first fragment registration consumes it.
     */
    @JvmField
    internal var cache: Cache<String, Any>? = null

    /**
     * Records every created activity that is not flagged to skip it, and tracks which activity is
     * current.
     */
    @JvmField
    internal var activityStack: ActivityStackManager? = null

    /**
     * Framework fragment callback registered on the fragment manager of every qualifying
     * FragmentActivity.
     */
    @JvmField
    internal var fragmentCallbacks: Lazy2<FragmentManager.FragmentLifecycleCallbacks>? = null

    /**
     * Callbacks that modules add during injection; each one is registered on every qualifying
     * FragmentActivity.
     */
    @JvmField
    internal var fragmentListCallbacks: Lazy2<List<FragmentManager.FragmentLifecycleCallbacks>>? = null

    /**
     * Reads the presenter from the activity's own cache under a prefixed key, and returns null for
     * non-host activities or when nothing is stored yet; a value of another type makes the cast
     * throw.
     */
    private fun getPresenter(activity: Activity): LifecycleListener? {
        if (activity is ActivityComponentHost) {
            return getActivityCache(activity)
                .get(CacheKeys.addPrefix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as LifecycleListener?
        }

        return null
    }

    /**
     * Each host supplies its own cache, which holds its presenter and is cleared when the activity
     * is destroyed.
     */
    private fun getActivityCache(activity: ActivityComponentHost): Cache<String, Any> {
        val activityCache = activity.provideCache()
        Preconditions.checkNotNull(
            activityCache,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Cache::class.java.name
        )
        return activityCache
    }

    /**
     * An activity that is not an ActivityComponentHost counts as using fragments, while a host can
     * opt out through useFragment().
     */
    private fun registerFragmentCallbacks(activity: Activity) {
        // 只有需要管理 Fragment 时才注册 Fragment 的生命周期
        val useFragment = (activity !is ActivityComponentHost) || activity.useFragment()
        // 注册框架内部已实现的 FragmentLifecycle
        if ((activity is FragmentActivity) && useFragment) {
            // Passing true registers the callback recursively, so child fragments nested in other
            // fragments are covered too.
            val supportFragmentManager = (activity as FragmentActivity).getSupportFragmentManager()
            // 给每个 Fragment 配置 FragmentLifecycle
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentCallbacks!!.get(),
                true
            )

            // Injection runs only while the key exists, and the key is removed afterwards even if
            // the list is null, so only the first qualifying activity triggers it.
            if (cache!!.containsKey(CacheKeys.addPrefix(GlobalConfigModule::class.java.name))) {
                @Suppress("UNCHECKED_CAST")
                val modules = cache!!.get(CacheKeys.addPrefix(GlobalConfigModule::class.java.name))
                            as List<GlobalConfigModule>?
                if (modules != null) {
                    for (module in modules) {
                        // 注册监听每个 Fragment 生命周期
                        module.injectFragmentLifecycle(application!!, fragmentListCallbacks!!.get())
                    }
                }
                // 移除后只会注入一次
                cache!!.remove(CacheKeys.addPrefix(GlobalConfigModule::class.java.name))
            }

            // Runs on every qualifying creation, after the framework callback, so callbacks that
            // modules added earlier reach later activities too.
            for (callbacks in fragmentListCallbacks!!.get()) {
                activity.getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(callbacks, true)
            }
        }
    }

    /**
     * The order is stack, then presenter, then fragments, so that fragment callbacks see an
     * activity that is already stacked and has a started presenter.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        var skipActivityStack = false
        try {
            // Any exception while reading the flag is only printed, and the activity is then
            // stacked as if unflagged.
            val bundle = activity.intent?.extras
            if (bundle?.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) {
                // The flag is read only when its key is present and defaults to false.
                skipActivityStack = activity.intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 未带该标记时才将 activity 添加到堆栈
        if (!skipActivityStack) {
            activityStack!!.addActivity(activity)
        }

        // 没有 Presenter 时先创建并放入缓存
        if (activity is ActivityComponentHost) {
            // An existing presenter is reused, so onCreate is called on it rather than on a fresh
            // instance.
            var presenter = getPresenter(activity)
            if (presenter == null) {
                val presenterCache = getActivityCache(activity)
                presenter = ActivityLifecycleDelegate(activity as Activity)
                // The key must match the one getPresenter reads, or every later lifecycle event
                // would find no presenter.
                presenterCache.put(
                    CacheKeys.addPrefix(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    presenter
                )
            }

            // 将生命周期传递给 Presenter
            presenter.onCreate(savedInstanceState)
        }

        // 注册 Fragment 生命周期回调
        registerFragmentCallbacks(activity)

    }

    /**
     * For non-host activities getPresenter returns null, so this callback and the ones below
     * forward nothing.
     */
    override fun onActivityStarted(activity: Activity) {
        getPresenter(activity)?.apply {
            onStart()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The resumed activity becomes the current one.
        activityStack!!.setCurrentActivity(activity)
        getPresenter(activity)?.apply {
            onResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        getPresenter(activity)?.apply {
            onPause()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The current activity is cleared only if it is still this one. When A opens B, B resumes
        // before A stops, so without this check B would lose its current status.
        if (activityStack!!.getCurrentActivity() === activity)
            activityStack!!.setCurrentActivity(null)
        getPresenter(activity)?.apply {
            onStop()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        getPresenter(activity)?.apply {
            onSaveInstanceState(outState)
        }
    }

    /**
     * The activity leaves the stack before the presenter is notified, whether or not it has a
     * presenter.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // 从栈中移除 Activity
        activityStack!!.removeActivity(activity)
        // 通知 Presenter 并清理缓存
        getPresenter(activity)?.apply {
            onDestroy()
            // The cast holds because getPresenter returns non-null only for an
            // ActivityComponentHost, and the cache is cleared only when a presenter existed.
            getActivityCache((activity as ActivityComponentHost)).clear()
        }

    }

}
