/*
 * An event carrying one movement flag, always set by the constructor.
 */
package com.pridenor.weather.events;

public class QjSecondViewMoveEvent {
    public boolean moveStatus = true;

    public QjSecondViewMoveEvent(boolean status){
        moveStatus = status;
    }
}
