/*
 * Implements the main weather service that other modules reach through the ARouter route, mostly
 * by forwarding to QjMainActivity, preferences, widget updaters and the upgrade manager. Calls
 * that act on the running screen look up the first QjMainActivity in the activity stack and do
 * nothing when there is none. A created feedback view is held only weakly, so
 * forwardActivityResult can reach it while it lives without keeping it alive. Widget refreshes and
 * today-weather parsing catch their exceptions so failures stay out of the caller.
 */
package com.pridenor.main.delegate

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.main.activity.QjMainActivity
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity
import com.pridenor.main.modules.feedback.mvp.widght.QjFeedBackView
import com.service.main.WeatherMainService
import java.lang.ref.WeakReference
import org.simple.eventbus.EventBus
import unnamed.ActivityStackManager
import unnamed.AppInitializer
import unnamed.AppWidgetUpdater
import unnamed.CityCodeSync
import unnamed.JsonParser2
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.UpdateCallback
import unnamed.UpgradeManager2
import unnamed.WeatherWidgetUpdater

/**
 * 主模块的天气主功能服务实现，通过 ARouter 注册。
 */
@Route(path = "/weatherMain/service")
class QjWeatherMainDelegateImpl : WeatherMainService {
  /**
   * Set by createFeedBackView and replaced on each call, so only the latest view receives activity
   * results.
   */
  var feedBackViewRef: WeakReference<QjFeedBackView>? = null

  override fun updateAppWidgets(context: Context) {
    try {
      // Errors from the widget update are printed and not rethrown.
      AppWidgetUpdater.getInstance().dispatchUpdate(context, null)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun openPersonalRank(context: Context) {
    val intent = Intent(context, QjMainActivity::class.java)
    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    context.startActivity(intent)
    // The tab event asks for the personal rank tab and is posted right after the start request,
    // whether or not the activity was already running.
    EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB))
  }

  /**
   * Returns the first QjMainActivity in stack order, or null when none is open.
   */
  private fun findMainActivity(): QjMainActivity? {
    return ActivityStackManager.getInstance().getActivities()
      .filterIsInstance<QjMainActivity>()
      .firstOrNull()
  }

  override fun ensureFlagSet() {
    // The read defaults to true, so a missing key counts as set and a write happens only when
    // false is stored.
    val flagSet = PreferenceHelper.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    if (!flagSet) {
      PreferenceHelper.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }
  }

  override fun checkUpdate(activity: FragmentActivity, isUserManualCheck: Boolean, callback: UpdateCallback) {
    UpgradeManager2.getInstance().checkUpdate(activity, isUserManualCheck, callback)
  }

  override fun createFeedBackView(activity: FragmentActivity): ViewGroup? {
    // Only the weak reference is kept here; the returned view is held by the caller.
    val ref = WeakReference(QjFeedBackView(activity))
    feedBackViewRef = ref
    return ref.get()
  }

  override fun getMainActivityIntent(context: Context): Intent {
    val intent = Intent(context, QjMainActivity::class.java)
    // NEW_TASK lets the intent be started from a non-activity context such as the application.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    return intent
  }

  override fun setTabVisible(show: Boolean) {
    // Both calls do nothing when no main activity is in the stack.
    findMainActivity()?.tabViewAnim(show)
    findMainActivity()?.setBottomTabVisible(show)
  }

  override fun startInitialFetch(application: Application) {
    // A missing key reads as an empty string, so the fetch starts when nothing or an empty value
    // is stored; any other stored value skips it.
    val storedValue = PreferenceHelper.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    if (TextUtils.isEmpty(storedValue)) {
      WeatherWidgetUpdater.startFetchIfIdle(application)
    }
  }

  override fun supportsDialogInFragment(): Boolean = QjMainActivity.supportShowDialogInFragment()

  override fun isHotStartPending(): Boolean = AppInitializer.getInstance().hotStartPending

  override fun isAppInitialized(): Boolean = QjMainApp.initialized

  override fun openFeedBack(context: Context, parentId: Int) {
    val intent = Intent(context, QjFeedBackActivity::class.java)
    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), parentId)
    context.startActivity(intent)
  }

  override fun setCurrentSelectTab(value: String) {
    QjMainActivity.currentSelectTab = value
  }

  override fun refreshWidgets(context: Context) {
    try {
      WeatherWidgetUpdater.refreshIfWidgetsPresent(context, null)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun hasVoiceTab(): Boolean = QjMainActivity.isHasVoiceTab()

  override fun refreshTodayWeather(areaCode: String, weatherJson: String) {
    try {
      // If the JSON fails to parse, refreshTodayWeather is not called and the error is swallowed.
      findMainActivity()?.refreshTodayWeather(areaCode, JsonParser2.getInstance().fromJson(weatherJson, D45WeatherX::class.java))
    } catch (e: Exception) {

    }
  }

  override fun pushCityCodes() {
    CityCodeSync.loadAndPushCityCodes()
  }

  override fun switchToHomeTab() {
    findMainActivity()?.requestSwitchToHomeTab()
  }

  override fun getCurrentSelectTab(): String = QjMainActivity.currentSelectTab

  override fun forwardActivityResult(requestCode: Int, resultCode: Int) {
    // Does nothing when no feedback view was created or it has already been collected.
    feedBackViewRef?.get()?.onActivityResult(requestCode, resultCode)
  }

  override fun init(context: Context?) {
  }

}
