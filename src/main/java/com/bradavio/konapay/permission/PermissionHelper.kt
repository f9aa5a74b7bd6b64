package com.bradavio.konapay.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runs the listener when the permission is held, asking the user for it first when it is not.
 */
object PermissionHelper {

    /**
     * Every request adds its fragment under this one tag; each fragment removes itself once
     * answered.
     */
    private const val REQUEST_TAG = "permission_helper_request"

    /**
     * The system dialog asks; the rationale is not shown (the callers pass none).
     */
    fun check(activity: FragmentActivity, permission: String, rationale: String?, listener: PermissionGrantedListener) {
        // When the permission is already held, the listener runs at once on the calling thread and
        // no fragment is added.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onGranted()
            return
        }
        // A headless fragment asks, so the result reaches the listener without the activity
        // handling it.
        activity.supportFragmentManager.beginTransaction()
            .add(RequestFragment(permission, listener), REQUEST_TAG)
            .commitNowAllowingStateLoss()
    }

    /**
     * The system recreates the fragment through this no-arg constructor, and then permission and
     * listener are null.
     */
    class RequestFragment() : Fragment() {
        private var permission: String? = null
        private var listener: PermissionGrantedListener? = null

        constructor(permission: String, listener: PermissionGrantedListener) : this() {
            this.permission = permission
            this.listener = listener
        }

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            val requested = permission
            if (requested == null) {
                // recreated without its listener: nobody waits for the answer
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                // This fragment makes only one request, so the request code is not checked in the
                // result.
                @Suppress("DEPRECATION")
                requestPermissions(arrayOf(requested), 1)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An empty result means the request was interrupted and counts as not granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                listener?.onGranted()
            }
            // The fragment is removed whether the answer was yes or no, so a later check adds a
            // fresh one.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
