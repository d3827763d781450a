package com.component.modifycity.events;

/** Asks the add-city screen to start locating. */
public class AddLocationEvent {
}
