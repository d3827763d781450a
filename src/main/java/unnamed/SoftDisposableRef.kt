/*
 * Holds a Disposable3 through a soft reference; once it is collected, dispose() does nothing,
 * isDisposed is true and hashCode falls back to the wrapper's own.
 */
package unnamed

import java.lang.ref.SoftReference

class SoftDisposableRef(styleable: Disposable3) : Disposable3, Disposable2{
    private var reference: SoftReference<Disposable3> = SoftReference(styleable)
    override fun dispose() {

        reference.get()?.dispose()
    }
    override fun hashCode(): Int {
        return reference.get()?.hashCode() ?: super.hashCode()
    }
    override val isDisposed: Boolean
        get() = reference.get() == null
}
