package com.ixbedor.aspect.connector;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Context of a single request, carrying a lock and a condition that is
 * signalled when the request's work is complete.
 */
public abstract class RequestContext {

    /**
     * Callers must hold this lock when waiting on or signalling workComplete, since Condition
     * methods require the owning lock to be held.
     */
    public final Lock lock = new ReentrantLock();
    public final Condition workComplete = lock.newCondition();

    public abstract String getApplicationName();
    
    public abstract String getModuleName();
    
}
