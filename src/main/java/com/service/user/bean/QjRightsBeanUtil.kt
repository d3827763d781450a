/*
 * Checks three right types in turn and returns true at the first one present with status set.
 */
package com.service.user.bean

import unnamed.StringDecoder

//判断购物VIP是否成功
fun List<QjRightsBean.RightDTO>.isShoppingVip(): Boolean {

    // find takes only the first entry of a type, so a later duplicate with status true is ignored.
    var red = this.find {
        it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    if (red != null && red.status){
        return true
    }

    red = this.find {
        it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    if (red != null && red.status){
        return true
    }

    red = this.find {
        it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    if (red != null && red.status){
        return true
    }
    return false
}
