/*
 * Declares no methods; it only holds a State enum with collapsed and expanded values.
 */
package com.comm.widget.recyclerview;

public interface Expandable {
    enum State {
        COLLAPSED, EXPANDED
    }
}
