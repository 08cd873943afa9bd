/*
 * Delivers each value set at most once, and only to the most recently registered observer. observe
 * stores that observer and registers a wrapper, and setValue raises a pending flag. The first
 * wrapper to receive the value clears the flag and forwards the value.
 */
package com.bradavio.dfs.ui

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class LatestLiveEvent<T> : MutableLiveData<T>() {

  private val pending = AtomicBoolean(false)
  private var observer: Observer<in T>? = null

  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    this.observer = observer

    val wrapperObserver = Observer<T> { t -> notifyIfPending(t) }

    if (hasActiveObservers()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
    }
    super.observe(owner, wrapperObserver)
  }

  override fun setValue(t: T?) {
    pending.set(true)
    super.setValue(t)
  }

  private fun notifyIfPending(t: T?) {
    // A value set before observing is still delivered once the owner becomes active; observing
    // again afterwards does not replay it.
    if (pending.compareAndSet(true, false)) {
      observer?.onChanged(t)
    }
  }

  companion object {
    private const val TAG = "LatestLiveEvent"
  }
}
