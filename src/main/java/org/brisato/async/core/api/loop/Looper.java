/*
 * Declares the one operation for handing a Runnable to a loop.
 */
package org.brisato.async.core.api.loop;

public interface Looper {

    void post(Runnable runnable);

}
