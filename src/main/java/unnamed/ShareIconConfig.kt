package unnamed

import java.io.Serializable

/** Icons of the share targets shown on the share preview page. */
class ShareIconConfig(
    private val wechatIcon: Int,
    private val chatFriendIcon: Int,
    private val qqIcon: Int
) : Serializable {
    fun getWechatIcon(): Int = wechatIcon

    fun getChatFriendIcon(): Int = chatFriendIcon

    fun getQqIcon(): Int = qqIcon
}
