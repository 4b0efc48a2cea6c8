/*
 * Checks zzf, a loader over a set of GoogleApiClient objects, using fakes whose maybeSignIn
 * returns a fixed answer. A load must block until onComplete has been called once for each client
 * that answered true. Completions that come before the wait still count, startLoading discards
 * those already counted, and an interrupt ends the wait with null.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class zzfTest {

    private static GoogleApiClient client(boolean startsSignIn) {
        return new GoogleApiClient() {
            @Override
            public boolean maybeSignIn(SignInConnectionListener listener) {
                return startsSignIn;
            }
        };
    }

    private static zzf loader(GoogleApiClient... clients) {
        return new zzf(RuntimeEnvironment.getApplication(), Set.of(clients));
    }

    @Test
    public void loadWaitsForEachClientThatStartedSigningIn() throws Exception {
        zzf loader = loader(client(true), client(true), client(false));
        // Runs on its own thread because loadInBackground blocks its caller.
        FutureTask<Object> load = new FutureTask<>(loader::loadInBackground);
        new Thread(load).start();
        // Two clients answered true, so one completion is not enough, and this one may arrive
        // before the other thread starts waiting.
        loader.onComplete();
        Thread.sleep(200);
        assertFalse(load.isDone());
        loader.onComplete();
        assertNull(load.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void startLoadingDropsOldPermitsAndLoads() throws InterruptedException {
        zzf loader = loader(client(true));
        boolean[] delivered = {false};
        loader.registerListener(0, (source, data) -> delivered[0] = true);
        loader.onComplete();
        // The completion just given must be dropped here, so nothing is delivered until the next
        // one.
        loader.startLoading();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(delivered[0]);
        loader.onComplete();
        // Polls for about a second, idling the main looper each time, because the result is
        // delivered there after the background load ends.
        for (int i = 0; i < 100 && !delivered[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(delivered[0]);
    }

    @Test
    public void interruptedLoadKeepsTheInterruptFlag() {
        zzf loader = loader(client(true));
        Thread.currentThread().interrupt();
        assertNull(loader.loadInBackground());
        // Thread.interrupted also clears the flag, so later tests on this thread do not start
        // interrupted.
        assertTrue(Thread.interrupted());
    }
}
