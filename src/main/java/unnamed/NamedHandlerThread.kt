package unnamed

import android.os.HandlerThread

/** A handler thread named after its job and its owner. */
class NamedHandlerThread(name: String, owner: String) :
    HandlerThread(if (owner.isEmpty()) name else "$owner-$name")
