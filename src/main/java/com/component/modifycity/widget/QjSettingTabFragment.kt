/*
 * Drives a settings screen that combines the user's account and VIP area, an editable list of
 * followed cities, three push-notification switches and a set of "more" rows that route to other
 * screens. initData registers the fragment on EventBus and builds every section through initView.
 * It then connects each clickable view to onClick and loads the cities from QjDBSubDelegateService
 * into attentionCityWeatherModels, the list that backs myAdapterXt. City edits follow one pattern:
 * they write to the database service first and only on success change that shared list, notify the
 * adapter and tell mLeftListener. onResume reloads the switch states and remote config, and the
 * @Subscriber methods re-check login and VIP state when login, logout, pay or bind events arrive.
 */
package com.component.modifycity.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.event.OsNoAdEvent
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateConfigEvent
import com.component.modifycity.ad.QjTabInsertAdHelper
import com.component.modifycity.adapters.QjSettingAttentionCityAdapter
import com.component.modifycity.callbacks.QjChooseCallback
import com.component.modifycity.databinding.QjSettingTabLayoutViewBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.mvp.ui.activity.QjFontSettingActivity
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.service.QjSettingPlugService
import com.component.modifycity.service.QjUserDelegateService
import com.component.modifycity.utils.getShowName
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.ideal.element.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import com.service.feedback.QjHelperFeedbackService
import com.service.ranking.QjRankingService
import com.service.user.QjUserService
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjBindWechatEvent
import com.service.user.event.QjLoginEvent
import com.service.user.event.QjLogoutEvent
import com.service.user.event.QjMapPaySuccessEvent
import com.service.user.event.QjPayEvent

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AddCityCallback
import unnamed.AppComponent
import unnamed.BigFontManager
import unnamed.ClickGuard
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.DateUtils2
import unnamed.EventBusHelper
import unnamed.FeedbackEvent
import unnamed.ImageLoader4
import unnamed.LeftDrawerCallback
import unnamed.Logger
import unnamed.PermissionFlags
import unnamed.PreferenceStore
import unnamed.RemoteConfig
import unnamed.ServiceLocator
import unnamed.SettingsStore
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.WeatherManager
import unnamed.AdLoader
import unnamed.AppVersionHelper

/**
 * 设置Fragment
 */
class QjSettingTabFragment : AppBaseFragment<QjSettingTabPresenter>(),
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    View.OnClickListener {

    /**
     * Assigned only in getBindView; every view access in this class goes through it, so nothing
     * may touch views before the base class has called getBindView.
     */
    private lateinit var mBinding: QjSettingTabLayoutViewBinding
    /**
     * Filled lazily by getSettingServerDelegate from ServiceLocator; if the locator yields null it
     * stays null and the lookup is retried on the next call.
     */
    var settingTabDelegateImpl: SettingTabDelegate? = null //注入实现类
    /**
     * Cached on first use by either onClick or onResume, whichever runs first; both look it up
     * only while it is still null.
     */
    var helperFeedbackService: QjHelperFeedbackService? = null
    /**
     * True between onResume and onPause; updateConfig reads it so a config event rebuilds the
     * views only while the page is in the foreground.
     */
    var isResume: Boolean = false
    /**
     * Used as the log tag and as a prefix of the message in clickDeleteCity.
     */
    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    //添加、删除、设置默认城市统一回调接口
    var mLeftListener: LeftDrawerCallback? = null
    /**
     * Starts as an empty LinkedList and is replaced by updateAttentionCityUI with the database
     * result. The adapter hands back row positions that are used directly as indexes into this
     * list, so its order must stay in step with what the adapter shows.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList()
    /**
     * Created on first access, which happens in initMoreView, where it supplies the label shown on
     * the right of the font setting row.
     */
    private val fontSizeHelper: BigFontManager by lazy { BigFontManager() }
    /**
     * Set on each onResume to the city code WeatherManager reports as current.
     */
    private var mSourcePage: String? = ""
    /**
     * Built once in initMineCityView; edit, setDefaultCity and the delete-complete methods
     * dereference it with !!, so they rely on initView having run while a context was attached.
     */
    var myAdapterXt: QjSettingAttentionCityAdapter? = null
    /**
     * edit() flips it between 0 and 1 and passes it to the adapter; starting at 0, the first
     * edit() sets 1, the second returns to 0.
     */
    var editState = 0 //(0:可编辑模式 1:非编辑模式)

    companion object {
        /**
         * Bundle key shared by newInstance, which writes it, and initData, which reads it.
         */
        val AS_TAB = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * A fragment created without this factory has no arguments, and initData then falls back
         * to true, so it behaves like the tab variant.
         */
        fun newInstance(asTab: Boolean): QjSettingTabFragment {
            val args = Bundle()
            args.putBoolean(AS_TAB, asTab)
            val fragment = QjSettingTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    /**
     * Inflates with no parent and keeps the binding in mBinding before returning the root.
     */
    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = QjSettingTabLayoutViewBinding.inflate(inflater)
        return mBinding.getRoot()
    }

    override fun setupView(view: View?) {

    }

    override fun setData(data: Any?) {

    }

    /**
     * Runs when the base class initialises the current data and again from onNoAdEvent with 0.
     * Each run re-applies the status bar style, reloads the insert ad and re-verifies the token
     * and VIP rights.
     */
    override fun initCurrentData(jumpType: Int) {
        super.initCurrentData(jumpType)
        StatusBarUtils4.applyStatusBar(getActivity())
        initInsertAd()
        checkUserInfo()
    }

    /**
     * Registration comes first so events posted while the views are being built still reach the
     * subscribers; onDestroy removes it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // A missing argument bundle or missing key both resolve to true, meaning tab mode.
        val isTab = arguments?.getBoolean(AS_TAB) ?: true
        // Outside tab mode the status bar spacer and the city editing block are hidden, and login
        // state is checked right away.
        if (!isTab) {
            mBinding.weatherPlaceholderLeft.setVisibility(View.GONE)
            mBinding.editCityContainer.setVisibility(View.GONE)
            checkUserInfo()
        } else {
            val viewGroup = mBinding.weatherPlaceholderLeft.getLayoutParams()
            // In tab mode the spacer is stretched to the status bar height so the content starts
            // below the status bar.
            viewGroup.height = StatusBarUtils4.getStatusBarHeight(getContext())
            mBinding.weatherPlaceholderLeft.setLayoutParams(viewGroup)
        }
        getSettingServerDelegate()?.setCurrentFragment(this)
        // initView must run before refreshAttentionCity: it creates myAdapterXt, and
        // updateAttentionCityUI pushes new data to the adapter only when one exists.
        initView()
        initListener()
        refreshAttentionCity()
    }

    override fun lazyFetchData() {

    }

    override fun updateNetwork(isNetworkError: Boolean, networkStatus: Boolean) {

    }

    /**
     * Given to startLocation from the top location row. When that flow finishes, the city at index
     * 0 of the list is selected and the home tab is requested. On an empty list get(0) throws
     * IndexOutOfBoundsException, which the catch swallows, so nothing is selected.
     */
    private val mAddListener = object : AddCityCallback {
        override fun finishActivity() {
            try {
                val locationedCity = attentionCityWeatherModels?.get(0)
                if (locationedCity != null) {
                    mLeftListener?.onSelectCity(locationedCity.getAreaCode())
                    //发送切换首页tab
                    EventBusHelper.getInstance().postEvent(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Receives the drawer callback used for city selection, deletion and default-city changes; all
     * uses go through safe calls, so a null listener is simply skipped.
     */
    fun setLeftListener(listener: LeftDrawerCallback?) {
        mLeftListener = listener
    }

    /**
     * Returns the live list itself, so callers that mutate it also change the data the adapter
     * shows.
     */
    fun getCurrentAttentionList(): List<AttentionCityEntity>? {
        return attentionCityWeatherModels
    }

    //点击事件
    override fun onClick(view: View) {
        // Tracking happens before the fast-click guard, so rejected repeat taps are still recorded
        // by the tracker.
        Tracker.onClick(view)
        // A repeat tap within the ClickGuard window ends the method here, before any navigation or
        // network call.
        if (ClickGuard.guard.isFastClick()) { // 防止出现多次点击
            return
        }
        val id = view.getId()
        if (R.id.rl_top_location_root == id) { //编辑--定位按钮
            // Starts locating with mAddListener, which switches to the home tab with the first
            // city once done.
            QjEdSubDelegateService.getInstance().startLocation(activity, mAddListener)
        } else if (R.id.ec_edit_btn == id) { //编辑 - 编辑或者完成
            // Closes any swiped-open row menu before the adapter switches its edit mode, so no row
            // is left half-open during rebinding.
            mBinding.attentionRcl.closeMenuNow()
            edit()
        } else if (R.id.layout_add_city == id) { //编辑 - 添加城市
            // Applies the nine-city limit and routes to the add-city screen.
            clickAddCity(false)
        } else if (R.id.weather_leftdrawer == id) { //抽屉 - 编辑按钮
        } else if (R.id.more_desk_plugin == id) {
            QjStatisticHelper.setClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ServiceLocator.getInstance().route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation(requireContext())
        } else if (R.id.more_private_setting == id) {
            QjStatisticHelper.setClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ServiceLocator.getInstance().route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation(requireContext())
        } else if (R.id.more_user_agree == id) { //用户协议
            QjStatisticHelper.setClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val context: Context = requireContext()
            QjSettingPlugService.gotoPrivacyAgreementActivity(context)
        } else if (R.id.more_app_update == id) { //检查更新版本
            QjStatisticHelper.setClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Update checking needs a FragmentActivity, so it runs only while the fragment is
            // attached.
            activity?.let { fragmentActivity ->
                QjSettingPlugService.checkAppUpdate(fragmentActivity)
            }
        } else if (R.id.more_feedback == id) { //意见反馈
            QjStatisticHelper.setClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ServiceLocator.getInstance().route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation(requireContext())
        } else if (R.id.more_aboutUs == id) { //关于我们
            QjStatisticHelper.setClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ServiceLocator.getInstance().route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation(requireContext())
        } else if (R.id.tv_logout == id) { //退出账号
            // The token is checked asynchronously. A still-valid token logs out through
            // QjUserService when the locator provides it; an expired one goes through appLogout.
            QjUserDelegateService.getInstance().checkToken(object : FeedbackEvent {
                override fun onCheckToken(isTokenNotOverdue: Boolean) {
                    // requireActivity throws IllegalStateException if the fragment has detached
                    // before the callback returns; the catch absorbs that case.
                    try {
                        if (isTokenNotOverdue) {
                            val userService =
                                ServiceLocator.getInstance()
                                    .provide(QjUserService::class.java)
                            if (userService != null) {
                                userService.logoutAll(requireActivity())
                            }
                        } else {
                            QjSettingPlugService.appLogout(requireActivity())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else if (R.id.more_helper_and_feedback == id) { //帮助与反馈
            QjStatisticHelper.setClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Helper and feedback needs the network; offline it shows the no-network toast and
            // nothing opens.
            if (TsNetworkUtils.isNetworkAvailable(activity)) {
                // Same lazy lookup as in onResume; if the locator returns null, the let block
                // below does nothing.
                if (helperFeedbackService == null) {
                    helperFeedbackService =
                        ServiceLocator.getInstance()
                            .provide(QjHelperFeedbackService::class.java)
                }
                helperFeedbackService?.let { service ->
                    val context: Context = requireContext()
                    service.openHelperFeedback(context)
                }
            } else {
                ToastHelper.showShort(resources.getString(R.string.xt_toast_string_tips_no_net))
            }
        } else if (R.id.font_setting == id) { //字体设置
            QjStatisticHelper.setClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // 字体设置
            startActivity(Intent(getContext(), QjFontSettingActivity::class.java))
        } else if (id == mBinding.mineUserClyt.getId()) { // 用户头像名称去登录或者用户已登录进入账号页面
            // Offline the tap ends here with a toast. Online it goes to the login screen when no
            // one is logged in, otherwise to the account screen.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showShort(
                    resources.getString(R.string.xt_toast_string_tips_no_net)
                )
                return
            }
            // The login screen is opened with a source value, and the sign-in page show is logged
            // right after.
            if (!QjUserCenter.getInstance().isLogin()) {
                QjUserDelegateService.getInstance()
                    .startLoginActivity(
                        getContext(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                // 进入登录页面展示
                QjStatisticHelper.signInPageShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                QjUserDelegateService.getInstance().startAccountActivity(getContext())
            }
        } else if (id == mBinding.mineUserBindWechat.getId()) { // 游客登录绑定微信
            // Unlike the neighbouring rows, this binding entry opens without a network check.
            QjUserDelegateService.getInstance()
                .startBindWechatActivity(
                    getContext(), false,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
        } else if (id == mBinding.mineVipOpen.getId()) { // 打开地图VIP
            // Both VIP buttons share the same offline guard and open the pay screen; they differ
            // only in the source value passed to startPayActivity.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showShort(
                    resources.getString(R.string.xt_toast_string_tips_no_net)
                )
                return
            }
            QjUserDelegateService.getInstance()
                .startPayActivity(getContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (id == mBinding.mineVipAdOpen.getId()) { // 打开广告VIP
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showShort(
                    resources.getString(R.string.xt_toast_string_tips_no_net)
                )
                return
            }
            QjUserDelegateService.getInstance()
                .startPayActivity(getContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (id == mBinding.moreUserOrder.getId()) { // 我的订单
            // Order list, coupon and account rows all stop with the no-network toast when offline
            // before opening their screens.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showShort(
                    resources.getString(R.string.xt_toast_string_tips_no_net)
                )
                return
            }
            QjUserDelegateService.getInstance().startOrderListActivity(getContext())
        } else if (id == mBinding.moreUserCoupon.getId()) { // 优惠券
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showShort(
                    resources.getString(R.string.xt_toast_string_tips_no_net)
                )
                return
            }
            QjUserDelegateService.getInstance().startCouponActivity(getContext())
        } else if (id == mBinding.moreCustomer.getId()) { // 客服
            // Customer service opens without a network check and is then counted with
            // setPageServiceClick.
            QjUserDelegateService.getInstance()
                .openCustomerService(
                    getContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    getActivity()
                )
            QjStatisticHelper.setPageServiceClick()
        } else if (id == mBinding.moreUserAccount.getId()) { // 账号设置
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showShort(
                    resources.getString(R.string.xt_toast_string_tips_no_net)
                )
                return
            }
            QjUserDelegateService.getInstance().startAccountActivity(getContext())
        }
    }

    //可编辑列表item点击事件
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // List child taps share the fast-click guard with onClick, so a quick second tap on a
        // delete or default button is ignored.
        if (ClickGuard.guard.isFastClick()) { // 防止出现多次点击
            return
        }
        val id = view.getId()
        // The icon delete and the swipe delete button lead to the same path, and both need the
        // network.
        if (R.id.iv_attention_city_delete_icon == id || R.id.tv_right_delete == id) { //删除item
            if (TsNetworkUtils.isNetworkAvailable(getContext())) {
                clickDeleteCity(position)
            } else {
                ToastHelper.showShort(requireContext().resources.getString(R.string.xt_toast_string_tips_no_net))
            }
        } else if (R.id.tv_default_city_set == id) { //设置item为默认城市
            if (TsNetworkUtils.isNetworkAvailable(getContext())) {
                // After the default changes, the push rows are renamed to the new default city.
                setDefaultCity(position)
                refreshPushCity()
            } else {
                ToastHelper.showShort(requireContext().resources.getString(R.string.xt_toast_string_tips_no_net))
            }
        } else if (R.id.rl_city_item == id) { //列表item点击
            // A row tap selects that city through the drawer callback and requests the home tab;
            // an index outside the list makes get throw.
            val attentionCityEntity: AttentionCityEntity? =
                attentionCityWeatherModels?.get(position)
            if (attentionCityEntity != null) {
                mLeftListener?.onSelectCity(attentionCityEntity.getAreaCode())
                //发送切换首页tab
                EventBusHelper.getInstance().postEvent(TsHomeTabEvent(QjMainTabItem.HOME_TAB))
            }
        }
    }

    //不可编辑列表点击事件
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A plain row tap only refreshes the city names shown on the push rows.
        refreshPushCity()
    }

    //秒定位成功
    fun locationSuccessUpdate() {
        // Reloads the cities from the database so a newly located city shows up in the list.
        refreshAttentionCity()
    }

    fun startSetting() {

    }

    /**
     * Called from initData, from both config callbacks in onResume and from updateConfig while
     * resumed. initMineCityView returns early once an adapter is set, so repeat calls only
     * re-evaluate the remote config flags and login views.
     */
    fun initView() {
        initVip() //vip可见性
        initMineCityView() //用户城市初始化
        initMoreView() //更多主题初始化
        initPushView() //推送通知初始化
        initUserInfo() //用户登录状态显示
    }

    /**
     * Each optional row is shown or hidden from its own RemoteConfig flag and gets its title when
     * visible; the remaining rows get fixed titles every time.
     */
    private fun initMoreView() {
        //订单入口
        if (RemoteConfig.isAomopOn()) {
            mBinding.moreUserOrder.setVisibility(View.VISIBLE)
            mBinding.moreUserOrder.setTitle(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            mBinding.moreUserOrder.setVisibility(View.GONE)
        }
        //卡券入口
        if (RemoteConfig.isAomcpOn()) {
            mBinding.moreUserCoupon.setVisibility(View.VISIBLE)
            mBinding.moreUserCoupon.setTitle(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            mBinding.moreUserCoupon.setVisibility(View.GONE)
        }
        //客服入口
        if (RemoteConfig.isAohcOn()) {
            mBinding.moreCustomer.setVisibility(View.VISIBLE)
        } else {
            mBinding.moreCustomer.setVisibility(View.GONE)
        }
        //账号设置
        mBinding.moreUserAccount.setTitle(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        //桌面插件
        mBinding.moreDeskPlugin.setTitle(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        //实况天气通知
        mBinding.moreWeatherNotify.setTitle(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).showSwitchButton()
        //字体设置
        mBinding.fontSetting.setTitle(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).setRightText(
            fontSizeHelper.getFontSizeLabel(),
            R.color.app_theme_text_color_50
        )
        //检查版本更新
        val versionName: String? = AppVersionHelper.helper.getVersionName()
        // A null version name adds an empty string, so the title is just the fixed prefix;
        // otherwise the version follows the prefix directly.
        val showContent =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (versionName
                ?: "")
        // The update row hides its arrow; refreshCurrentData later fills its right text depending
        // on whether an update is available.
        mBinding.moreAppUpdate.setTitle(showContent).setArrowVisible(false)
        //帮助与反馈
        mBinding.moreHelperAndFeedback.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //意见反馈
        mBinding.moreFeedback.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //关于..
        mBinding.moreAboutUs.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setDividerVisible(false)
        // The logout button depends on its own remote flag, separately from the login state.
        if (RemoteConfig.isAolfOn()) {
            mBinding.tvLogout.setVisibility(View.VISIBLE)
        } else {
            mBinding.tvLogout.setVisibility(View.GONE)
        }
    }

    /**
     * Each push row gets a title, a description from resources and an icon; the last row hides its
     * bottom line.
     */
    private fun initPushView() {
        //实况天气通知
        mBinding.pushItemWeather.setContent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context?.resources?.getString(R.string.xt_push_notify_weather_des),
            R.mipmap.qj_setting_weather_notify_icon
        )
        //空气质量通知
        mBinding.pushItemQuality.setContent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context?.resources?.getString(R.string.xt_push_notify_qulatiy_des),
            R.mipmap.qj_setting_qulaty_notify_icon
        )
        //重要预警推送
        mBinding.pushItemAlert.setContent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context?.resources?.getString(R.string.xt_push_notify_alert_des),
            R.mipmap.qj_setting_alert_notify_icon
        ).setBottomLineVisible(false)
        //无推送权限提示
        val content: String =
            context?.resources?.getString(R.string.xt_no_push_permission_tips) ?: ""
        // The missing-permission hint is built as a SpannableString so part of it can react to
        // taps.
        val spannableString = SpannableString(content)
        val qjNotifyClickableSpan =
            QjNotifyClickableSpan(requireContext())
        // Case-sensitive search for the marker text inside the hint, starting at index 0; the
        // clickable span runs from where it begins to the end of the text.
        val indexOf =
            content.indexOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, false
            )
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span start join the span, while text
        // added at the end stays outside it.
        spannableString.setSpan(
            qjNotifyClickableSpan,
            indexOf,
            content.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod; without
        // this the span would show but not respond.
        mBinding.noPushPermissionTv.setMovementMethod(LinkMovementMethod.getInstance())
        // Sets the colour drawn behind the span while it is pressed.
        mBinding.noPushPermissionTv.setHighlightColor(
            Color.parseColor(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        )
        mBinding.noPushPermissionTv.setText(spannableString)
    }

    //加载插屏广告
    private fun initInsertAd() {
        // Runs on every initCurrentData, so each call asks the helper to load the insert ad again.
        QjTabInsertAdHelper.Companion.getInstance()
            .loadAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity)
    }

    /**
     * All rows and buttons share this fragment's onClick. The four switches each get their own
     * lambda that records a statistic and writes a preference.
     */
    private fun initListener() {
        //桌面插件
        mBinding.moreDeskPlugin.setOnClickListener(this)
        //隐私设置
        mBinding.morePrivateSetting.setOnClickListener(this)
        //用户协议
        mBinding.moreUserAgree.setOnClickListener(this)
        //检查版本更新
        mBinding.moreAppUpdate.setOnClickListener(this)
        //意见反馈
        mBinding.moreFeedback.setOnClickListener(this)
        //关于..
        mBinding.moreAboutUs.setOnClickListener(this)
        //帮助与反馈
        mBinding.moreHelperAndFeedback.setOnClickListener(this)
        //字体设置
        mBinding.fontSetting.setOnClickListener(this)
        //编辑 - 重新定位
        mBinding.rlTopLocationRoot.setOnClickListener(this)
        //退出登录
        mBinding.tvLogout.setOnClickListener(this)
        //编辑状态 - 编辑或者完成
        mBinding.ecEditBtn.setOnClickListener(this)
        //编辑状态 - 添加城市
        mBinding.layoutAddCity.setOnClickListener(this)
        //用户头像
        mBinding.mineUserClyt.setOnClickListener(this)
        //微信绑定
        mBinding.mineUserBindWechat.setOnClickListener(this)
        //VIP图标
        mBinding.mineVipOpen.setOnClickListener(this)
        //广告VIP图标
        mBinding.mineVipAdOpen.setOnClickListener(this)
        //我的订单
        mBinding.moreUserOrder.setOnClickListener(this)
        //优惠券
        mBinding.moreUserCoupon.setOnClickListener(this)
        //客服
        mBinding.moreCustomer.setOnClickListener(this)
        //账号设置
        mBinding.moreUserAccount.setOnClickListener(this)
        //实况天气推送
        mBinding.pushItemWeather.getSwitchButton()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                Tracker.onCheckedChanged(buttonView, isChecked)
                // The statistic value differs between on and off, and it is recorded before
                // anything else, so every toggle is counted.
                val elementContent = if (isChecked) {
                    StringDecoder.decode(byteArrayOf(22, 3, 45), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(83, -82, -91), byteArrayOf())
                }
                QjStatisticHelper.pushClick(
                    elementContent,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The live weather push switch is saved at once, with no network check, unlike the
                // two switches below.
                PreferenceStore.storage.store().setBoolean(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), isChecked
                )
            }
        //空气质量推送
        mBinding.pushItemQuality.getSwitchButton()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                Tracker.onCheckedChanged(buttonView, isChecked)
                // The statistic is recorded before the network check, so a toggle that is reverted
                // offline is still counted.
                val switchType = if (isChecked) {
                    StringDecoder.decode(byteArrayOf(-39, 39, -42), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(119, -56, 41), byteArrayOf())
                }
                QjStatisticHelper.pushClick(
                    switchType,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Online, the new value is saved and the tags are reported; offline, the switch is
                // set back to its previous value and a toast is shown.
                if (TsNetworkUtils.isNetworkAvailable(requireContext())) {
                    PreferenceStore.storage.store().setBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), isChecked
                    )
                    //主动上报标签
                    QjSettingPlugService.reportTag()
                } else {
                    // Setting the switch back to !isChecked restores the state it had before the
                    // tap.
                    mBinding.pushItemQuality.getSwitchButton().setChecked(!isChecked)
                    ToastHelper.showShort(getString(R.string.xt_toast_string_tips_no_net))
                }
            }
        //重要预警推送
        mBinding.pushItemAlert.getSwitchButton()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                Tracker.onCheckedChanged(buttonView, isChecked)
                // The alert switch repeats the quality switch logic with its own preference key
                // and statistic values.
                val switchType = if (isChecked) {
                    StringDecoder.decode(byteArrayOf(5, 16, 9), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(-112, -10, -17), byteArrayOf())
                }
                QjStatisticHelper.pushClick(
                    switchType,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (TsNetworkUtils.isNetworkAvailable(requireContext())) {
                    PreferenceStore.storage.store().setBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), isChecked
                    )
                    // Tags are reported only after the alert preference is written.
                    QjSettingPlugService.reportTag()
                } else {
                    mBinding.pushItemAlert.getSwitchButton().setChecked(!isChecked)
                    ToastHelper.showShort(getString(R.string.xt_toast_string_tips_no_net))
                }
            }
        //实况天气通知
        mBinding.moreWeatherNotify.getSwitchButton()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                Tracker.onCheckedChanged(buttonView, isChecked)
                // This switch records its statistic through setClick rather than pushClick.
                val switchContent = if (isChecked) {
                    StringDecoder.decode(
                        byteArrayOf(56, 33, 44),
                        byteArrayOf()
                    )
                } else {
                    StringDecoder.decode(byteArrayOf(74, -26, 51), byteArrayOf())
                }
                QjStatisticHelper.setClick(
                    switchContent,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                PreferenceStore.storage.store().setBoolean(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), isChecked
                )
                // The notification refresh is requested after the preference has been written.
                QjSettingPlugService.refreshWeatherNotify()
            }
    }

    //搜索城市返回刷新列表
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveAddAttentionDistrictEvent(@NonNull addEvent: QjAddAttentionDistrictEvent) {
        Logger.instance.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        refreshAttentionCity()
    }

    //判断是否展示置顶定位布局
    fun judgeShowTopLocationLayout() {
        var hasTopPosition = false
        if (attentionCityWeatherModels != null) {
            for (attentionCityWeatherModel in attentionCityWeatherModels!!) {
                if (attentionCityWeatherModel != null && 1 == attentionCityWeatherModel.getIsPosition()) {
                    hasTopPosition = true
                    break
                }
            }
        }
        if (hasTopPosition) {
            mBinding.rlTopLocationRoot.setVisibility(View.GONE)
        } else {
            mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
        }
    }

    //初始化用户城市
    private fun initMineCityView() {
        // Returns once an adapter is attached, so later initView calls keep the existing adapter
        // and its listeners.
        if (mBinding.attentionRcl.getAdapter() != null) return
        // The adapter is built only when a context is attached; the !! calls below rely on that.
        myAdapterXt = context?.let { QjSettingAttentionCityAdapter(it, attentionCityWeatherModels) }
        myAdapterXt!!.setOnItemChildClickListener(this)
        myAdapterXt!!.setOnItemClickListener(this)
        // Removing the item animator means removals and full refreshes redraw at once, without
        // animation.
        mBinding.attentionRcl.setItemAnimator(null)
        // Keeps up to 13 off-screen row views cached before they go back to the recycled pool.
        mBinding.attentionRcl.setItemViewCacheSize(13)
        mBinding.attentionRcl.setAdapter(myAdapterXt)
        val layoutManager =
            QjMaxCountLayoutManager(getContext())
        // Passes 4 to the custom layout manager before it is attached below.
        layoutManager.setMaxCount(4)
        val itemDecoration =
            QjDividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_setting_bottom_line
                )
            )
        // The divider drawable comes from resources; it is added before the layout manager is set.
        mBinding.attentionRcl.addItemDecoration(itemDecoration)
        mBinding.attentionRcl.setLayoutManager(layoutManager)
    }

    //状态栏占位高度
    private fun setStatusBar() {
        // Repeats the placeholder sizing from initData: the spacer height becomes the status bar
        // height.
        val layoutParams = mBinding.weatherPlaceholderLeft.getLayoutParams()
        layoutParams.height = StatusBarUtils4.getStatusBarHeight(getContext())
        mBinding.weatherPlaceholderLeft.setLayoutParams(layoutParams)
    }

    //获取设置页面回调接口
    fun getSettingServerDelegate(): SettingTabDelegate? {
        // Looked up lazily and kept once found; initData uses it to register this fragment as the
        // current one.
        if (settingTabDelegateImpl == null) {
            settingTabDelegateImpl =
                ServiceLocator.getInstance()
                    .provide(SettingTabDelegate::class.java)
        }
        return settingTabDelegateImpl
    }

    //vip图标可见性展示
    private fun initVip() {
        // The map VIP block and the ad VIP block each follow their own remote flag.
        if (RemoteConfig.isAosmOn()) {
            mBinding.mineVipClyt.setVisibility(View.VISIBLE)
        } else {
            mBinding.mineVipClyt.setVisibility(View.GONE)
        }
        if (RemoteConfig.isAopsmOn()) {
            mBinding.mineVipAd.setVisibility(View.VISIBLE)
        } else {
            mBinding.mineVipAd.setVisibility(View.GONE)
        }
    }

    //用户登录信息
    private fun initUserInfo() {
        // Uses the locally stored login flag for an immediate render; checkUserInfo later confirms
        // it against the token.
        if (QjUserCenter.getInstance().isLogin()) {
            loginUserInfo()
        } else {
            logoutUserInfo()
        }
    }

    //登录了、查询到用户昵称、头像
    private fun loginUserInfo() {
        // A visitor account shows the bind entry and the local app logo. A regular account hides
        // the bind entry and loads the remote avatar, with the logo as fallback; loading errors
        // are caught and printed.
        if (QjUserCenter.getInstance().isVisitor()) {
            mBinding.mineUserBindWechat.setVisibility(View.VISIBLE)
            ImageLoader4.loadLocal(
                mContext,
                mBinding.mineUserPicture, R.mipmap.xt_app_logo
            )
        } else {
            mBinding.mineUserBindWechat.setVisibility(View.GONE)
            try {
                ImageLoader4.loadRemote(
                    mContext,
                    mBinding.mineUserPicture,
                    QjUserCenter.getInstance().getAvatar(),
                    21,
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    1,
                    R.mipmap.xt_app_logo
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Name and picture are made visible and the not-logged-in block is hidden before the VIP
        // views are refreshed.
        mBinding.mineUserName.setText(QjUserCenter.getInstance().getNickName())
        mBinding.mineUserPicture.setVisibility(View.VISIBLE)
        mBinding.mineUserName.setVisibility(View.VISIBLE)
        mBinding.rlUnLogin.setVisibility(View.GONE)
        //vip展示
        showVip()
    }

    //未登录
    private fun logoutUserInfo() {
        mBinding.mineUserBindWechat.setVisibility(View.GONE)
        mBinding.mineUserPicture.setVisibility(View.GONE)
        mBinding.mineUserName.setVisibility(View.GONE)
        mBinding.rlUnLogin.setVisibility(View.VISIBLE)
        // Both VIP flags are cleared before showVip, so after logout the VIP buttons and badge
        // show their not-open state.
        QjUserCenter.getInstance().isVips = false //是否保存vip状态
        QjUserCenter.getInstance().isAdVips = false //是否保存广告vip状态
        //vip展示
        showVip()
    }

    //校验用户是否已经登录
    private fun checkUserInfo() {
        // Two separate asynchronous checks: the token result picks the logged-in or logged-out
        // layout, and the rights result refreshes only the VIP views. Both read the same
        // QjUserCenter flags, so whichever returns last sets the final VIP display.
        QjUserDelegateService.getInstance()
            .checkToken { isTokenNotOverdue ->
                if (isTokenNotOverdue) {
                    loginUserInfo()
                } else {
                    logoutUserInfo()
                }
            }
        QjUserDelegateService.getInstance()
            .checkRight {
                showVip()
            }
    }

    //显示vip
    private fun showVip() {
        // Map VIP, ad VIP and then the avatar badge, all read from the current QjUserCenter flags.
        showMapVip()
        showAdVip()
        showVipIcon()
    }

    //显示地图vip
    private fun showMapVip() {
        val vips = QjUserCenter.getInstance().isVips
        // With map VIP active, the tips line shows the effective time; without it the tips are
        // hidden. In both cases the button text is set.
        if (vips) {
            mBinding.mineVipOpenTips.setVisibility(View.VISIBLE)
            mBinding.mineVipOpenTips.setText(QjUserCenter.getInstance().getEffectiveTime())
            mBinding.mineVipOpen.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.mineVipOpenTips.setVisibility(View.GONE)
            mBinding.mineVipOpen.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    //显示广告vip
    private fun showAdVip() {
        val adVips = QjUserCenter.getInstance().isAdVips
        // Same rule as showMapVip, applied to the ad VIP flag and its effective time.
        if (adVips) {
            mBinding.mineVipAdOpenTips.setVisibility(View.VISIBLE)
            mBinding.mineVipAdOpenTips.setText(QjUserCenter.getInstance().getAdEffectiveTime())
            mBinding.mineVipAdOpen.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.mineVipAdOpenTips.setVisibility(View.GONE)
            mBinding.mineVipAdOpen.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    //有任一VIP时显示头像VIP标识
    private fun showVipIcon() {
        val map = QjUserCenter.getInstance().isVips
        val ad = QjUserCenter.getInstance().isAdVips
        // The badge shows when either VIP is active; for example isVips false and isAdVips true
        // still shows it.
        if (map || ad) {
            mBinding.mineUserViptips.setVisibility(View.VISIBLE)
        } else {
            mBinding.mineUserViptips.setVisibility(View.GONE)
        }
    }

    //添加城市条件判断
    fun clickAddCity(isSoftKeyBoard: Boolean) {
        // A null list counts as 0 cities. Below 9 cities the add screen opens with the current
        // count as an int extra; at 9 or more a toast is shown instead.
        val allCityIds = attentionCityWeatherModels
        var allCityIdsSize = 0
        if (allCityIds != null) {
            allCityIdsSize = allCityIds.size
        }
        if (allCityIdsSize < 9) {
            QjStatisticHelper.editcityClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // 添加城市
            val referrer = allCityIdsSize
            // For example, with 8 cities the route opens with 8 in the extra; with 9 it never gets
            // here.
            ServiceLocator.getInstance()
                .route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), referrer)
                .navigation(requireContext())
        } else {
            // The limit message is the prefix string, then the number 9, then the suffix string.
            ToastHelper.showShort(
                requireContext().resources.getString(R.string.xt_add_city_max_hint_prefix) + 9
                        + requireContext().resources.getString(R.string.xt_add_city_max_hint_suffix)
            )
        }
    }

    //刷新推送项的城市名称
    fun refreshPushCity() {
        // When no default city is stored the three push rows keep whatever city name they showed
        // before.
        val defaultCity: AttentionCityEntity? =
            QjDBSubDelegateService.getInstance().getDefaultedCity()
        if (defaultCity != null) {
            mBinding.pushItemWeather.setCityName(getShowName(defaultCity))
            mBinding.pushItemQuality.setCityName(getShowName(defaultCity))
            mBinding.pushItemAlert.setCityName(getShowName(defaultCity))
        }
    }

    //刷新通知权限提示及推送开关状态
    fun refreshCurrentData() {
        // The hint block appears only when the system reports notifications as disabled for the
        // app.
        val areNotificationsEnabled =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (areNotificationsEnabled) {
            mBinding.noPermissionLl.setVisibility(View.GONE)
        } else {
            mBinding.noPermissionLl.setVisibility(View.VISIBLE)
        }
        // All four preference reads default to true, so switches that were never toggled show as
        // on.
        val preferenceStorage = PreferenceStore.storage
        //天气推送默认开启
        val realTimeWeather = preferenceStorage.store().getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
        )
        //空气质量推送默认开启
        val airQuality = preferenceStorage.store().getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
        )
        //重要预警默认开启
        val alert = preferenceStorage.store().getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
        )
        // Applies the stored states to the switches on every resume, which overwrites any state
        // left from earlier taps.
        mBinding.pushItemWeather.setSwitchChecked(realTimeWeather)
        mBinding.pushItemQuality.setSwitchChecked(airQuality)
        mBinding.pushItemAlert.setSwitchChecked(alert)
        //实况天气
        val isOpen = preferenceStorage.store().getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
        )
        mBinding.moreWeatherNotify.setChecked(isOpen)
        // The update row shows a text in the blue theme colour when an update is flagged, and an
        // empty text otherwise.
        if (SettingsStore.getInstance().isUpdateAvailable) {
            mBinding.moreAppUpdate.setRightText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                R.color.app_theme_blue_color
            )
        } else {
            mBinding.moreAppUpdate.setRightText("", R.color.app_theme_text_color_50)
        }
    }

    //重新排序并刷新列表
    fun refreshAttentionCity() {
        // Reads the full list from the database each time; updateAttentionCityUI then sorts it and
        // hands it to the adapter.
        val allAttentionCitys: MutableList<AttentionCityEntity> =
            QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(allAttentionCitys)
        refreshPushCity()
    }

    //编辑
    fun edit() {
        // The edit click is counted before the mode changes.
        QjStatisticHelper.editcityClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Example: with editState 0 a tap sets 1 and changes the button label; the next tap sets 0
        // and restores the xt_hedit_city label.
        if (editState == 0) { //当前是可编辑状态
            editState = 1
            mBinding.ecEditBtn.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else { //当前是完成状态
            editState = 0
            mBinding.ecEditBtn.setText(requireContext().resources.getString(R.string.xt_hedit_city))
        }
        // The adapter gets the new state and current date before a full refresh, so every row
        // rebinds in the new mode.
        myAdapterXt!!.setEditState(editState)
        myAdapterXt!!.setCurrentDateYYYYMMDD()
        myAdapterXt!!.notifyDataSetChanged()
    }

    //添加或者删除城市后刷新列表数据
    fun updateAttentionCityUI(attentionCitys: MutableList<AttentionCityEntity>) {
        // Replaces the list reference; the index-based handlers use this same list from now on.
        attentionCityWeatherModels = attentionCitys
        // The top-row check looks for any position city and does not depend on order, so it can
        // run before sorting.
        judgeShowTopLocationLayout()
        // MutableList.sort uses the elements' natural Comparable order; the list is sorted before
        // the adapter receives it.
        attentionCityWeatherModels?.sort()
        if (myAdapterXt != null) {
            myAdapterXt?.setDatas(attentionCityWeatherModels)
        }
    }

    //删除城市
    fun clickDeleteCity(deletedIndex: Int) {
        // A null list ends the delete with no effect.
        if (attentionCityWeatherModels == null) {
            return
        }
        // With one city or fewer, a toast is shown and nothing is deleted, so the list never
        // becomes empty through this path.
        if (attentionCityWeatherModels!!.size <= 1) {
            ToastHelper.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // An index at or beyond the list size is ignored.
        if (deletedIndex >= attentionCityWeatherModels!!.size) {
            return
        }
        //确保从RecyclerView删除的数据和 attentionCityWeatherModels 里的数据一样。
        val toBeDeleteAttentionCity = attentionCityWeatherModels!![deletedIndex]
        Logger.instance.info(
            TAG,
            TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deletedIndex + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + toBeDeleteAttentionCity.getCityName()
        )
        // A city with an empty area code is never deleted here.
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.getAreaCode())) {
            return
        }
        QjStatisticHelper.editcityClick(
            toBeDeleteAttentionCity.getCityName(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Deleting the default city first asks for confirmation; cancelling leaves the database
        // and list unchanged.
        if (toBeDeleteAttentionCity.isDefaultCity()) {
            QjCityDialogHelper.showDeleteDefaultCityConfirmDialog(
                context,
                object : QjChooseCallback {
                    override fun clickConfirm() {
                        // After confirmation the location coordinates are cleared for a location
                        // city, whatever the delete result was.
                        confirmDeleteDefaultCity(toBeDeleteAttentionCity, deletedIndex)
                        //如果是定位城市 - 删除-点击确认后要刷新编辑定位布局
                        if (1 == toBeDeleteAttentionCity.getIsPosition()) {
                            QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                        }
                    }

                    override fun clickCancel() {

                    }
                }
            )
        } else {
            // A location city that is not the default is deleted at once. On success the location
            // coordinates are cleared and the top location row is shown again, so a new location
            // can be started.
            if (1 == toBeDeleteAttentionCity.getIsPosition()) { //是定位城市 - 删除
                val deleteResult: Boolean =
                    QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                if (deleteResult) {
                    //刷新编辑页 - 定位城市布局
                    QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                    //定位布局刷新-可见
                    mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
                }
                dealDeleteComplete(deleteResult, deletedIndex, toBeDeleteAttentionCity)
            } else { //非定位 - 删除
                // For an ordinary city the result goes straight to dealDeleteOrdinaryCityComplete,
                // which removes the row or shows the failure toast.
                val deleteResult: Boolean =
                    QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                dealDeleteOrdinaryCityComplete(
                    deleteResult,
                    deletedIndex,
                    toBeDeleteAttentionCity
                )
            }
        }
    }

    //确认删除默认城市
    fun confirmDeleteDefaultCity(
        toBeDeleteDefaultCity: AttentionCityEntity,
        deletedIndex: Int
    ) {
        // Works on a sorted copy so the search below follows sort order without reordering the
        // shown list.
        val defaultCityList: MutableList<AttentionCityEntity?> = ArrayList()
        defaultCityList.clear()
        // The copy holds the same entity objects, so setIsDefault below also changes the entity in
        // the shown list.
        defaultCityList.addAll(attentionCityWeatherModels!!)
        Collections.sort(defaultCityList)
        var hasOtherDefaultCity = false
        //排序后第一个其他城市，不是默认城市时作为新的默认城市
        var newDefaultCity: AttentionCityEntity? = null
        // The first entry other than the deleted one decides the outcome. If it is already a
        // default, the city is only deleted. Otherwise it becomes the new default. Example: sorted
        // [X(default, being deleted), Y, Z] makes Y the new default.
        for (attentionCityItem in defaultCityList) {
            if (attentionCityItem == null || attentionCityItem == toBeDeleteDefaultCity) {
                continue
            }
            if (attentionCityItem.isDefaultCity()) {
                hasOtherDefaultCity = true
            } else {
                newDefaultCity = attentionCityItem
            }
            break
        }
        val deleteDefaultCityResult: Boolean
        // With another default already present, only the deletion is needed.
        if (hasOtherDefaultCity) {
            deleteDefaultCityResult =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else if (newDefaultCity != null) {
            deleteDefaultCityResult =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
            // Y is flagged and saved only after X has been deleted, so a failed delete leaves the
            // flags unchanged.
            if (deleteDefaultCityResult) {
                newDefaultCity.setIsDefault(1)
                QjDBSubDelegateService.getInstance().updateCity(newDefaultCity)
            }
        } else {
            // No other city exists, so nothing is deleted and the completion shows the failure
            // toast.
            deleteDefaultCityResult = false
        }
        //如果是删除定位城市
        if (deleteDefaultCityResult && 1 == toBeDeleteDefaultCity.getIsPosition()) {
            //定位布局刷新-可见
            mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
        }
        dealDeleteDefaultCityComplete(
            deleteDefaultCityResult,
            deletedIndex,
            toBeDeleteDefaultCity
        )
    }

    //不是定位城市 - 即非默认城市 - 删除操作之后
    private fun dealDeleteOrdinaryCityComplete(
        deleteResult: Boolean,
        deletedIndex: Int, toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // Removes the same index the adapter reported and uses notifyItemRemoved, which is correct
        // only while list and adapter order match.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(deletedIndex)
            myAdapterXt!!.notifyItemRemoved(deletedIndex)
            if (mLeftListener != null) {
                mLeftListener?.onDeleteCity(toBeDeleteAttentionCity)
            }
            //桌面插件和Watch插件需要实时更新最新城市数据
            QjEdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            // On failure the list stays as it was and a toast is shown.
            ToastHelper.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    //定位城市 - 删除操作之后
    fun dealDeleteComplete(
        deleteResult: Boolean,
        deletedIndex: Int, toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        // Like the ordinary case, but the shown city is then reset by resetDefaultCityInfo(null),
        // which prefers a remaining location city and otherwise takes the default.
        if (deleteResult) {
            attentionCityWeatherModels?.removeAt(deletedIndex)
            myAdapterXt!!.notifyItemRemoved(deletedIndex)
            //修改首页左上角定位城市信息
            if (mLeftListener != null) {
                mLeftListener?.onDeleteCity(toBeDeleteAttentionCity)
            }
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            //重置默认数据信息
            resetDefaultCityInfo(null)
        } else {
            ToastHelper.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    //默认城市删除 - 操作完成之后
    fun dealDeleteDefaultCityComplete(
        deleteDefaultCityResult: Boolean,
        deletedIndex: Int, toBeDeleteDefaultCity: AttentionCityEntity
    ) {
        if (deleteDefaultCityResult) {
            // Uses notifyDataSetChanged instead of notifyItemRemoved because the list is re-sorted
            // after a new default was flagged in place, so rows may move.
            attentionCityWeatherModels?.removeAt(deletedIndex)
            //对删除默认城市后的新数据进行重新排序
            attentionCityWeatherModels?.sort()
            myAdapterXt!!.notifyDataSetChanged()
            //桌面插件和Watch插件需要实时更新最新城市数据
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            //修改首页左上角定位城市信息
            if (mLeftListener != null) {
                mLeftListener?.onDeleteCity(toBeDeleteDefaultCity)
            }
            // The shown city is recomputed from the database, and the push rows are renamed to the
            // new default.
            resetDefaultCityInfo(null)
            //刷新抽屉页面推送城市信息
            refreshPushCity()
        } else {
            ToastHelper.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    //更新当天实况天气
    fun refreshTodayWeather(cityAreaCode: String?, updateEntity: EditUpDateEntity?) {
        Logger.instance.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + updateEntity?.getSkyDayValue()
        )
        // Updates without an area code are ignored after being logged.
        if (TextUtils.isEmpty(cityAreaCode)) {
            return
        }

        // The matching entity is changed in place inside the list; the same object is then written
        // to the database and refreshed in the adapter.
        val attentionCity: AttentionCityEntity? = getUpdateAttentionCity(cityAreaCode!!, updateEntity)
        QjDBSubDelegateService.getInstance().updateCity(attentionCity)
        // A null result, meaning no match or no today data, skips the adapter refresh.
        if (attentionCity != null && myAdapterXt != null) {
            myAdapterXt?.updateItemData(attentionCity)
        }
        refreshPushCity()
    }

    //更新的Item
    private fun getUpdateAttentionCity(
        cityAreaCode: String,
        editUpDateEntity: EditUpDateEntity?
    ): AttentionCityEntity? {
        var attentionCity: AttentionCityEntity? = null
        // Nothing is matched when the list or the update is null, and the method returns null.
        if (attentionCityWeatherModels != null && editUpDateEntity != null) {
            for (attentionCityModel in attentionCityWeatherModels!!) {
                // Takes the first entity with the same area code whose update is for today; a
                // match whose update is not for today leaves attentionCity null.
                if (attentionCityModel != null && TextUtils.equals(
                        cityAreaCode,
                        attentionCityModel.getAreaCode()
                    )
                ) {
                    if (editUpDateEntity.isToday()) {
                        attentionCity = attentionCityModel
                        // An empty sky value keeps the condition already stored on the city.
                        if (!TextUtils.isEmpty(editUpDateEntity.getSkyDayValue())) {
                            attentionCityModel.setSkyCondition(editUpDateEntity.getSkyDayValue())
                        }
                        val showDate =
                            DateUtils2.formatter.formatDateTime(editUpDateEntity.getCurDate())
                        // The formatted date is cut by length. A 19-character result stores its
                        // first 10 characters as the day and its first 16 as the date and time; 11
                        // to 16 characters store only the day; 10 or fewer store neither.
                        if (!TextUtils.isEmpty(showDate) && showDate.length > 10) {
                            attentionCityModel.setWeatherInfoYYYYMMDD(showDate.substring(0, 10))
                            if (showDate.length > 16) {
                                attentionCityModel.setWeatherDate(showDate.substring(0, 16))
                            }
                        }
                        // The numeric temperatures are turned into strings through
                        // StringBuilder.append.
                        attentionCityModel.setHighestTemperature(StringBuilder().append(editUpDateEntity.getMaxTemp())
                            .toString())
                        attentionCityModel
                            .setLowestTemperature(StringBuilder().append(editUpDateEntity.getMinTemp())
                            .toString())
                        attentionCityModel.setSunRiseTime(editUpDateEntity.getSunRiseTime())
                        attentionCityModel.setSunSetTime(editUpDateEntity.getSunSetTime())
                        break
                    }
                }
            }
        }
        Logger.instance.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(attentionCity?.getCityName())
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(
                    attentionCity?.getSkyCondition()
                ).toString()
        )
        return attentionCity
    }

    //设置默认城市
    fun setDefaultCity(showCityIndex: Int) {
        // A null list or a negative index stops here.
        if (attentionCityWeatherModels == null || showCityIndex < 0 || showCityIndex > attentionCityWeatherModels!!.size) {
            return
        }
        var targetAttentionCity: AttentionCityEntity? = attentionCityWeatherModels!![showCityIndex]
        // Selecting the city that is already the default does nothing.
        if (targetAttentionCity?.isDefaultCity() ?: false) {
            //当前列表中为默认城市
            return
        }
        QjStatisticHelper.editcityClick(
            targetAttentionCity?.getCityName(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        var currentDefaultAttentationCity: AttentionCityEntity? = null
        // Finds the current default by scanning; with no default in the list the change is
        // abandoned.
        for (attentionCityItem in attentionCityWeatherModels!!) {
            if (attentionCityItem?.isDefaultCity() ?: false) {
                currentDefaultAttentationCity = attentionCityItem
                break
            }
        }
        if (currentDefaultAttentationCity == null) {
            return
        }
        //设置默认城市手动标志
        QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)

        //于默认城市相同Item无需更改
        if (currentDefaultAttentationCity === targetAttentionCity) {
            return
        }
        // Both the old and the new default are passed so the database service can move the flag
        // from one to the other.
        QjDBSubDelegateService.getInstance().updateDefaultCity(
            currentDefaultAttentationCity,
            targetAttentionCity
        )
        //重新进行排序-显示最新的结果
        Collections.sort(attentionCityWeatherModels)
        //重置默认数据信息
        resetDefaultCityInfo(targetAttentionCity)
        //重置首页实况数据信息城市信息
        if (mLeftListener != null) {
            mLeftListener?.onDefaultCityChanged()
        }
        myAdapterXt!!.notifyDataSetChanged()
    }

    //重置默认城市数据
    fun resetDefaultCityInfo(newDefaultCity: AttentionCityEntity?) {
        var resetResult = newDefaultCity
        // A new default emits a location city change only when the database holds no location
        // city, so an existing location city keeps priority.
        if (resetResult != null) {
            if (null == QjDBSubDelegateService.getInstance().getLocationedCity()) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(
                    resetResult.getAreaCode(),
                    resetResult.getCityName()
                )
            }
        } else {
            //获取最新的定位城市
            resetResult = QjDBSubDelegateService.getInstance().getLocationedCity()
            // Without an argument the location city is used, otherwise the default city. Example:
            // after deleting the only location city, the default city is announced.
            if (null == resetResult) { //没有定位城市时取默认城市
                resetResult = QjDBSubDelegateService.getInstance().getDefaultedCity()
            }
            if (resetResult != null) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(
                    resetResult.getAreaCode(),
                    resetResult.getCityName()
                )
            }
        }
        //处理桌面插件城市信息
        QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(resetResult)
    }

    //反馈 - 跳转意见反馈界面
    fun startFeedback() {
        // Shares the fast-click guard, counts the click, then opens the feedback screen.
        if (ClickGuard.guard.isFastClick()) { // 防止出现多次点击
            return
        }
        QjStatisticHelper.editcityClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        QjEdSubDelegateService.getInstance().goToFeedBackActivity(getContext())
    }

    //资源回收
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    //评分点击统计
    fun showScoreDialog() {
        // Records only a statistic; no dialog is opened here.
        QjStatisticHelper.editcityClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    //页面统计
    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onResume() {
        super.onResume()
        // Marks the page as visible so updateConfig will rebuild views.
        isResume = true
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        mSourcePage = WeatherManager.getInstance().getCurrentCityCode()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //页面上报
        WeatherManager.getInstance()
            .reportPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Switch states and the update hint are reloaded from preferences and settings on every
        // resume.
        refreshCurrentData()
        if (helperFeedbackService == null) {
            helperFeedbackService = ServiceLocator.getInstance()
                .provide(QjHelperFeedbackService::class.java)
        }
        // The red dot shows only when the service exists and reports unread feedback.
        if (helperFeedbackService != null && helperFeedbackService!!.hasUnreadFeedback()) {
            mBinding.moreHelperAndFeedback.setRedDotVisible(true)
        } else {
            mBinding.moreHelperAndFeedback.setRedDotVisible(false)
        }
        // initView runs whether the config fetch succeeds or fails, so the rows always reflect
        // whatever config is available.
        ConfigManager2.getInstance().fetchConfig(mContext, object : ConfigCallback {
            override fun onConfigFailed(configTimeStamp: Int) {
                initView()
            }

            override fun onConfigSuccess() {
                initView()
            }
        })

        AdLoader.getInstance().init(mContext, "", object : IAggAdListener() {})
    }

    override fun onStatisticResume(pageId: String?, resume: String?) {
        // Sets pageId and elementContent on the SET_TAB instance itself, so the values stay on
        // that shared object after the tab click is reported.
        val qjMainTabItem: QjMainTabItem = QjMainTabItem.SET_TAB
        qjMainTabItem.pageId = pageId
        qjMainTabItem.elementContent = resume
        QjStatisticHelper.tabClick(qjMainTabItem)
    }

    override fun onPause() {
        super.onPause()
        // Cleared before the page-end statistic, so config events arriving while paused no longer
        // rebuild views.
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    //绑定微信、支付、登录相关事件监听
    @Subscriber(mode = ThreadMode.MAIN)
    fun onBindWechat(bindWechatEvent: QjBindWechatEvent) {
        // Clears the shared requesting flag for any result, and reloads login and VIP state only
        // when binding succeeded.
        PermissionFlags.requesting = false
        if (bindWechatEvent.flag) { //微信绑定成功
            checkUserInfo()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onPayEvent(payEvent: QjPayEvent) {
        // Any pay result re-checks token and rights, then clears the requesting flag.
        checkUserInfo()
        PermissionFlags.requesting = false
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: QjLoginEvent) {
        PermissionFlags.requesting = false
        // After a successful login the user info is refreshed, and fromSource decides whether the
        // order list or the account screen opens next; other sources open nothing.
        if (loginEvent.flag) { // 登录成功刷新用户信息
            checkUserInfo()
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == loginEvent.fromSource) { //进入订单
                QjUserDelegateService.getInstance().startOrderListActivity(mContext)
            } else if (StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) == loginEvent.fromSource
            ) { //进入账号
                QjUserDelegateService.getInstance().startAccountActivity(getContext())
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onLogoutEvent(logoutEvent: QjLogoutEvent) { // 退出登录
        // Resets the header to the logged-out layout, clears both VIP flags, then records the
        // sign-out.
        logoutUserInfo()
        QjStatisticHelper.signOutSuccess()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onMapPaySuccessEvent(payEvent: QjMapPaySuccessEvent) {
        // The order status is queried only when the ranking service is provided; the callback
        // receives both the service and this fragment.
        val qjRankingService =
            ServiceLocator.getInstance()
                .provide(QjRankingService::class.java)
        if (qjRankingService != null) {
            val fragmentActivity = activity
            qjRankingService.queryOrderStatus(
                fragmentActivity, object : MapPaySuccessCallback(qjRankingService, this@QjSettingTabFragment) {},
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                payEvent.orderNo
            )
        }
    }

    //配置更新事件
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent?) {
        // Config updates while paused are ignored; the next onResume fetches config and rebuilds
        // the views anyway.
        if (isResume) {
            initView()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onNoAdEvent(event: OsNoAdEvent?){
        // Repeats the full initCurrentData sequence with jump type 0: status bar, insert ad and
        // user checks.
        initCurrentData(0)
    }
}
