package com.pridenor.weather.main.fragment

import androidx.databinding.ViewDataBinding
import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment

/** Base of a city's weather page: lazily loads when first shown, and can be told to reload. */
abstract class QjBaseWeatherFragment<B : ViewDataBinding> : BaseBusinessFragment<B>() {
    open fun forceUpdate() {}
}
