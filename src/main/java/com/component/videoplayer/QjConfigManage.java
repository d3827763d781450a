/*
 * Records each started player so a page can stop them all at once. Players are held weakly, so one
 * the app no longer holds can be garbage-collected. releaseAll empties the record before it
 * releases each player that is still alive.
 */
package com.component.videoplayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Keeps the players that have started, so that a page can release them all at once. */
public class QjConfigManage {
    private static final List<WeakReference<QSVideoViewHelp>> players = new ArrayList<>();

    /**
     * Checks by reference, not equals, so the same instance is added only once; a cleared
     * reference never matches a live player.
     */
    static void add(QSVideoViewHelp player) {
        for (WeakReference<QSVideoViewHelp> ref : players) {
            if (ref.get() == player) {
                return;
            }
        }
        players.add(new WeakReference<>(player));
    }

    public static void releaseAll() {
        // Copying and clearing first means the loop runs over a snapshot, and the shared list is
        // already empty before any player's release() runs.
        List<WeakReference<QSVideoViewHelp>> copy = new ArrayList<>(players);
        players.clear();
        for (WeakReference<QSVideoViewHelp> ref : copy) {
            QSVideoViewHelp player = ref.get();
            if (player != null) {
                player.release();
            }
        }
    }
}
