/*
 * Declares an injectable AndroidViewModel for notification details that holds only the Application
 * and adds no state.
 */
package com.bradavio.konapay.ui.notification.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

class NfDetailViewModel @Inject
constructor(application: Application) : AndroidViewModel(application)
