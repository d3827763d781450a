package unnamed

/**
 * Queue ids of the start-up ad dialogs. [DialogTaskManager] renumbers them from the remote config's
 * order; each dialog task takes its current id as its request code.
 */
object AdType {
    @JvmField var adPopupId = 6000
    @JvmField var huaFeiShowId = 6001
    @JvmField var permissionId = 6002
    @JvmField var luckDraw5Id = 6003
    @JvmField var luckDraw6Id = 6004
    @JvmField var shoppingId = 6005
    @JvmField var yyw1Id = 6006
    @JvmField var yyw2Id = 6007
    @JvmField var tsYyw3Id = 6008
    @JvmField var weatherReminderId = 6009
    @JvmField var weatherStartupId = 6010

    @JvmStatic val POPUP: Int get() = adPopupId
    val HUA_FEI: Int get() = huaFeiShowId
    val LUCK_DRAW_5: Int get() = luckDraw5Id
    val LUCK_DRAW_6: Int get() = luckDraw6Id
    val SHOPPING: Int get() = shoppingId
    val YYW1: Int get() = yyw1Id
    val YYW2: Int get() = yyw2Id
    val TS_YYW3: Int get() = tsYyw3Id
    val WEATHER_REMINDER: Int get() = weatherReminderId
}
