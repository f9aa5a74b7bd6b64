/*
 * View model for the help screen that holds only the application reference.
 */
package com.bradavio.konapay.ui.help

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

class HelpViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application)
