/*
 * A single no-argument callback that signals completion.
 */
package com.component.modifycity.callbacks;

public interface QjRefreshCallback {
    void complete();
}
