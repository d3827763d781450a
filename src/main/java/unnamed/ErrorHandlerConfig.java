/*
 * Builds an RxErrorHandler on the held context, with ResponseErrorHandler as the listener for
 * response errors.
 */
package unnamed;

import android.content.Context;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ErrorHandlerConfig {
    private final Context context;

    public ErrorHandlerConfig(Context context) {
        this.context = context;
    }

    public RxErrorHandler build() {
        return RxErrorHandler.builder().with(context).responseErrorListener(new ResponseErrorHandler()).build();
    }

    /**
     * Both getters call build, so each call returns a new handler and no handler is shared.
     */
    public RxErrorHandler getErrorHandler() {
        return build();
    }

    public RxErrorHandler getRxErrorHandler() {
        return build();
    }
}
