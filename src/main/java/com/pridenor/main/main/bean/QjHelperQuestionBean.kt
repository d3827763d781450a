package com.pridenor.main.main.bean

/**
 *  帮助问题条目
 *
 */
data class QjHelperQuestionBean(
    val appId: Int,
    val createTime: Long,
    val createUser: String,
    val deviceType: Int,
    val iconUrl: String,
    val id: Int,
    val modifyTime: Long,
    val modifyUser: String,
    val questionTitle: String,
    val questionUrl: String,
    val sort: Int,
    val status: Int
)
