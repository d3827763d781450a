package unnamed

import com.service.surrounding.bean.QjSurroundingEntity

/** Receives the weather of the cities around a city, or null when there is none. */
interface SurroundingCallback {
    fun onFinish(list: List<QjSurroundingEntity>?)
}
