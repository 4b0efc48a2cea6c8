/*
 * A background loader asks each GoogleApiClient in a set to start sign-in and waits until those
 * that started report back or five seconds pass. Each client whose maybeSignIn returns true adds
 * one to the number of permits awaited, and each onComplete callback releases one permit.
 * onStartLoading drains leftover permits before forcing a fresh load.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zzf extends AsyncTaskLoader<Void> implements SignInConnectionListener {
    private Set<GoogleApiClient> clients;
    private Semaphore semaphore = new Semaphore(0);

    public zzf(Context context, Set<GoogleApiClient> clients) {
        super(context);
        this.clients = clients;
    }

    private final Void signInAll() {
        int started = 0;
        Iterator<GoogleApiClient> it = this.clients.iterator();
        while (it.hasNext()) {
            if (it.next().maybeSignIn(this)) {
                started++;
            }
        }
        try {
            // Timing out is not an error and null is returned either way; e.g. with 3 started and
            // 2 completed, it waits the full 5 seconds.
            this.semaphore.tryAcquire(started, 5, TimeUnit.SECONDS);
            return null;
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag that the exception cleared.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public final Void loadInBackground() {
        return signInAll();
    }

    public final void onComplete() {
        this.semaphore.release();
    }

    protected final void onStartLoading() {
        this.semaphore.drainPermits();
        forceLoad();
    }
}
