package com.bradavio.konapay.callbacks.listeners;

/**
 * Click listener of the bindings: forwards a click to the binding with the source id it was made
 * with.
 */
public final class OnClickCallback implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;
    public OnClickCallback(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The id fixed at construction is passed back with the view, so one receiver can serve
        // many views and tell which was clicked.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
