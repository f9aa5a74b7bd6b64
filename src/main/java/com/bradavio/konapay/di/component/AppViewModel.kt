/*
 * Defines an injectable view model that passes the Application into AndroidViewModel.
 */
package com.bradavio.konapay.di.component

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

class AppViewModel @Inject constructor(context: Application) : AndroidViewModel(context)
