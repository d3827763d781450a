/*
 * Reads the signed-in user from QjUserCenter on each call. getSession, userInfo and currentUser
 * all return the same value, which is null whenever the centre reports no login.
 */
package unnamed

import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter

/** The signed-in user, or null while nobody is signed in. */
class UserSessionStore private constructor() {
    fun getSession(): QjUserBean? = currentUser()

    fun userInfo(): QjUserBean? = currentUser()

    fun currentUser(): QjUserBean? {
        val center = QjUserCenter.getInstance()
        return if (center.isLogin) center.userBean else null
    }

    companion object {
        @JvmStatic
        val instance: UserSessionStore? = UserSessionStore()
    }
}
