/*
 * Exposes one shared instance that forwards surrounding-area queries to a service looked up lazily
 * from QjOsRouterService. When the lookup yields null, the list query returns null and the info
 * request does nothing.
 */
package unnamed

import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity

class SurroundingServiceHelper{


    companion object {
       /**
        * This is a mutable field, so Java code can reassign it. It starts as the holder's single
        * object.
        */
       @JvmField
       var  instance = SingletonHolder.holder
    }

    object SingletonHolder {
        val holder = SurroundingServiceHelper()
    }


    private val surroundingServiceLazy = lazy {
      QjOsRouterService.getSurroundingService()
    }
     val surroundingService: QjSurroundingService?
        get() {
            return surroundingServiceLazy.value
        }


    fun getSurroundingList(areaCode:String?): List<QjSurroundingEntity>? {
        return surroundingService?.getSurrounding(areaCode)
    }


    fun requestSurroundingInfo(areaCode:String, callback: SurroundingCallback){
        surroundingService?.getSurroundingInfo(areaCode,callback)
    }
}
