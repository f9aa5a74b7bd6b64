/*
 * Base for a face tracking screen binding that receives a progress indicator, camera preview, face
 * overlay and message views. It keeps only the outer linear layout as a public field and stores
 * none of the other references.
 */
package com.bradavio.konapay.binding;

import android.view.View;

public abstract class FaceTrackerBinding extends androidx.databinding.ViewDataBinding {
    protected FaceTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wang.avi.AVLoadingIndicatorView progress
        , android.widget.TextView eventDate
        , com.bradavio.konapay.ui.facetracker.GraphicOverlay faceOverlay
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView txMessage
        , com.bradavio.konapay.ui.facetracker.CameraSourcePreview preview
        , android.view.View dividerView
        , android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public final android.widget.LinearLayout rootLayout;
}
