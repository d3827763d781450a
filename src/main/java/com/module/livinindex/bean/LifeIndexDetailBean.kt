package com.module.livinindex.bean

/** The life index detail of a city: one item a day. */
class LifeIndexDetailBean : ArrayList<LifeIndexDetailBeanItem>()
