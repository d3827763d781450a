/*
 * Turns a millisecond timestamp into a display label by comparing the timestamp's and the current
 * time's values, each formatted with decoded patterns and parsed as integers. Adjacent or same
 * days get a fixed decoded label, and everything else gets a formatted date.
 */
package unnamed

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

object DateLabelFormatter {

    fun getDayLabel(milSecond: Long): String {
        val milDate = Date(milSecond)
        val milYear = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(milDate).toInt()
        val milDay = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(milDate).toInt()

        val currentDate= Date(System.currentTimeMillis())
        val currentYear= SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(currentDate).toInt()
        val currentDay = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(currentDate).toInt()

        var text= ""
        // One year back, a label applies only when today is day 1 and the timestamp falls on its
        // year's last day. For example, 2023 is not a leap year, so maxDayOfYear is 365 and only
        // day 365 matches.
        if (currentYear-milYear == 1){
            //跨年
            val maxDayOfYear = if (milYear % 400 == 0 || (milYear % 4 == 0 && milYear % 100 != 0)) { 366 } else {  365 }
            if (currentDay==1 && milDay==maxDayOfYear){
                text= StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }else if (currentYear == milYear){
            // Within the same year, a day difference of 1, 0 or -1 picks one of three labels, and
            // any other difference leaves text empty.
            if (currentDay-milDay == 1){
                text= StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            if (currentDay-milDay == 0){
                text= StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            if (currentDay-milDay == -1){
                text= StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        // Any case that set no label, including a year gap other than 0 or 1, falls back to
        // formatting the timestamp.
        if (TextUtils.isEmpty(text)){
            text=SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(milDate)
        }

        return text
    }
}
