/*
 * Stateless Timer implementation, built through its empty injectable constructor.
 */
package org.brisato.async.java.timer;

import javax.inject.Inject;

import org.brisato.async.core.api.timer.Timer;

public class JavaTimer implements Timer {

    @Inject
    public JavaTimer() {
    }

}
