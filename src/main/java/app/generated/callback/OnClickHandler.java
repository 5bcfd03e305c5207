package app.generated.callback;

import android.view.View;

/**
 * Click listener of a binding: passes the click on to the binding with the id it was made with.
 */
public final class OnClickHandler implements View.OnClickListener {
    final Listener mListener;
    /**
     * One listener can serve many handlers; this id tells it which view was clicked.
     */
    final int mSourceId;

    public OnClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View v);
    }
}
