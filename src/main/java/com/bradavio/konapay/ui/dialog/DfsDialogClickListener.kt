/*
 * Callback base class that dialogs pass through fragment arguments. It is Parcelable but writes
 * nothing to the parcel, so neither isCalledOnce nor any subclass state is written.
 */
package com.bradavio.konapay.ui.dialog

import android.os.Parcel
import android.os.Parcelable

abstract class DfsDialogClickListener : Parcelable {
    var isCalledOnce = false

    abstract fun onClick(which: Int)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nothing to do here
    }

}
