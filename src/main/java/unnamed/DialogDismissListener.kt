package unnamed

/** Told when a dialog has gone. */
interface DialogDismissListener {
    fun onDismiss()
}
