/*
 * Runs account-related network calls (WeChat binding, login, logout, profile refresh, and coupon
 * and order listing) inside viewModelScope and publishes each outcome through its own
 * MutableLiveData. Each call follows the same path: it builds a JSON body or query arguments,
 * creates ApiService from RetrofitManager's Retrofit and, on success, passes response.data through
 * ResponseDecoder.unwrap and then toText before parsing the JSON with JsonParser2. Login, binding
 * and profile refresh also write the session JSON to KvStore and update the shared QjUserCenter
 * singleton, which logout and personalInfo later read for the user id. Most failure paths post
 * null or false, but an exception in either list call posts nothing.
 */
package com.module.core.vm

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.core.pay.bean.QjOrderBean
import com.service.getui.GetuiSeverDelegate
import com.service.user.bean.QjBindWechatBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import unnamed.AdStatusManager
import unnamed.ApiService
import unnamed.JsonParser2
import unnamed.KvStore
import unnamed.PreferenceStore
import unnamed.ResponseDecoder
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * @desc: 登录登出ViewModel
 */
class QjUserViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Only serializes the request parameter maps into JSON bodies; responses are parsed with
     * JsonParser2 instead.
     */
    private val mGson: Gson = Gson()
    /**
     * Media type string decoded once per instance and shared by every POST body built here; if it
     * does not parse, toMediaTypeOrNull gives null and OkHttp sends the body without a content
     * type.
     */
    private val ParseType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Login result: the parsed user on success, or null on failure or when no stored code exists.
     */
    var responseData = MutableLiveData<QjUserBean?>()
    /**
     * Binding result, where a bean with code 1001 and no user is a separate outcome from null,
     * which means failure.
     */
    var bindWechatData = MutableLiveData<QjBindWechatBean?>()
    var accountData = MutableLiveData<QjUserBean?>()
    /**
     * True only after a successful logout call; false when there is no user id, no response or an
     * error.
     */
    var logoutData = MutableLiveData<Boolean>()
    /**
     * Order page from the last getOrderList call; null when the response or its data is missing.
     */
    var orderData = MutableLiveData<List<QjOrderBean>?>()
    var couponData = MutableLiveData<List<QjCouponBean>?>()

    /**
     * Sends the stored user code to the bind endpoint and, on success, stores the returned session
     * the same way login does before posting a bean with code 0.
     */
    fun bindWechat() {
        viewModelScope.launch {
            val wxOpenId = KvStore.getString(KvStore.KEY_USER_CODE)
            if (TextUtils.isEmpty(wxOpenId)) {
                responseData.value = null
                return@launch
            }
            // Exceptions escaping SafeRunner.safeCall, including the RuntimeException thrown for
            // an unsuccessful response, land in the catch below and post null.
            try {
                SafeRunner.safeCall {
                    val params = HashMap<String, String>()
                    // The body holds a single entry, keyed by a decoded name, whose value is the
                    // stored code.
                    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = wxOpenId
                    val body =
                        RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(params))
                    val destService =
                        RetrofitManager.instance.getRetrofit()!!.create(ApiService::class.java)
                    val response = destService.bindWechat(body)
                    if (response == null) {
                        bindWechatData.value = null
                        return@safeCall
                    }
                    // 状态码1001单独回传给界面处理
                    if (response.code == 1001) {
                        bindWechatData.value = QjBindWechatBean().apply {
                            code = 1001
                            userBean = null
                        }
                        return@safeCall
                    }
                    if (response.isSuccess) {
                        val cipherText = response.data
                        if (!TextUtils.isEmpty(cipherText)) {
                            val plainText = ResponseDecoder.unwrap(cipherText)
                            val json = ResponseDecoder.toText(plainText)
                            // The raw JSON is persisted before parsing, so the stored session is
                            // already written even if fromJson throws afterwards.
                            KvStore.putString(KvStore.KEY_USER_SESSION_INFO, json)
                            val userBean = JsonParser2.parser.fromJson(json, QjUserBean::class.java)
                            AdStatusManager.getInstance().release()
                            // userBean is accessed null-safely because fromJson can return null;
                            // in that case null is written for the token and id.
                            PreferenceStore.getInstance()
                                .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.token)
                            PreferenceStore.getInstance()
                                .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.id)
                            KvStore.putString(KvStore.KEY_USER_TOKEN, userBean?.token)
                            // QjUserCenter is updated before the LiveData post, so observers
                            // reacting to bindWechatData already read the new user.
                            QjUserCenter.getInstance().setUserBean(userBean)
                            bindWechatData.value = QjBindWechatBean().apply {
                                this.userBean = userBean
                                this.code = 0
                            }
                        } else {
                            bindWechatData.value = null
                        }
                    } else {
                        // Throwing here routes an unsuccessful response into the same catch path,
                        // which posts null.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                bindWechatData.value = null
            }
        }
    }

    /**
     * 获取优惠券列表
     */
    fun getCouponList() {
        // Fetches coupons with no request body; a null response or empty data posts null, while an
        // exception is only printed and couponData keeps its previous value.
        viewModelScope.launch {
            try {
                SafeRunner.safeCall {
                    val destService =
                        RetrofitManager.instance.getRetrofit()!!.create(ApiService::class.java)
                    val response = destService.couponList()
                    if (response == null) {
                        couponData.value = null
                        return@safeCall
                    }
                    if (response.isSuccess) {
                        val cipherText = response.data
                        if (!TextUtils.isEmpty(cipherText)) {
                            val plainText = ResponseDecoder.unwrap(cipherText)
                            val json = ResponseDecoder.toText(plainText)
                            // TypeToken captures the generic List<QjCouponBean> type, which a
                            // plain class literal cannot express because of type erasure.
                            val type = object : TypeToken<List<QjCouponBean>?>() {}.type
                            val userBean = JsonParser2.parser.fromJson<List<QjCouponBean>>(json, type)
                            couponData.value = userBean
                        } else {
                            couponData.value = null
                        }
                    } else {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * 订单列表
     */
    fun getOrderList(pageNum: Int, pageSize: Int, orderType: String?) {
        // The paging arguments and orderType are passed unchanged to orderList; null handling
        // matches getCouponList, including leaving orderData untouched on exceptions.
        viewModelScope.launch {
            try {
                SafeRunner.safeCall {
                    val destService =
                        RetrofitManager.instance.getRetrofit()!!.create(ApiService::class.java)
                    val response = destService.orderList(pageNum, pageSize, orderType)
                    if (response == null) {
                        orderData.value = null
                        return@safeCall
                    }
                    if (response.isSuccess) {
                        val cipherText = response.data
                        if (!TextUtils.isEmpty(cipherText)) {
                            val plainText = ResponseDecoder.unwrap(cipherText)
                            val json = ResponseDecoder.toText(plainText)
                            // Same TypeToken technique as the coupon list, here for
                            // List<QjOrderBean>.
                            val type = object : TypeToken<List<QjOrderBean>?>() {}.type
                            val userBean = JsonParser2.parser.fromJson<List<QjOrderBean>>(json, type)
                            orderData.value = userBean
                        } else {
                            orderData.value = null
                        }
                    } else {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Same flow as bindWechat without the 1001 branch, but the body also carries the push client
     * id, and the parsed user itself is posted.
     */
    fun login() {
        viewModelScope.launch {
            val mCode = KvStore.getString(KvStore.KEY_USER_CODE)
            if (TextUtils.isEmpty(mCode)) {
                responseData.value = null
                return@launch
            }
            try {
                SafeRunner.safeCall {
                    val params = HashMap<String, String>()
                    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = mCode
                    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                        ServiceLocator.getInstance().getService(GetuiSeverDelegate::class.java)?.cid ?: ""
                    val body =
                        RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(params))
                    val destService =
                        RetrofitManager.instance.getRetrofit()!!.create(ApiService::class.java)
                    val response = destService.login(body)
                    if (response == null) {
                        responseData.value = null
                        return@safeCall
                    }
                    if (response.isSuccess) {
                        val cipherText = response.data
                        if (!TextUtils.isEmpty(cipherText)) {
                            val plainText = ResponseDecoder.unwrap(cipherText)
                            val json = ResponseDecoder.toText(plainText)
                            KvStore.putString(KvStore.KEY_USER_SESSION_INFO, json)
                            // Stored and parsed in the same order as in bindWechat: session JSON
                            // first, then the ad status release, the token and id preferences, the
                            // KvStore token and QjUserCenter.
                            val userBean = JsonParser2.parser.fromJson(json, QjUserBean::class.java)
                            AdStatusManager.getInstance().release()
                            PreferenceStore.getInstance()
                                .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.token)
                            PreferenceStore.getInstance()
                                .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userBean?.id)
                            KvStore.putString(KvStore.KEY_USER_TOKEN, userBean?.token)
                            QjUserCenter.getInstance().setUserBean(userBean)
                            // Posted last so observers see QjUserCenter already holding this user.
                            responseData.value = userBean
                        } else {
                            responseData.value = null
                        }
                    } else {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                responseData.value = null
            }
        }
    }

    /**
     * Requires a user id from QjUserCenter; without one it posts false and makes no request.
     */
    fun logout() {
        viewModelScope.launch {
            val userId = QjUserCenter.getInstance().userId
            if (TextUtils.isEmpty(userId)) {
                logoutData.value = false
                return@launch
            }
            try {
                SafeRunner.safeCall {
                    val params = HashMap<String, String>()
                    // The body holds one decoded key mapped to the current user id.
                    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
                    val body =
                        RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(params))
                    val destService =
                        RetrofitManager.instance.getRetrofit()!!.create(ApiService::class.java)
                    val response = destService.logout(body)
                    if (response == null) {
                        logoutData.value = false
                        return@safeCall
                    }
                    if (!response.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    if (response.isSuccess) {
                        // The logout event is posted first, then the shared user state is cleared,
                        // the ad status released and two preference entries overwritten with empty
                        // strings.
                        EventBus.getDefault().post(QjLogoutEvent())
                        QjUserCenter.getInstance().setLogout()
                        AdStatusManager.getInstance().release()
                        PreferenceStore.getInstance().put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                        PreferenceStore.getInstance().put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    }
                    // Only reached when isSuccess is true, so this posts true.
                    logoutData.value = response.isSuccess
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                logoutData.value = false
            }
        }
    }

    /**
     * Refreshes the profile using the id, openId and phone held in QjUserCenter, and stores the
     * returned session and user; unlike login, it neither releases the ad status nor rewrites the
     * token entries.
     */
    fun personalInfo() {
        viewModelScope.launch {
            if (TextUtils.isEmpty(QjUserCenter.getInstance().userId) ) {
                accountData.value = null
                return@launch
            }
            try {
                SafeRunner.safeCall {
                    val destService =
                        RetrofitManager.instance.getRetrofit()!!.create(ApiService::class.java)
                    // The user id is read again here rather than reusing the value checked before
                    // the call.
                    val userId = QjUserCenter.getInstance().userId
                    val openId = QjUserCenter.getInstance().openId
                    val phone = QjUserCenter.getInstance().phone
                    val response = destService.personalInfo(userId,openId,phone)
                    if (response == null) {
                        accountData.value = null
                        return@safeCall
                    }
                    if (response.isSuccess) {
                        val cipherText = response.data
                        if (!TextUtils.isEmpty(cipherText)) {
                            val plainText = ResponseDecoder.unwrap(cipherText)
                            val json = ResponseDecoder.toText(plainText)
                            // The refreshed JSON replaces the stored session before parsing, as in
                            // login.
                            KvStore.putString(KvStore.KEY_USER_SESSION_INFO, json)
                            val userBean = JsonParser2.parser.fromJson(json, QjUserBean::class.java)
                            QjUserCenter.getInstance().setUserBean(userBean)
                            accountData.value = userBean
                        } else {
                            accountData.value = null
                        }
                    } else {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Any exception, including an unsuccessful response, leaves accountData null.
                accountData.value = null
            }
        }
    }
}
