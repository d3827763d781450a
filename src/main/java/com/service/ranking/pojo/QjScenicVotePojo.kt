/*
 * Holds one scenic spot's vote data: score and ranking as strings, content images as a list.
 */
package com.service.ranking.pojo

import java.util.ArrayList

data class QjScenicVotePojo(
    var scenicId: String? = null,
    var scenicName: String? = null,
    var score: String? = null,
    var ranking: String? = null,
    var userEnergy: Int = 0,
    var headerImg: String? = null,
    var contentImgList: ArrayList<String> = ArrayList()
)
