// Stand-in for AndroidEventBus (org.simple:androideventbus) ThreadMode.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
