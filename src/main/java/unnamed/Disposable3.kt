package unnamed

/** A styling job: [run] applies it, [dispose] lets go of what it holds. */
interface Disposable3 {
    fun run() {}

    fun dispose() {}
}
