/*
 * Requests points of interest for a latitude, longitude and radius, decodes the returned data
 * string, parses it into a list and passes it to the callback on the main thread. Every call
 * launches a global coroutine that holds the shared mutex for its whole run, so calls are served
 * one at a time. An unsuccessful, null or empty response ends in fail().
 */
@file:JvmName("PoiLoaderKt")

package unnamed

import com.service.panorama.pojo.QjBaiduPoiPojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// 一次一个请求：先请求的页先回调
private val inOrder = Mutex()

// 请求 POI 列表，解码后通过回调返回，出错或无数据时回调 fail
fun loadPois(
    callback: PoiCallback?,
    lat: Int,
    lon: Int,
    radius: Int
) {
    GlobalScope.launch(Dispatchers.Main) { inOrder.withLock {
        try {
            coroutineScope {
                val bootstrap = RetrofitManager.instance.instance.retrofit()!!
                val api = bootstrap.create(PoiApi::class.java)
                val base = api.fetchPois(lat, lon, radius)
                val encrypted = if (base?.isSuccess == true) base.data as String? else null
                if (!encrypted.isNullOrEmpty()) {
                    val raw = ResponseDecoder.decode(ResponseDecoder.encode(encrypted))
                    val poiList = JsonParser2.instance.parseList(raw, QjBaiduPoiPojo::class.java)
                    withContext(Dispatchers.Main) {
                        callback?.success(poiList)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback?.fail()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures from the non-null retrofit() assertion, the request, decoding or parsing
            // also end in fail(), so a non-null callback still hears back.
            withContext(Dispatchers.Main) { callback?.fail() }
        }
    } }
}
