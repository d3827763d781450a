package unnamed

/** Hands out loggers bound to a tag; they write through Logger. */
object LoggerFactory {

    class TagLogger(private val tag: String?) {
        fun log(msg: String?) = Logger.log(tag, msg)
    }

    @JvmStatic
    fun getLogger(tag: String?): TagLogger = TagLogger(tag)

    @JvmStatic
    fun create(tag: String?): TagLogger = TagLogger(tag)

    @JvmStatic
    fun error(tag: String?, msg: String?) = Logger.error(tag, msg)
}
