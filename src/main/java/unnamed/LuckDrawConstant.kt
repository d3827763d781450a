package unnamed

import com.service.user.bean.QjZonePojo

/** The lucky-draw zones loaded from the server, kept for the draw dialogs. */
object LuckDrawConstant {
    private var zones: List<QjZonePojo> = emptyList()

    /** The zones held so far; asks the server for them while none are held. */
    @JvmStatic
    fun getExistZoneList(): List<QjZonePojo> {
        if (zones.isEmpty()) {
            ShopApi.loadZones { list -> if (list != null) zones = list }
        }
        return zones
    }
}
