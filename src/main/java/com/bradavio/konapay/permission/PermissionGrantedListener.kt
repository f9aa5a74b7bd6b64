package com.bradavio.konapay.permission

/**
 * Called once the permission asked through PermissionHelper is held.
 */
interface PermissionGrantedListener {
    /**
     * This is never called on denial, so the caller gets no signal then.
     */
    fun onGranted()
}
