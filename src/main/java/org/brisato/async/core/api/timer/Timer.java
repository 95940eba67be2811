/*
 * Empty marker interface that Dagger binds to a concrete timer.
 */
package org.brisato.async.core.api.timer;

public interface Timer {
}
