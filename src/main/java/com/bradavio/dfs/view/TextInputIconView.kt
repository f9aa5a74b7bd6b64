package com.bradavio.dfs.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TextInputIconView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
