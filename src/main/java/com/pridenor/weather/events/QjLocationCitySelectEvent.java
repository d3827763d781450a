/*
 * An empty event type that carries no data; its class alone marks the event.
 */
package com.pridenor.weather.events;

public class QjLocationCitySelectEvent {
}
