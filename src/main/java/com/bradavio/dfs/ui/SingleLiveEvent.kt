package com.bradavio.dfs.ui

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This LiveData only calls the observer if there's an explicit call to setValue().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

  /**
   * Set by setValue and cleared by the first delivery, so a value re-sent on resubscription is
   * dropped.
   */
  private val pending = AtomicBoolean(false)

  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

    if (hasActiveObservers()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
    }

    // Forward only values that are still pending
    super.observe(owner, Observer<T?> { t ->
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(t)
      }
    })
  }

  /**
   * postValue also ends up here on the main thread, so posted values are marked pending too.
   */
  override fun setValue(t: T?) {
    pending.set(true)
    super.setValue(t)
  }

  companion object {
    private val TAG = "SingleLiveEvent"
  }
}
