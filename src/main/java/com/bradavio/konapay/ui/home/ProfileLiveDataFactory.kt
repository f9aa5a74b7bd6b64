/*
 * Returns a new, empty MutableLiveData on each invoke, so it can be passed wherever a no-argument
 * factory is expected.
 */
package com.bradavio.konapay.ui.home

import androidx.lifecycle.MutableLiveData
import com.bradavio.dfs.sdk.data.UserProfile

internal object ProfileLiveDataFactory : Function0<MutableLiveData<UserProfile>> {
    override fun invoke(): MutableLiveData<UserProfile> {
        return MutableLiveData<UserProfile>()
    }
}
