/*
 * Drives a progress button: a FrameLayout holding a button, a progress bar and an alternative
 * image, switched between loading, success, failure and normal looks by UiEvent values. While
 * loading, a translucent black overlay tagged "scrim" is added to the root view to swallow
 * touches. The success, failure and normal states remove the overlay by that tag. Success shows
 * the image with a fade-in and calls the listener once the animation ends.
 */
package com.bradavio.konapay.util

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.mercantile.R

/**
 * The layout must contain progress_btn, progress_bar and progress_alternative_iv. UiEvent values
 * other than the four handled here are ignored.
 */
fun FrameLayout.setProgressState(btnText: String,
                                 progressState: UiEvent,
                                 onSuccessListener: OnSuccessListener?) {
  when (progressState) {
    UiEvent.SHOW_PROGRESS_DIALOG -> {
      this.findViewById<Button>(R.id.progress_btn).isClickable = false
      this.findViewById<Button>(R.id.progress_btn).setText(btnText)
      findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

      // Dimmed overlay that blocks touches while the progress is shown
      val scrimView = View(context)
      scrimView.tag = "scrim"
      // -1 is MATCH_PARENT in both directions, so the overlay covers the whole root view.
      scrimView.layoutParams = ViewGroup.LayoutParams(-1, -1)
      scrimView.setBackgroundColor(Color.BLACK)
      scrimView.alpha = 0.20f
      // Because the overlay is clickable, it consumes taps meant for the views beneath it.
      scrimView.isClickable = true

      // The lookup by tag keeps repeated SHOW events from stacking several overlays.
      if ((rootView as ViewGroup).findViewWithTag<View>("scrim") == null) {
        (rootView as ViewGroup).addView(scrimView)
      }
    }
    UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS -> changeBtnToSuccessState(this, btnText, onSuccessListener)
    UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> {
      this.findViewById<Button>(R.id.progress_btn).isClickable = true
      val scrimView = (rootView as ViewGroup).findViewWithTag<View>("scrim")
      (rootView as ViewGroup).removeView(scrimView)
      findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
      this.findViewById<Button>(R.id.progress_btn).setText(btnText)
    }
    // Unlike the failure state, this also hides the success image, which returns the button to its
    // plain look.
    UiEvent.SHOW_NORMAL_BUTTON -> {
      this.findViewById<Button>(R.id.progress_btn).isClickable = true
      val scrimView = (rootView as ViewGroup).findViewWithTag<View>("scrim")
      (rootView as ViewGroup).removeView(scrimView)
      findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
      findViewById<ImageView>(R.id.progress_alternative_iv).visibility = View.INVISIBLE
      this.findViewById<Button>(R.id.progress_btn).setText(btnText)
    }
    else -> {}
  }
}

fun changeBtnToSuccessState(frameLayout: FrameLayout,
                            btnText: String,
                            onSuccessListener: OnSuccessListener?) {
  
  val resetProgressScrim = {
    val scrimView = (frameLayout.rootView as ViewGroup).findViewWithTag<View>("scrim")
    (frameLayout.rootView as ViewGroup).removeView(scrimView)
    frameLayout.findViewById<Button>(R.id.progress_btn)?.isClickable = true
  }
  // Handler() binds to the calling thread's looper, so this must run on a thread that has one,
  // normally the main thread. The overlay goes away about 50 ms later, while the fade-in starts at
  // once.
  Handler().postDelayed({
    resetProgressScrim()
  }, 50)
  frameLayout.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE

  val myAnim = AnimationUtils.loadAnimation(KonaPayApplication.instance.applicationContext, R.anim.view_fade_in)
  myAnim.setAnimationListener(object : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
      // Callers learn of success only after the fade-in finishes, not when the event arrives.
      onSuccessListener?.onSuccess()
    }
  })

  frameLayout.findViewById<Button>(R.id.progress_btn).text = btnText
  frameLayout.findViewById<ImageView>(R.id.progress_alternative_iv).visibility = View.VISIBLE
  frameLayout.findViewById<ImageView>(R.id.progress_alternative_iv).startAnimation(myAnim)
}

fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
