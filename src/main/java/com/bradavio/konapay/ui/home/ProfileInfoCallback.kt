/*
 * Merges a fetched profile with the name from the given user-info response, publishes the result
 * to the view model's userInfo and saves it through the view model's repository. A null profile or
 * a failure changes nothing.
 */
package com.bradavio.konapay.ui.home

import com.bradavio.dfs.sdk.callback.RetrieveListener
import com.bradavio.dfs.sdk.data.UserProfile
import com.bradavio.dfs.sdk.entity.ProfileInfo
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse

class ProfileInfoCallback(
    private val response: UserInfoResponse?, private val viewModel: DashboardViewModel
) : RetrieveListener {
    override fun onRetrieve(info: ProfileInfo?) {
        if (info != null) {
            val profileData = UserProfile()
            // The name comes from the user-info response, not from the fetched profile, so a null
            // response leaves it null.
            profileData.userName = response?.name
            profileData.emailId = info.emailId
            profileData.imageUrl = info.imageUrl
            profileData.interest = info.interest
            viewModel.userInfo.value = profileData
            viewModel.dfsRepository.saveProfileInfo(profileData)
        }

    }

    override fun onFailure(code: String?, message: String?) {

    }

}
