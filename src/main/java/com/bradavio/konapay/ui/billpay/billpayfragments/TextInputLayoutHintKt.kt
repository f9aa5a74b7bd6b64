/*
 * Extensions that switch a TextInputLayout's hint animation off or on, hiding or showing the
 * cursor to match.
 */
package com.bradavio.konapay.ui.billpay.billpayfragments

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.disableHintAnimation() {
  isHintAnimationEnabled = false
  editText?.isCursorVisible = false
}

fun TextInputLayout.enableHintAnimation() {
  isHintAnimationEnabled = true
  // Moves the cursor to the end of the text, or to 0 when there is no text.
  editText?.setSelection(editText?.text?.length ?: 0)
  editText?.isCursorVisible = true
}
