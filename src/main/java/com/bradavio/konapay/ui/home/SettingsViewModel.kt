package com.bradavio.konapay.ui.home

/**
 * The settings screen's model is the home model (name, mobile number, email and language), which
 * HomeModelFactory builds; this is its name on the settings side.
 */
typealias SettingsViewModel = HomeViewModel
