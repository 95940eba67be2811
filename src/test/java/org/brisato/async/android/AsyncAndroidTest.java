/*
 * Runs under Robolectric to check that HandlerLooper delivers posted work on the main thread in
 * order, and that the Dagger factories for HandlerLooper and both AndroidModule bindings create,
 * pass through and null-check instances. Each test builds its own loopers from the application
 * context, and posted work only runs once the main looper is idled through its shadow.
 */
package org.brisato.async.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.brisato.async.android.ioc.AndroidModule;
import org.brisato.async.android.ioc.AndroidModule_GetLooperFactory;
import org.brisato.async.android.ioc.AndroidModule_GetTimerFactory;
import org.brisato.async.android.loop.HandlerLooper;
import org.brisato.async.android.loop.HandlerLooper_Factory;
import org.brisato.async.java.timer.JavaTimer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AsyncAndroidTest {

    /**
     * Message Dagger puts in the NullPointerException when a non-nullable binding yields null;
     * both factory tests compare against it exactly.
     */
    private static final String NULL_PROVIDES = "Cannot return null from a non-@Nullable @Provides method";

    private final Context context = RuntimeEnvironment.getApplication();

    private final AndroidModule module = new AndroidModule();

    @Test
    public void postRunsRunnablesOnTheMainThreadInOrder() throws InterruptedException {
        final HandlerLooper looper = new HandlerLooper(context);
        final List<String> ran = new ArrayList<>();
        // Posting from a separate thread shows that work goes to the main looper rather than the
        // caller's, and each runnable records the Looper it actually ran on.
        final Thread poster = new Thread(() -> {
            looper.post(() -> ran.add("first " + Looper.myLooper()));
            looper.post(() -> ran.add("second " + Looper.myLooper()));
        });
        poster.start();
        // join makes sure both posts have happened before the check, while the list stays empty
        // because the main looper has not been idled yet.
        poster.join();
        assertTrue(ran.isEmpty());

        // Drains queued main-looper messages on this thread, running both runnables.
        shadowOf(Looper.getMainLooper()).idle();

        final Looper main = Looper.getMainLooper();
        // Both entries name the main looper, proving where the work ran, and their order matches
        // the post order.
        assertEquals(List.of("first " + main, "second " + main), ran);
    }

    @Test
    public void handlerLooperRefusesNulls() {
        assertThrows(NullPointerException.class, () -> new HandlerLooper(null));
        assertThrows(NullPointerException.class, () -> new HandlerLooper(context).post(null));
    }

    @Test
    public void handlerLooperFactoryBuildsANewLooperEachCall() {
        final HandlerLooper_Factory factory = HandlerLooper_Factory.create(() -> context);

        // Each get builds a fresh HandlerLooper, so the binding is unscoped, and provideInstance
        // likewise returns a new one.
        assertNotSame(factory.get(), factory.get());
        assertNotSame(HandlerLooper_Factory.provideInstance(() -> context), factory.get());
        assertThrows(NullPointerException.class, () -> HandlerLooper_Factory.newHandlerLooper(null));
    }

    @Test
    public void looperFactoryHandsOutTheHandlerLooper() {
        final HandlerLooper handlerLooper = new HandlerLooper(context);
        final List<String> ran = new ArrayList<>();

        // The module's Looper binding is resolved through the HandlerLooper factory and then used
        // to post, and the work only runs after the idle below.
        AndroidModule_GetLooperFactory.create(module, HandlerLooper_Factory.create(() -> context))
                .get().post(() -> ran.add("ran"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("ran"), ran);
        // provideInstance returns the very object its provider supplies.
        assertSame(handlerLooper, AndroidModule_GetLooperFactory.provideInstance(module, () -> handlerLooper));
        final NullPointerException thrown = assertThrows(NullPointerException.class,
                () -> AndroidModule_GetLooperFactory.create(module, () -> null).get());
        assertEquals(NULL_PROVIDES, thrown.getMessage());
    }

    @Test
    public void timerFactoryHandsOutTheJavaTimer() {
        final JavaTimer timer = new JavaTimer();

        assertTrue(AndroidModule_GetTimerFactory.create(module, JavaTimer::new).get() instanceof JavaTimer);
        // proxyGetTimer returns the passed instance unchanged.
        assertSame(timer, AndroidModule_GetTimerFactory.proxyGetTimer(module, timer));
        final NullPointerException thrown = assertThrows(NullPointerException.class,
                () -> AndroidModule_GetTimerFactory.provideInstance(module, () -> null));
        assertEquals(NULL_PROVIDES, thrown.getMessage());
    }

}
