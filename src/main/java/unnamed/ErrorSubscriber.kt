package unnamed

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** An observer whose errors go to the error handler. */
abstract class ErrorSubscriber<T>(errorHandler: RxErrorHandler) : ErrorHandleSubscriber<T>(errorHandler)
