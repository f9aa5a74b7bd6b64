/*
 * Shows a list of text lines in a dialog: the number of rows comes from the array's size, and each
 * row inflates the item layout and puts the string at its position into the dialog_text view.
 */
package com.bradavio.konapay.ui.dialog.terms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bradavio.mercantile.R

class TermsDialogAdapter(private val context: Context, private val arrayList: Array<String>)
    : BaseAdapter() {

    private var textView: TextView? = null

    override fun getCount(): Int {
        return arrayList.size
    }

    /**
     * Returns the position number itself, not the string stored at that position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val rowView = LayoutInflater.from(context)
                .inflate(R.layout.terms_and_condition_dialog_item, parent, false)

        textView = rowView.findViewById(R.id.dialog_text)
        textView!!.setText(arrayList[position])

        return rowView
    }

}
