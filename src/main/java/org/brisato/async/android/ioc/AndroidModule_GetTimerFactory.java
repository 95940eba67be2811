/*
 * Supplies the Timer binding by getting a JavaTimer from its provider and passing it to the
 * module's getTimer method. A null result throws a NullPointerException with the given message.
 * get() asks the provider again on each call. The static helpers build the factory or call the
 * module directly with a ready JavaTimer.
 */
package org.brisato.async.android.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.brisato.async.core.api.timer.Timer;
import org.brisato.async.java.timer.JavaTimer;

public final class AndroidModule_GetTimerFactory implements Factory<Timer> {
  private final AndroidModule module;

  private final Provider<JavaTimer> timerProvider;

  public AndroidModule_GetTimerFactory(AndroidModule module, Provider<JavaTimer> timerProvider) {
    this.module = module;
    this.timerProvider = timerProvider;
  }

  @Override
  public Timer get() {
    return Preconditions.checkNotNull(
        module.getTimer(timerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Timer provideInstance(
      AndroidModule module, Provider<JavaTimer> timerProvider) {
    // Sharing proxyGetTimer means both paths apply one null check.
    return proxyGetTimer(module, timerProvider.get());
  }

  public static AndroidModule_GetTimerFactory create(
      AndroidModule module, Provider<JavaTimer> timerProvider) {
    return new AndroidModule_GetTimerFactory(module, timerProvider);
  }

  public static Timer proxyGetTimer(AndroidModule instance, JavaTimer timer) {
    return Preconditions.checkNotNull(
        instance.getTimer(timer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
