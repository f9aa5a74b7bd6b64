// Stand-in for the simple-bottom-controls option of the app's UCrop build, which the served ucrop 2.2.0 lacks.
package com.yalantis.ucrop

/** Key of the option in the options bundle, beside the library's own EXTRA_* keys. */
const val EXTRA_SIMPLE_BOTTOM_CONTROLS = "com.yalantis.ucrop.SimpleBottomControls"

/** Records the option with the others the crop screen is started with. */
fun UCrop.Options.setSimpleBottomControls(simple: Boolean) {
    optionBundle.putBoolean(EXTRA_SIMPLE_BOTTOM_CONTROLS, simple)
}
