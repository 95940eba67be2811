/*
 * Builds HandlerLooper instances from a Context provider. Both get() and provideInstance create a
 * new HandlerLooper, each with its own Handler, on every call, with no caching. newHandlerLooper
 * skips the provider when the caller already has a Context.
 */
package org.brisato.async.android.loop;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlerLooper_Factory implements Factory<HandlerLooper> {
  private final Provider<Context> contextProvider;

  public HandlerLooper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HandlerLooper get() {
    // A null Context from the provider fails in the HandlerLooper constructor.
    return new HandlerLooper(contextProvider.get());
  }

  public static HandlerLooper provideInstance(Provider<Context> contextProvider) {
    return new HandlerLooper(contextProvider.get());
  }

  public static HandlerLooper_Factory create(Provider<Context> contextProvider) {
    return new HandlerLooper_Factory(contextProvider);
  }

  public static HandlerLooper newHandlerLooper(Context context) {
    return new HandlerLooper(context);
  }
}
