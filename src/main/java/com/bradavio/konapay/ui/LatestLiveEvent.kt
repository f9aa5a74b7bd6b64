package com.bradavio.konapay.ui

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bradavio.konapayment.sdk.common.DebugLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This LiveData only calls the observer if there's an explicit call to setValue().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class LatestLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    private var observer: Observer<in T>? = null

    /**
     * The flag is cleared atomically, so one setValue reaches the observer at most once.
     */
    @MainThread
    private fun notifyIfPending(t: T) {
        if (pending.compareAndSet(true, false)) {
            // call consumer if pending is true
            observer?.onChanged(t)
        }
    }

    /**
     * Only the last observer passed here gets updates; registering again replaces the earlier one.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every wrapper still registered calls the latest observer, but the shared flag means only
        // the first wrapper to run delivers it.
        this.observer = observer
        val chainedObserver = Observer<T> { t -> notifyIfPending(t) }
        if (hasActiveObservers()) {
            DebugLogger.debugLog("LatestLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, chainedObserver)
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before dispatch so the wrapper sees a pending value during
        // super.setValue.
        pending.set(true)
        super.setValue(value)
    }

}
