/*
 * Models a list of fishing-site entries, each with per-day weather records. The outer bean wraps
 * the site list, each site item carries a list of Info records, and all three types define
 * equality, hashing and text output field by field over their constructor properties. Equality and
 * hashing cascade downward: the outer bean delegates to list equality, which calls the item
 * methods, which in turn call Info's methods through the info list.
 */
package com.module.fishing.bean

import com.comm.common_res.entity.CommItemBean
import java.io.Serializable
import unnamed.StringDecoder

/**
 * The only state is the fish_farm list, so equality, hashing and text output all derive from that
 * list's own methods and the element methods below.
 */
data class QjAnglingSiteBean(
    val fish_farm: List<AnglingSiteBeanItem>
) {

    /**
     * The explicit override replaces the data-class default, so any constructor property added
     * later must also be compared here or two beans differing only in it will count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is QjAnglingSiteBean) {
            return false
        }

        // Past the type check, other is already a non-null QjAnglingSiteBean, so the not-null
        // assertion on bean cannot fail.
        val bean: QjAnglingSiteBean? = other
        if (fish_farm != bean!!.fish_farm) {
            return false
        }
        return true
    }

    /**
     * Consistent with equals because both use only fish_farm; an empty list hashes to 1 under the
     * List contract, so every bean with no sites hashes to 1.
     */
    public override fun hashCode(): Int {
        return fish_farm.hashCode()
    }

    // Labels are stored encoded and decoded at runtime
    public override fun toString(): String {
        // The result is one decoded prefix, the list's own rendering, and a closing parenthesis.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fish_farm + ")"
    }

    /**
     * One fishing site; as a CommItemBean it can sit in collections typed by that base class.
     */
    data class AnglingSiteBeanItem(
        val address: String,
        val distance: Double,
        val fishingType: String,
        val imgUrl: List<String>,
        val info:List<Info>,
        val latitude: Double,
        val longitude: Double,
        val name: String,
        val score: Int,
        val tese: String
    ) : CommItemBean() {

        /**
         * Constant for every instance, whatever its fields hold.
         */
        override fun getViewType(): Int = 1

        /**
         * Compares all ten constructor properties in declaration order and stops at the first
         * mismatch, so a new property must be added here, in hashCode and in toString together.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is AnglingSiteBeanItem) {
                return false
            }

            // Non-null after the type check above, so item!! never throws.
            val item: AnglingSiteBeanItem? = other
            if (address != item!!.address) {
                return false
            }
            // compareTo keeps boxed Double.equals semantics (NaN equal, -0.0 != 0.0)
            if (distance.compareTo(item.distance) != 0) {
                return false
            }
            if (fishingType != item.fishingType) {
                return false
            }
            // List equality is element-wise and order-sensitive, so the same image URLs in another
            // order make two items unequal.
            if (imgUrl != item.imgUrl) {
                return false
            }
            if (info != item.info) {
                return false
            }
            if (latitude.compareTo(item.latitude) != 0) {
                return false
            }
            if (longitude.compareTo(item.longitude) != 0) {
                return false
            }
            if (name != item.name) {
                return false
            }
            // score is an Int, so plain inequality is exact here, unlike the Double fields
            // compared through compareTo.
            if (score != item.score) {
                return false
            }
            if (tese != item.tese) {
                return false
            }
            return true
        }

        /**
         * Folds each field into a running total as 31 * total + fieldHash, with Int overflow
         * wrapping silently, so the order of lines fixes the value; the Double hashes agree with
         * the compareTo checks in equals.
         */
        public override fun hashCode(): Int {
            var __result: Int = address.hashCode()
            __result = 31 * __result + (distance.hashCode())
            __result = 31 * __result + (fishingType.hashCode())
            __result = 31 * __result + (imgUrl.hashCode())
            __result = 31 * __result + (info.hashCode())
            __result = 31 * __result + (latitude.hashCode())
            __result = 31 * __result + (longitude.hashCode())
            __result = 31 * __result + (name.hashCode())
            // An Int's hash is the value itself, so it is added raw; with score 5 the step is 31 *
            // previous + 5.
            __result = 31 * __result + (score)
            __result = 31 * __result + (tese.hashCode())
            return __result
        }

        /**
         * Alternates a decoded prefix with each field value in declaration order, and closes with
         * a parenthesis.
         */
        public override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + address +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + distance +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fishingType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imgUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + info +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + latitude +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + longitude +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + score +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tese + ")"
        }
    }

    /**
     * Per-entry weather data for a site; Serializable, and every property is an Int, Long or
     * String, so the whole record can go through Java serialization.
     */
    data class Info(
    val airPress: Int,
    val content: String,
    val date: Long,
    val desc: String,
    val humidity: String,
    val skycons: String,
    val detail: String,
    val index: Int,
    val temperature: String,
    val temperatureMax: Int,
    val temperatureMin: Int,
    val weatherCode: String,
    val windPower: String,
    val humiditys: String,
    val windDirection: String
    ) : Serializable {
        /**
         * Checks the same fifteen properties that hashCode folds in, though not in the same order.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Info) {
                return false
            }

            val info: Info = other
            if (airPress != info.airPress) {
                return false
            }
            if (content != info.content) {
                return false
            }
            if (date != info.date) {
                return false
            }
            if (desc != info.desc) {
                return false
            }
            if (humidity != info.humidity) {
                return false
            }
            // Checked here, ahead of skycons, while hashCode folds it in near the end; the order
            // of checks only affects which mismatch is found first, not the result.
            if (humiditys != info.humiditys) {
                return false
            }
            if (skycons != info.skycons) {
                return false
            }
            if (detail != info.detail) {
                return false
            }
            if (index != info.index) {
                return false
            }
            if (temperature != info.temperature) {
                return false
            }
            if (temperatureMax != info.temperatureMax) {
                return false
            }
            if (temperatureMin != info.temperatureMin) {
                return false
            }
            if (weatherCode != info.weatherCode) {
                return false
            }
            if (windPower != info.windPower) {
                return false
            }
            if (windDirection != info.windDirection) {
                return false
            }
            return true
        }

        /**
         * Uses the same 31-multiplier fold as the site item, over all fifteen properties in
         * declaration order.
         */
        public override fun hashCode(): Int {
            var __result: Int = airPress.hashCode()
            __result = 31 * __result + (content.hashCode())
            __result = 31 * __result + (date.hashCode())
            __result = 31 * __result + (desc.hashCode())
            __result = 31 * __result + (humidity.hashCode())
            __result = 31 * __result + (skycons.hashCode())
            __result = 31 * __result + (detail.hashCode())
            // index, temperatureMax and temperatureMin are Ints added directly as their own hash
            // values.
            __result = 31 * __result + (index)
            __result = 31 * __result + (temperature.hashCode())
            __result = 31 * __result + (temperatureMax)
            __result = 31 * __result + (temperatureMin)
            __result = 31 * __result + (weatherCode.hashCode())
            __result = 31 * __result + (windPower.hashCode())
            __result = 31 * __result + (humiditys.hashCode())
            __result = 31 * __result + (windDirection.hashCode())
            return __result
        }

        /**
         * Emits a decoded prefix before each of the fifteen fields, in declaration order, and ends
         * with a closing parenthesis.
         */
        public override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + airPress +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humidity +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + skycons +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + detail +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperature +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperatureMax +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperatureMin +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherCode +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + windPower +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humiditys +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + windDirection + ")"
        }
    }
}
