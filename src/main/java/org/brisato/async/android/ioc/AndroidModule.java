/*
 * Binds the Looper and Timer interfaces for Dagger, handing back the injected HandlerLooper and
 * JavaTimer exactly as received, with no wrapping.
 */
package org.brisato.async.android.ioc;

import dagger.Module;
import dagger.Provides;

import org.brisato.async.android.loop.HandlerLooper;
import org.brisato.async.core.api.loop.Looper;
import org.brisato.async.core.api.timer.Timer;
import org.brisato.async.java.timer.JavaTimer;

@Module
public class AndroidModule {

    @Provides
    public Looper getLooper(final HandlerLooper looper) {
        return looper;
    }

    @Provides
    public Timer getTimer(final JavaTimer timer) {
        return timer;
    }

}
