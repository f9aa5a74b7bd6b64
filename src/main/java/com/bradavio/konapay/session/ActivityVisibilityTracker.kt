/*
 * Reports whether the app is in the foreground by counting activity resumes and pauses, once
 * startTracking has registered it with the Application. Both counters only grow, so going from
 * activity A to B (pause A, then resume B) leaves resumes one ahead and the app in the foreground.
 * The other lifecycle callbacks do nothing.
 */
package com.bradavio.konapay.session

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityVisibilityTracker(private val appContext: Application) : UiVisibilityTracker, Application.ActivityLifecycleCallbacks {
  private var resumedCount = 0
  private var pausedCount = 0

  // An activity is in the foreground while more resumes than pauses have been seen
  override fun isAppOnForeground(): Boolean {
    return resumedCount > pausedCount
  }

  override fun onActivityPaused(activity: Activity) {
    pausedCount += 1
  }

  override fun onActivityResumed(activity: Activity) {
    resumedCount += 1
  }

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  fun startTracking(){
    appContext.registerActivityLifecycleCallbacks(this)
  }
}
