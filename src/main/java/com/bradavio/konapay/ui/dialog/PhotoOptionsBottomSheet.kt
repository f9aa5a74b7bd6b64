/*
 * Bottom sheet for changing a photo: gallery, camera or remove, reported to a
 * DfsDialogClickListener as 3, 4 and 5. The remove row is hidden unless the hasPhoto argument is
 * true. The sheet never calls dismiss and has no once-only guard, so each tap reaches the
 * listener.
 */
package com.bradavio.konapay.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradavio.mercantile.R

class PhotoOptionsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    companion object Factory {
        fun newInstance(hasPhoto: Boolean, dialogClickListener: DfsDialogClickListener): PhotoOptionsBottomSheet {
            val fragment = PhotoOptionsBottomSheet()
            val args = Bundle()

            args.putBoolean("KEY_HAS_PHOTO", hasPhoto)
            args.putParcelable("KEY_ACTION_LISTENER", dialogClickListener)

            fragment.arguments = args

            return fragment
        }
    }


    override fun onClick(v: View?) {
        // The listener is read from the arguments on every click; if none is stored, taps do
        // nothing.
        val actionListener: DfsDialogClickListener? = arguments?.getParcelable("KEY_ACTION_LISTENER")
        if (actionListener != null) {


            when (v?.id) {
                R.id.gallery_source_iv -> {
                    actionListener.onClick(3)
                }
                R.id.camera_source_iv -> {
                    actionListener.onClick(4)
                }
                // Code 5 can only be sent while the remove row is visible, which means hasPhoto
                // was true.
                R.id.remove_photo_iv -> {
                    actionListener.onClick(5)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.view_image_source_chooser_dialog, container, false)

        rootView.findViewById<AppCompatImageView>(R.id.gallery_source_iv).setOnClickListener(this)
        rootView.findViewById<AppCompatImageView>(R.id.camera_source_iv).setOnClickListener(this)
        rootView.findViewById<AppCompatImageView>(R.id.remove_photo_iv).setOnClickListener(this)

        // `!= true` treats both false and missing arguments as "no photo". For example, hasPhoto =
        // false sets the holder to GONE, so its icon cannot be tapped even though it has a
        // listener.
        if (arguments?.getBoolean("KEY_HAS_PHOTO", false) != true)
            rootView.findViewById<LinearLayout>(R.id.remove_photo_view_holder).visibility = View.GONE

        return rootView

    }


}
