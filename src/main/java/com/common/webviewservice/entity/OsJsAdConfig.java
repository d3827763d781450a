/*
 * A mutable key and value pair, handed in lists to the update methods of both ad services.
 */
package com.common.webviewservice.entity;

public class OsJsAdConfig {
    public String key;
    public String value;
}
