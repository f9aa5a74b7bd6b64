package com.bradavio.konapay.ui.billpay.billpayfragments

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

import com.bradavio.dfs.sdk.text.Validators

/**
 * Rejects any edit whose inserted text is not printable ASCII by putting back the text as it was
 * before the edit.
 */
class PrintableTextWatcher(private val editText: EditText) : TextWatcher {

  private var previousText: String = ""
  override fun afterTextChanged(s: Editable?) {
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    previousText = s.toString()
    Log.d("Callback Prev Text = ", s.toString())
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    val inputNumberStr = if (previousText.isEmpty()) {
      s.toString()
    } else {
      // Inserted text is the range of new characters reported for this change, wherever it is.
      // Example: "ab" to "abc" checks "c".
      s.toString().substring(start, start + count)
    }

    if (inputNumberStr.isEmpty()) {
      return
    }

    /*this is ASCII printable character set*/
    if (Validators.isPrintableAsciiText(inputNumberStr)) {
      return
    }
    // Not printable: restore the text as it was before this change
    editText.removeTextChangedListener(this)
    editText.text.clear()
    editText.text.append(previousText)
    editText.setSelection(Math.min(previousText.length, editText.length()))
    editText.addTextChangedListener(this)
  }

}
