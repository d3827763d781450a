package com.module.meteorogram.mvp.entity

/** One weather map image of the graphic screen. */
class QjMapImageEntity
