/*
 * Runs a voice-broadcast playback screen driven by QjVoiceViewModel. onCreate inflates the
 * data-bound layout, wires the observers, and sets up a weather icon and a weather background
 * animation. It then reads an area code from the launching intent and asks the view model to start
 * playback, refresh the speech text, load news and preload a video ad. The view model steers the
 * screen through LiveData flags (finish, play state, open settings, show video guide, news list);
 * after handling finish or settings, the activity calls the matching completion method. Lifecycle
 * callbacks pause and resume the shared WeatherAnimManager, report page start and end to
 * statistics, and call requestBottomAd on every resume.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.ideal.element.R
import com.module.voicebroadcast.databinding.QjActivityVoicePlayDetailBinding
import com.module.voicebroadcast.mvp.ui.adapter.NewsListAdapter
import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel
import com.module.voicebroadcast.widget.QjVideoGuidePopup
import com.service.weather.service.QjWeatherServerDelegate
import unnamed.ActivityNavigator
import unnamed.ActivityStackManager
import unnamed.AdListener2
import unnamed.AdListenerDefaults
import unnamed.ClickGuard
import unnamed.InfoItemClickHandler
import unnamed.ScreenUtils
import unnamed.SkyconManager
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.WeatherAnimManager

/**
 * The binding field is only assigned in onCreate, so every method and ad callback that touches
 * views must run after that point.
 */
class QjVoicePlayDetailActivity:BaseBusinessActivity() {

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate assigns it; both ad
     * listeners read it when their callbacks fire.
     */
    private lateinit var binding: QjActivityVoicePlayDetailBinding
    /**
     * Activity-scoped view model from the viewModels delegate, so it outlives configuration
     * changes while this activity is alive.
     */
    private val viewModel by viewModels<QjVoiceViewModel>()
    /**
     * Created on first use, which happens in initIconAnimation when its view is added to the icon
     * container.
     */
    private val skyconManager: SkyconManager by lazy { SkyconManager(QjVoicePlayDetailActivity@this) }
    /**
     * Looked up through ARouter on first use and may be null; in that case the icon and background
     * setup skip the weather data.
     */
    private val weatherServer: QjWeatherServerDelegate?  by  lazy{ARouter.getInstance().navigation(QjWeatherServerDelegate::class.java)}
    /**
     * Null when the launching intent lacks the extra; onCreate copies it into the view model.
     */
    private var areaCode:String ?= null
    /**
     * Each news item click is dropped if it comes too soon after the previous one. Otherwise it
     * packs the item's url and three boolean flags into a Bundle, navigates with it, and logs a
     * click statistic.
     */
    private val newsAdapter:NewsListAdapter by lazy{
        NewsListAdapter(InfoItemClickHandler { bean ->
            if (ClickGuard.instance.isFastClick()) {
                return@InfoItemClickHandler
            }

            // The view model is told the page is being left before the next screen opens, the same
            // call the settings and finish paths make.
            viewModel.setPageBackStatus()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()), bean.url)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()), true)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()), false)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()), true)
            ActivityNavigator.navigate(this, StringDecoder.decode(byteArrayOf(),
                byteArrayOf()), bundle)
            QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()))
        })
    }
    /**
     * The first callback requests the video ad only while this activity is the top of the activity
     * stack, so no ad is loaded for a screen the user has already left. The second callback only
     * logs a click.
     */
    private val videoGuidePopup: QjVideoGuidePopup by lazy {
        QjVideoGuidePopup(QjVoicePlayDetailActivity@this, object : QjVideoGuidePopup.Callback {
            override fun invoke() {
                if (ActivityStackManager.getInstance().getTopActivity() == this@QjVoicePlayDetailActivity) {
                    requestVideoAd()
                }
            }
        }, object : QjVideoGuidePopup.Callback {
            override fun invoke() {
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
            }
        }) }


    private val adService: OsAdLibService? by lazy { ARouter.getInstance().navigation(OsAdLibService::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before every init method below, since
        // they all read views from it.
        binding = QjActivityVoicePlayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar(binding)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // viewModel values change.
        binding.lifecycleOwner = this
        initRecyclerView(binding)
        initObserver(binding)
        initIconAnimation(binding)
        initBgAnimation(binding)

        areaCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        viewModel.areaCode = areaCode

        // Playback is started first, then the spoken text, the news request and the video ad
        // preload follow in that order.
        viewModel.startPlayVoice()
        viewModel.refreshCurrentSpeechContent()
        viewModel.requestNews()
        viewModel.preloadVideoAd(this)
    }

    /**
     * Tears down the WeatherAnimManager singleton whose view initBgAnimation attached to this
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        WeatherAnimManager.getInstance().destroy()
    }
    private fun initStatusBar(binding: QjActivityVoicePlayDetailBinding){
        //状态栏
        StatusBarUtils4.setTransparentStatusBar(this)
        // Pushes the back icon down by the status bar height, because the transparent status bar
        // lets content draw underneath it.
        val lp = binding.iconBack.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = StatusBarUtils4.getStatusBarHeight(this)
        binding.iconBack.layoutParams = lp
    }

    private fun initRecyclerView(binding: QjActivityVoicePlayDetailBinding){
        binding.layoutRecyclerviewNews.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.layoutRecyclerviewNews.adapter = newsAdapter
    }
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.setPageBackStatus()

    }

    /**
     * On pause the view model gets onHomeClick, the page-view statistic is closed with the last
     * page id, and the background animation and guide popup are paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onHomeClick()
        QjStatistic.onViewPageEnd(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()),
            QjPageId.instance.lastPageId)
        WeatherAnimManager.getInstance().pause()
        videoGuidePopup.onPause()
    }

    /**
     * On resume the page id is set and page timing starts, and the back status is cleared with
     * false. The animation is resumed and a fresh bottom ad is requested, so the ad reloads after
     * every return to this screen.
     */
    override fun onResume() {
        super.onResume()

        QjPageId.instance.pageId =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        viewModel.setPageBackStatus(false)
        WeatherAnimManager.getInstance().resume()
        requestBottomAd()
    }

    /**
     * 初始化监听
     */
    private fun initObserver(binding: QjActivityVoicePlayDetailBinding){
        // When pageFinish is true, the activity logs a click, marks the page as left, and
        // finishes. It calls pageFinishComplete only after acting on the event.
        viewModel.pageFinish.observe(this, Observer {
            if(it){
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()))
                viewModel.setPageBackStatus()
                finish()
                viewModel.pageFinishComplete()
            }

        })

        // A playing state shows the pause icon, and a stopped state shows the play icon.
        viewModel.isPlay.observe(this, Observer {
            if(it){
                binding.imagePlay.setImageResource(R.mipmap.qj_voice_pause)
            } else{
                binding.imagePlay.setImageResource(R.mipmap.qj_voice_play)
            }
        })

        // Opens QjVoiceSettingActivity when the flag is true, then acknowledges it through
        // turnToSettingPageComplete.
        viewModel.toSettingPage.observe(this, Observer {
            if(it){
                viewModel.setPageBackStatus()
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()))
                startActivity(Intent(this, QjVoiceSettingActivity::class.java))
                viewModel.turnToSettingPageComplete()

            }
        })

        // The popup is told whether the video ad is enabled, as reported by isVideoAdOpen, each
        // time the flag turns true.
        viewModel.showVideoGuideWindow.observe(this, Observer {
            if(it){
                videoGuidePopup.setShowPopupWindow(viewModel.isVideoAdOpen())
            }
        })

        // An empty list leaves the news section as it was; a non-empty list makes it visible and
        // replaces the adapter data. Nothing here hides it again.
        viewModel.newsList.observe(this, Observer {
            if(it.isNotEmpty()){
                binding.layoutNews.visibility = View.VISIBLE
                newsAdapter.setData(it)
            }
        })

    }


    /**
     * 初始化icon动画
     */
    private fun initIconAnimation(binding: QjActivityVoicePlayDetailBinding){
        // Clearing the container first keeps exactly one skycon view in it, even if this method
        // runs more than once.
        binding.skyconFlyt.removeAllViews()
        binding.skyconFlyt.addView(skyconManager.getView())

        // With no weather data, the icon view stays in the container but no skycon is set on it.
        val weatherDisplayBean = weatherServer?.buildWidgetData()
        if (weatherDisplayBean != null) {
            skyconManager.setAnimEnabled(true)
            skyconManager.setIconSize(24.0f)
            skyconManager.setSkycon(weatherDisplayBean.skycon, weatherDisplayBean.isNight)
        }
    }

    /**
     * 初始化背景动画
     */
    private fun initBgAnimation(binding: QjActivityVoicePlayDetailBinding){
        // The shared animation is stopped before its view is fetched; a null view simply leaves
        // the container empty.
        val weatherAnimManager = WeatherAnimManager.getInstance()
        weatherAnimManager.stop()
        val weatherAnimView = weatherAnimManager.getWeatherView(this)
        weatherAnimView?.let {
            binding.weatherContainer.addView(it)
        }

        weatherAnimManager.setAnimEnabled(false)



        val weatherDisplayBean = weatherServer?.buildWidgetData()

        if (weatherDisplayBean != null) {
            // Builds a non-cached background update from the current skycon and night flag. A null
            // skycon becomes an empty string.
            val updateBgEntity = UpdateBgEntity()
            updateBgEntity.isCache = false
            updateBgEntity.animStatus = 2
            areaCode?.let { updateBgEntity.areaCode = it }
            updateBgEntity.skycon = weatherDisplayBean.skycon ?: ""
            updateBgEntity.isNight = weatherDisplayBean.isNight
            weatherAnimManager.updateBackground(updateBgEntity)
        }

        // Posted so the layout has been measured before heights are read. The black area fills the
        // screen height minus the top block height and the scroll view's top. For example, with a
        // 2000 px screen, a 600 px top block and a scroll top of 200 px, it gets 1200 px.
        binding.layoutPlayTop.post{
            val topLyHeight = binding.layoutPlayTop.height
            val scrollViewTop = binding.scrollView.top

            val blackLp = (binding.layoutBlackPosition.layoutParams as ConstraintLayout.LayoutParams)
            blackLp.height = (ScreenUtils.getDpConverter().getScreenHeight(this) - topLyHeight - scrollViewTop)
            binding.layoutBlackPosition.layoutParams = blackLp

        }
    }


    /**
     * Does nothing when adService is null. On success the container's old views are removed before
     * the new ad view is added, so repeated resumes never stack ads. Closing the ad empties the
     * container, while error, exposure and click callbacks do nothing.
     */
    private fun requestBottomAd(){
        adService?.let {
            val requestParams =  OsAdRequestParams().setActivity(this).setAdPosition(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            it.loadAd(requestParams, object : AdListener2{
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    model?.let {
                        val view = model.adView
                        binding.layoutAdContainer.removeAllViews()
                        binding.layoutAdContainer.addView(view)
                    }
                }

                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {

                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {

                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {

                }

                override fun onAdClose(model: OsAdCommModel<*>?) {
                    binding.layoutAdContainer.removeAllViews()
                }

                override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                    AdListenerDefaults.onAdVideoComplete(this,model)
                }

                override fun onAdNext(model: OsAdCommModel<*>?) {
                    AdListenerDefaults.onAdNext(this,model)
                }

                override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                    AdListenerDefaults.onAdAnimShowNext(this,model)
                }

                override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                    AdListenerDefaults.onImageLoadEnd(this,model)
                }

                override fun onStartActivity(
                    model: OsAdCommModel<*>?,
                    firstExtra: String?,
                    secondExtra: String?,
                    thirdExtra: String?
                ) {
                    AdListenerDefaults.onStartActivity(this, model, firstExtra, secondExtra, thirdExtra)
                }

            })
        }
    }


    /**
     * Public entry that forwards to the view model's startPlayVoice.
     */
    fun startPlayVoice(){
        viewModel.startPlayVoice()
    }


    /**
     * Loads the video ad for the guide popup and ignores a successful load, leaving display to the
     * ad service. Completing the video runs the default handling and then closes this activity.
     */
    private fun requestVideoAd(){
        adService?.let {
            val requestParams = OsAdRequestParams().setActivity(this).setAdPosition(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()))
            it.loadAd(requestParams, object : AdListener2{
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                }

                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {

                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {

                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {

                }
                override fun onAdClose(model: OsAdCommModel<*>?) {

                }

                override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                    AdListenerDefaults.onAdVideoComplete(this,model)
                    finish()
                }

                override fun onAdNext(model: OsAdCommModel<*>?) {
                    AdListenerDefaults.onAdNext(this,model)
                }

                override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                    AdListenerDefaults.onAdAnimShowNext(this,model)
                }

                override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                    AdListenerDefaults.onImageLoadEnd(this,model)
                }

                override fun onStartActivity(
                    model: OsAdCommModel<*>?,
                    firstExtra: String?,
                    secondExtra: String?,
                    thirdExtra: String?
                ) {
                    AdListenerDefaults.onStartActivity(this, model, firstExtra, secondExtra, thirdExtra)
                }

            })
        }
    }

}
