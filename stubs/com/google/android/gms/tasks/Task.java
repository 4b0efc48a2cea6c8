// Stand-in for Play services' Task (a sign-in service, not rebuilt): already finished, so its
// listeners are called at once.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    private final T result;

    /** A task that succeeded with result, or failed when result is null. */
    public Task(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result != null;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // Runs on the calling thread with the activity ignored; Play services calls back on the
        // main thread.
        listener.onComplete(this);
        return this;
    }
}
