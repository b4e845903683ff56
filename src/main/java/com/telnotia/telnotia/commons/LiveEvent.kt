/*
 * Turns LiveData into a one-shot event stream: each registered observer is wrapped, every setValue
 * arms all wrappers, and a wrapper forwards a value only while it is armed. A value is therefore
 * not replayed when a lifecycle restarts, and an observer added after a value was set does not
 * receive it.
 */
package com.telnotia.telnotia.commons

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// LiveData that delivers each new value only once to every observer.
open class LiveEvent<T> : MediatorLiveData<T>() {
    /**
     * Keeps the wrappers so that setValue can arm them and removeObserver can find the wrapper for
     * a caller's original observer.
     */
    private val observers = mutableSetOf<ObserverWrapper<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    /**
     * Accepts either a wrapper or the original observer. If neither matches, the call goes
     * straight to LiveData.
     */
    override fun removeObserver(observer: Observer<in T>) {
        if (observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                return
            }
        }

        super.removeObserver(observer)
    }

    /**
     * The wrappers are armed before dispatch so that the super call delivers this value exactly
     * once to each active wrapper.
     */
    override fun setValue(value: T?) {
        for (wrapper in observers) {
            wrapper.newValue()
        }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        private var pending = false
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
