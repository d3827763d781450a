/*
 * Frame layout that keeps the most recent Int subscriber captured by its own Observable.
 */
package com.pridenor.weather.main.view.news

import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.Observer

class QjNewsFlipperViews protected constructor() : FrameLayout(null) {

    /**
     * The getter builds a new Observable on every read, and each subscription overwrites
     * mObserver.
     */
    private val observable: Observable<Int>
        get() = object : Observable<Int>() {
            override fun subscribeActual(observer: Observer<in Int>) {
                mObserver = observer
            }
        }

    private var mObserver: Observer<in Int>? = null
}
