/*
 * Shows a horizontally paged set of life-index detail pages, one per dated item, with a tab strip
 * of date labels above them. bindData refills the shared fragmentList and lifeTabList from the
 * bean's items, rebuilds the tab navigator, refreshes the pager adapter and returns to the first
 * page. Tab titles read lifeTabList by position. The pager callbacks forward scroll and selection
 * to the indicator view. Each selected page passes its item's name to the optional
 * TitleChangeListener.
 */
package com.module.livinindex.holder

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.comm.common_res.holder.CommItemHolder
import com.ideal.element.R
import com.module.livinindex.adapter.QjVP2FragmentAdapter
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailWeatherLayoutBinding
import com.module.livinindex.fragment.QjLifeIndexDetailFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import unnamed.DateUtils2
import unnamed.DateUtils4
import unnamed.NavigatorAdapter
import unnamed.PagerIndicatorView
import unnamed.PagerTitleView
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.TitleChangeListener
import unnamed.ViewPagerHelper

/**
 * itemView.context must be a FragmentActivity, because init casts it to build the pager adapter,
 * and the cast throws ClassCastException otherwise.
 */
class QjLifeDetailWeatherHolder(itemView: View) : CommItemHolder<QjLifeDetailWeatherHolderBean>(itemView) {

    /**
     * Holds the last bound bean so changePageSelected can find an item's name by page index.
     * bindData overwrites it even with null.
     */
    var dataBean: QjLifeDetailWeatherHolderBean?= null
    var binding : QjViewLifeDetailWeatherLayoutBinding
    /**
     * The two lists are filled in the same loop, so index i of fragmentList is the page whose date
     * sits at index i of lifeTabList. The adapter keeps this same list instance, which is why
     * bindData clears and refills it rather than replacing it.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private val lifeTabList = mutableListOf<Long>()
    private val xtVp2FragmentAdapter : QjVP2FragmentAdapter
    /**
     * Receives the selected item's name. While it is null, a selection only updates the indicator.
     */
    var changeListener: TitleChangeListener?= null

    init {
        binding = QjViewLifeDetailWeatherLayoutBinding.bind(itemView)
        xtVp2FragmentAdapter = QjVP2FragmentAdapter(itemView.context as FragmentActivity,fragmentList)
        binding.lifeViewPager.adapter = xtVp2FragmentAdapter
    }

    fun setLifeTitleChangeListener(changeListener: TitleChangeListener?){
        this.changeListener = changeListener
    }

    override fun bindData(data: QjLifeDetailWeatherHolderBean?, payloads: List<Any>) {
        super.bindData(data, payloads)
        dataBean = data

        // A null bean leaves the earlier pages and tabs untouched; only dataBean changes.
        data?.let { data ->
            fragmentList.clear()
            lifeTabList.clear()
            val arrayList = data.itemDatas;
            if (arrayList != null && arrayList.size > 0) {
                for (item in arrayList) {

                    lifeTabList.add(item.date)
                    fragmentList.add(QjLifeIndexDetailFragment.newInstance(item))
                }
                // The navigator is rebuilt before the adapter refresh, so its getCount sees the
                // new list size. For example, three items give three tabs, three pages, and page 0
                // selected.
                initMagicIndicator()
                xtVp2FragmentAdapter!!.notifyDataSetChanged()
                binding.lifeViewPager!!.setCurrentItem(0)
            }

        }

    }

    /**
     * 初始化指示器
     */
    private fun initMagicIndicator() {
        val magicIndicator = ViewPagerHelper()
        // A new navigator is made on every call, so tab views are always built from the current
        // lifeTabList.
        var commonNavigator = CommonNavigator(mContext)
        commonNavigator.setAdapter(object : NavigatorAdapter() {
            override fun getCount(): Int {
                return lifeTabList.size
            }

            override fun getTitleView(context: Context, position: Int): PagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(mContext)
                // Each tab inflates its own layout at a fixed width of 125 dp, so a long strip
                // scrolls instead of squeezing.
                val view = LayoutInflater.from(mContext).inflate(R.layout.qj_life_index_detail_tab, null)
                commonPagerTitleView.setContentView(view,
                    FrameLayout.LayoutParams(
                        ScreenUtils.converter.dpToPx(mContext,125f), FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                val textDateDesc = commonPagerTitleView.findViewById<TextView>(R.id.textDateDesc)
                val tvDateTitle = commonPagerTitleView.findViewById<TextView>(R.id.tvDateTitle)
                val dlLine = commonPagerTitleView.findViewById<View>(R.id.dl_line)
                if (lifeTabList != null){
                    // Both texts come from the same epoch-millis value: a relative day label on
                    // top and the formatted date below.
                    textDateDesc.text = dateDesc(lifeTabList!![position])
                    tvDateTitle.text = formatDate(lifeTabList!![position])
                    // Only the last tab hides its divider. With four tabs, position 3 has none, so
                    // dividers appear only between tabs.
                    if (position == lifeTabList!!.size -1){
                        dlLine.visibility = View.GONE
                    }else{
                        dlLine.visibility = View.VISIBLE
                    }
                }
                // Styling changes only on select and deselect. onEnter and onLeave do nothing, so
                // the colour and weight switch at once instead of blending during a swipe.
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        setTextSelect(textDateDesc, false)
                        setTextSelect(tvDateTitle, false)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        setTextSelect(textDateDesc, true)
                        setTextSelect(tvDateTitle, true)
                    }

                })
                // Clicking a tab moves the pager to it. The pager's own callback then updates the
                // indicator and the title listener.
                commonPagerTitleView.setOnClickListener { v ->
                    if (null != binding.lifeViewPager){
                        binding.lifeViewPager.currentItem = position
                    }
                }
                return commonPagerTitleView
            }

            // MODE_EXACTLY makes the line use the 24 dp set below instead of the tab width, with 3
            // dp rounded ends in the theme blue.
            override fun getIndicator(context: Context): PagerIndicatorView {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                linePagerIndicator.setLineWidth(ScreenUtils.converter.dpToPx(mContext,24f).toFloat())
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        context,
                        R.color.app_theme_blue_color
                    )
                )
                linePagerIndicator.setRoundRadius(ScreenUtils.converter.dpToPx(mContext, 3f).toFloat())
                return linePagerIndicator
            }
        })
        binding.lifeIndicatorDetail!!.setNavigator(commonNavigator)
        magicIndicator.bind(binding.lifeIndicatorDetail)
        // Forwarding the pager's scroll state, offsets and selected position lets the tab strip
        // follow finger swipes as well as tab clicks.
        binding.lifeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.lifeIndicatorDetail.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.lifeIndicatorDetail.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.lifeIndicatorDetail.onPageSelected(position)
                // The indicator is updated first, then the listener is told which item is now
                // showing.
                changePageSelected(position)
            }
        })
    }

    /**
     * This does nothing when no bean is bound, when position is at or past the item count, or when
     * the entry is null. For example, position 2 with two items is ignored.
     */
    private fun changePageSelected(position: Int){
        dataBean?.let {
            val itemDatas = it.itemDatas
            if (null != itemDatas && itemDatas.size > position ){
                itemDatas[position]?.let { itemdata ->
                    changeListener?.onTitleChanged(itemdata.name)
                }

            }
        }
    }

    /**
     * isSelected is set along with the colour and typeface: selected text is bold in theme blue,
     * unselected text is the default face in the 50 text colour.
     */
    fun setTextSelect(titleText : TextView, isSelect: Boolean){
        if(isSelect){
            titleText.isSelected =true
            titleText.setTextColor(mContext.resources.getColor(R.color.app_theme_blue_color))
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }else{
            titleText.isSelected = false
            titleText.setTypeface(Typeface.DEFAULT)
            titleText.setTextColor(mContext.resources.getColor(R.color.app_theme_text_color_50))
        }
    }



    /**
     * The checks run in order: today, the day one full day after now, then the day of
     * DateUtils2.formatter.today(). Each match returns its own decoded label; any other day goes
     * to formatDateText. If anything throws, the trace is printed and the label is an empty
     * string.
     */
    private fun dateDesc(longTime: Long): String{
        try {

            if (DateUtils.isToday(longTime)){
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }else if (DateUtils4.comparator.isSameDay(longTime, Date().time + 60*60*24*1000)){
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }else if (DateUtils4.comparator.isSameDay(DateUtils2.formatter.today().time, longTime)){
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }else{
                return formatDateText(Date(longTime))
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
        return ""


    }

    companion object {
        @JvmField
        val MM_DD_FORMAT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun createFormatter(format: String?): SimpleDateFormat {
            // Each call makes a new SimpleDateFormat in the device's default locale rather than
            // sharing one instance.
            return SimpleDateFormat(format, Locale.getDefault())
        }

        fun formatDateText(date: Date): String {
            // The Date is passed as the only argument to a decoded format string, so the output
            // depends on the date conversions in that pattern.
            return String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), date)
        }

        fun formatDate(millis: Long): String {
            // This builds a formatter from a decoded pattern on each call and formats the millis
            // as a Date. It supplies the lower line of each tab.
            return createFormatter(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date(millis))
        }
    }


}
