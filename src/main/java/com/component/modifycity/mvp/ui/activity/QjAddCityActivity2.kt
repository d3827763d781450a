/*
 * Lets the user type a city name, queries it through a search service obtained from ARouter, and
 * lists the matching cities in a vertical RecyclerView. Each text change and each keyboard search
 * action calls searchCity with the trimmed input. The callback hands the results to
 * setSearchCityDatas, which switches between the results list and the no-result hint and fills the
 * adapter. initView attaches every listener once, the soft keyboard is shown on resume and hidden
 * on pause, and a focus listener swaps the input's hint with its tag.
 */
package com.component.modifycity.mvp.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.linear
import com.component.modifycity.adapters.QjAddCityAdapter
import com.component.modifycity.databinding.QjActivityAddCity2Binding
import com.component.modifycity.utils.QjCityKeyboardUtils
import com.jess.arms.base.BaseActivity
import com.service.gaodesearch.QjGaoDeSearchService
import unnamed.LogUtil2
import unnamed.StatusBarModeUtils
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

@Route(path = "/editModule/addCityActivity2")
class QjAddCityActivity2 : BaseBusinessActivity<QjActivityAddCity2Binding>() {
    /**
     * Created on first access and shared by initSearchResultCities, clearSearchData and
     * setSearchCityDatas, so all of them work on the same list.
     */
    val citySearchResultAdapter: QjAddCityAdapter by lazy {
        QjAddCityAdapter(this)
    }

    /**
     * May be null; every search below goes through a safe call, so a missing service means no
     * search runs and no results arrive.
     */
    val gaoDeSearchService: QjGaoDeSearchService? by lazy {
        ARouter.getInstance().navigation(QjGaoDeSearchService::class.java)
    }

    override fun initView() {
        StatusBarUtils4.setColor(
            this, resources.getColor(
                com.ideal.element.R.color.app_theme_white_color
            ), 0
        )
        //改变状态栏的颜色（前景色）
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, false)

        // The adapter is attached here so that results from search callbacks have a list to fill.
        initSearchResultCities()

        initSearchListener()

        // 城市添加界面返回按钮
        binding.addCityBack.setOnClickListener { view ->
            Tracker.onClick(view)
            onBackPressed()
        }

        binding.rlSearchCityClear.setOnClickListener { view ->
            Tracker.onClick(view)
            // Clearing the text fires onTextChanged with empty text, which hides the list and
            // empties the adapter.
            binding.etSearchCityContent.text.clear()
        }
        //防止透出上一个页面的退出动画
        overridePendingTransition(0, 0)
    }

    override fun finish() {
        super.finish()
        //防止透出上一个页面的退出动画
        overridePendingTransition(0, 0)
    }

    /**
     * 清空搜索结果
     */
    private fun clearSearchData() {
        citySearchResultAdapter.setNewData(null)
    }

    private fun initSearchListener() {
        binding.llNoSearchCityHint.setOnClickListener(null)
        binding.etSearchCityContent.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                Tracker.onFocusChange(view, hasFocus)
                try {
                    val editText = view as EditText
                    // The hint is parked in the tag while the field has focus. With a hint "city",
                    // gaining focus stores "city" in the tag and blanks the hint, and losing focus
                    // copies "city" back from the tag.
                    if (!hasFocus) {
                        val strHint = editText.tag
                        if (strHint != null) {
                            editText.hint = strHint.toString()
                        }
                    } else {
                        val strHint = editText.hint
                        if (strHint != null) {
                            editText.tag = strHint.toString()
                            editText.hint = null
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as the view not being an EditText, is only logged, and the
                    // focus change is otherwise ignored.
                    LogUtil2.log(
                        BaseActivity.TAG,
                        BaseActivity.TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
                    )
                    e.printStackTrace()
                }
            }


        binding.etSearchCityContent.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action queries the service, using the trimmed text;
                // blank input starts no search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var etCityStr = binding.etSearchCityContent.text.toString().trim()
                    Log.i(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + etCityStr
                    )
                    if (!TextUtils.isEmpty(etCityStr)) {
                        gaoDeSearchService?.searchCity(
                            etCityStr
                        ) { results ->
                            setSearchCityDatas(etCityStr, results )
                        }
                    }

                    //点击系统键盘上的搜索按钮
                    return false
                } else {
                    // Returning false in both branches leaves the action unconsumed, so the
                    // system's default handling still runs.
                    return false
                }
            }

        });

        binding.etSearchCityContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                try {
                    // 输入过程中字符变化
                    // 搜索匹配的城市数据
                    var etCityStr = charSequence.toString().trim()

                    // The check uses the untrimmed text, so input of only spaces still shows the
                    // result area and searches with an empty string.
                    if (charSequence.isNotEmpty()) {
                        // 显示城市列表
                        binding.tvSearchCityHint.visibility = View.GONE
                        binding.rlSearchCityClear.visibility = View.VISIBLE
                        binding.rlSearchCityResultLayout.visibility = View.VISIBLE
                        binding.rlSearchCityResult.visibility = View.VISIBLE
                        binding.llNoSearchCityHint.visibility = View.GONE
                        // A search starts on every keystroke. Each callback renders its own query
                        // text with its results, so a late reply can overwrite a newer one.
                        gaoDeSearchService?.apply {
                            searchCity(etCityStr) { results -> setSearchCityDatas(etCityStr ,results) }
                        }


                    } else {

                        // 隐藏城市列表
                        binding.tvSearchCityHint.visibility = View.VISIBLE
                        binding.rlSearchCityClear.visibility = View.GONE
                        // The adapter is emptied before the list is hidden, so stale cities are
                        // not shown when typing resumes.
                        clearSearchData()
                        binding.rlSearchCityResult.visibility = View.GONE
                        binding.rlSearchCityResultLayout.visibility = View.GONE
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun initSearchResultCities() {
        binding.searchCityResultRecycle.linear()
        binding.searchCityResultRecycle.adapter = citySearchResultAdapter
    }

    fun setSearchCityDatas(searchText: String, searchCityResponseEntities: List<SearchCityResponseEntity?>?) {
        // A null or empty reply hides the list and shows the no-result hint; the adapter keeps its
        // previous items.
        if (searchCityResponseEntities == null || searchCityResponseEntities.isEmpty()) {
            binding.rlSearchCityResult.visibility = View.GONE
            binding.llNoSearchCityHint.visibility = View.VISIBLE
        } else {
            binding.rlSearchCityResult.visibility = View.VISIBLE
            binding.llNoSearchCityHint.visibility = View.GONE
            // Null entries are dropped before display: a reply [A, null, B] gives the adapter [A,
            // B], along with the query text.
            citySearchResultAdapter.setNewData(searchText, searchCityResponseEntities.filterNotNull().toMutableList())
            // Each new result set scrolls back to the first row, so the list does not stay at the
            // scroll position of an earlier query.
            binding.searchCityResultRecycle.smoothScrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens on every resume, including a return from another screen, not only on
        // first launch.
        QjCityKeyboardUtils.showSoftInput(binding.etSearchCityContent)
    }

    override fun onPause() {
        super.onPause()
        QjCityKeyboardUtils.hideSoftInput(this)
    }
}
