/*
 * Adapts CheckedListener to a shared Callback, adding the sourceId fixed at construction so one
 * callback can serve several sources.
 */
package unnamed;

public final class CheckedCallback implements CheckedListener {
    public interface Callback {
        void _internalCallbackOnChecked1(int sourceId, boolean isChecked);
    }

    private final Callback mListener;
    private final int mSourceId;

    public CheckedCallback(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        mListener._internalCallbackOnChecked1(mSourceId, isChecked);
    }
}
