/*
 * Supplies a function that asks ServiceLocator for the city database delegate, which may be null.
 */
package unnamed

import com.service.dbcitys.QjDBServerDelegateSub

object CityDelegateInitializer {
    @JvmField
    val initializer: () -> QjDBServerDelegateSub? = {
        ServiceLocator.getInstance().provide(QjDBServerDelegateSub::class.java)
    }
}
