package achievements.presentation

import androidx.lifecycle.MutableLiveData

// MutableLiveData's setValue (j) and postValue (k) under the shrunk names this package calls them by.

internal fun <T> MutableLiveData<T>.j(value: T) {
    setValue(value)
}

internal fun <T> MutableLiveData<T>.k(value: T) {
    postValue(value)
}
