package unnamed

/** Hands the update dialog's answers on to a callback that may be absent. */
class UpdateCallbackAdapter(private val callback: UpdateCallback?) : UpdateCallback {
    override fun onDismiss() {
        callback?.onDismiss()
    }

    override fun onAgree() {
        callback?.onAgree()
    }
}
