/*
 * Bottom sheet offering gallery or camera as an image source. The choice goes to a
 * DfsDialogClickListener stored as a Parcelable argument: 3 for gallery and 4 for camera, the same
 * codes PhotoOptionsBottomSheet uses. The sheet does not call dismiss after a tap, and nothing
 * stops repeated taps from each reaching the listener.
 */
package com.bradavio.konapay.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradavio.mercantile.R

class CameraGalleryChooserDialog : BottomSheetDialogFragment(), View.OnClickListener {
    companion object Factory {
        fun newInstance(dialogClickListener: DfsDialogClickListener): CameraGalleryChooserDialog {
            val fragment = CameraGalleryChooserDialog()
            val args = Bundle()

            args.putParcelable("KEY_ACTION_LISTENER", dialogClickListener)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
        // The listener is read from the arguments on every click; if it is missing, taps do
        // nothing.
        val actionListener: DfsDialogClickListener? = arguments?.getParcelable("KEY_ACTION_LISTENER")
        if (actionListener != null) {

            // Clicks from any other view id are ignored.
            when (v?.id) {
                R.id.gallery_source_iv -> {
                    actionListener.onClick(3)
                }
                R.id.camera_source_iv -> {
                    actionListener.onClick(4)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.view_chooser_dialog, container, false)
        rootView.findViewById<AppCompatImageView>(R.id.gallery_source_iv).setOnClickListener(this)
        rootView.findViewById<AppCompatImageView>(R.id.camera_source_iv).setOnClickListener(this)
        return rootView
    }
}
