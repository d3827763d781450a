/*
 * Has no fields, so an instance tells receivers only its type.
 */
package com.service.main.event;

public class QjChangeTabEvent {
}
