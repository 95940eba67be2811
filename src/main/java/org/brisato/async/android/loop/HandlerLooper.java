/*
 * Runs posted tasks on the application's main thread through a Handler bound to the context's main
 * looper. A null context or runnable fails at once.
 */
package org.brisato.async.android.loop;

import android.content.Context;
import android.os.Handler;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import org.brisato.async.core.api.loop.Looper;

public class HandlerLooper implements Looper {

    private final Handler handler;

    @Inject
    public HandlerLooper(final Context context) {
        Preconditions.checkNotNull(context);
        handler = new Handler(context.getMainLooper());
    }

    @Override
    public void post(final Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        // Queues the task and returns without waiting for it to run.
        handler.post(runnable);
    }

}
