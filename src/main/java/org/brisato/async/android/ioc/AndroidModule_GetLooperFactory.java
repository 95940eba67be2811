/*
 * Supplies the Looper binding by getting a HandlerLooper from its provider and passing it to the
 * module's getLooper method. A null result from the module throws a NullPointerException with the
 * given message. get() asks the provider again on every call. The static helpers either build the
 * factory or call the module directly with a HandlerLooper already in hand.
 */
package org.brisato.async.android.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.brisato.async.android.loop.HandlerLooper;
import org.brisato.async.core.api.loop.Looper;

public final class AndroidModule_GetLooperFactory implements Factory<Looper> {
  private final AndroidModule module;

  private final Provider<HandlerLooper> looperProvider;

  public AndroidModule_GetLooperFactory(
      AndroidModule module, Provider<HandlerLooper> looperProvider) {
    this.module = module;
    this.looperProvider = looperProvider;
  }

  @Override
  public Looper get() {
    return Preconditions.checkNotNull(
        module.getLooper(looperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Looper provideInstance(
      AndroidModule module, Provider<HandlerLooper> looperProvider) {
    // Going through proxyGetLooper keeps the null check the same as in get().
    return proxyGetLooper(module, looperProvider.get());
  }

  public static AndroidModule_GetLooperFactory create(
      AndroidModule module, Provider<HandlerLooper> looperProvider) {
    return new AndroidModule_GetLooperFactory(module, looperProvider);
  }

  public static Looper proxyGetLooper(AndroidModule instance, HandlerLooper looper) {
    return Preconditions.checkNotNull(
        instance.getLooper(looper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
