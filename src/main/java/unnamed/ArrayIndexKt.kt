/*
 * Lets a String be found in an array by value, giving -1 when it is absent.
 */
@file:JvmName("ArrayIndexKt")

package unnamed

import kotlin.collections.indexOf as arrayIndexOf

fun Array<String>.indexOf(element: String): Int = arrayIndexOf(element)
