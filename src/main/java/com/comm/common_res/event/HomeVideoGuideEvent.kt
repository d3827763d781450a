/*
 * Event carrying a mutable string payload and a mutable show flag.
 */
package com.comm.common_res.event

class HomeVideoGuideEvent {
    var data : String
    var show : Boolean
    constructor(data:String,show:Boolean){
        this.data = data
        this.show = show
    }
}
