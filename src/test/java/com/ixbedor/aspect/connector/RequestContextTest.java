/*
 * Checks that a RequestContext subclass exposes a lock and a workComplete condition that one
 * thread can wait on and another can signal. The test thread waits on a latch until the waiter
 * holds the lock, then sets done and signals under the same lock. The waiter's loop rechecks done
 * after each wakeup, and the five-second timeouts keep a hang from stalling the run.
 */
package com.ixbedor.aspect.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class RequestContextTest {

    /**
     * A subclass with fixed names; done is the condition predicate, read and written only while
     * lock is held.
     */
    static class OrderRequest extends RequestContext {
        boolean done;

        public String getApplicationName() {
            return "shop";
        }

        public String getModuleName() {
            return "orders";
        }
    }

    @Test
    public void waiterWakesWhenWorkCompleteIsSignalled() throws Exception {
        final OrderRequest request = new OrderRequest();
        final CountDownLatch waiting = new CountDownLatch(1);
        // A one-element array lets the anonymous thread report its result through a final local
        // variable.
        final boolean[] woke = new boolean[1];
        Thread waiter = new Thread() {
            public void run() {
                request.lock.lock();
                try {
                    waiting.countDown();
                    while (!request.done) {
                        request.workComplete.await();
                    }
                    woke[0] = true;
                } catch (InterruptedException e) {
                } finally {
                    request.lock.unlock();
                }
            }
        };
        waiter.start();
        assertTrue(waiting.await(5, TimeUnit.SECONDS));
        // The latch was counted down while the waiter held the lock, so this lock call waits until
        // await releases it, and the signal cannot be sent before the waiter is waiting.
        request.lock.lock();
        try {
            request.done = true;
            request.workComplete.signal();
        } finally {
            request.lock.unlock();
        }
        waiter.join(5000);
        // If the thread is still alive after the five-second join, it was never woken.
        assertFalse(waiter.isAlive());
        assertTrue(woke[0]);
        assertEquals("shop", request.getApplicationName());
        assertEquals("orders", request.getModuleName());
    }
}
