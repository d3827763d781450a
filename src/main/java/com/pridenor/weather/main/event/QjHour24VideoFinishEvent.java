/*
 * Declares an empty class with no fields or methods, so only its type carries meaning.
 */
package com.pridenor.weather.main.event;

public class QjHour24VideoFinishEvent {
}
