/*
 * Turns a lifecycle host into a lifecycle transformer by checking its runtime type and passing its
 * lifecycle subject to the matching activity or fragment factory method. forView accepts only
 * views that are also lifecycle hosts and hands them to forLifecycle. Any other input throws
 * IllegalArgumentException.
 */
package unnamed

class LifecycleBinder {
    companion object {
        @JvmStatic
        fun <T> forLifecycle(lifecycleable: LifecycleHost<*>): LifecycleTransformer<T> {
            return lifecycleable.also { s ->
                ArgumentChecker.checkNotNull(s, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }.run {
                // The LifecycleProvider branch is checked first, so a host that implements both
                // provider types gets the activity transformer.
                when (this) {
                    is LifecycleProvider -> {
                        LifecycleSubjectFactory.forActivity(this.provideLifecycleSubject())
                    }

                    is FragmentLifecycleProvider -> {
                        LifecycleSubjectFactory.forFragment(this.provideLifecycleSubject())
                    }

                    else -> {
                        throw java.lang.IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }

        }

        @JvmStatic
        fun <T> forView(view: IView): LifecycleTransformer<T> {
            return view.also { s ->
                ArgumentChecker.checkNotNull(s, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }.run {
                if (this is LifecycleHost<*>) {
                    forLifecycle<T>(this)
                } else {
                    throw java.lang.IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

        }
    }
}
