/*
 * Provides an RxJava FlowableTransformer that subscribes to upstream work on the io scheduler and
 * delivers emissions on the Android main thread.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

class ThreadSwitchUtils {

    companion object {

        @JvmStatic
        fun <T : Any> ioMainTransformer(): FlowableTransformer<T, T> {
            return FlowableTransformer<T, T> { upstream -> applySchedulers<T>(upstream) }
        }

        /**
         * subscribeOn sets where the upstream subscription runs, and observeOn moves all
         * downstream delivery to the main thread.
         */
        fun <T : Any> applySchedulers(upstream: Flowable<T>): Publisher<T> {
            return upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

    }

}
