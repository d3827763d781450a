package com.pridenor.weather.plugs

import androidx.activity.ComponentActivity
import unnamed.RankingTaskCallback

/** The page that asked for a ranking share; the share result is reported to it. */
class ShareActivityCallback(val activity: ComponentActivity) : RankingTaskCallback
