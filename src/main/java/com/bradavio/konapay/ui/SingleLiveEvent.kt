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
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * One flag shared by all wrappers, so with several observers only the first one dispatched
     * gets each value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            DebugLogger.debugLog("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // Each observer is wrapped, so a value that was already consumed is not replayed on
        // resubscribe or rotation.
        super.observe(owner, Observer { t -> notifyIfPending(observer, t) })
    }

    @MainThread
    private fun notifyIfPending(observer: Observer<in T>, t: T) {
        if (pending.compareAndSet(true, false)) {
            // now call consumer as pending is atomically false and consumer is not null
            observer.onChanged(t)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue so the dispatch triggered by it finds the flag raised.
        pending.set(true)
        super.setValue(value)
    }

}
