/*
 * Adapts a View click to a shared callback, tagging it with the sourceId fixed at construction so
 * one callback can tell which listener fired.
 */
package unnamed;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg0);
    }

    private final ClickCallback mListener;
    private final int mSourceId;

    public CallbackClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg0);
    }
}
