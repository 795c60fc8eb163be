package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;

/**
 * A coroutine whose result a blocked thread waits for (kotlinx keeps its own private): joinBlocking
 * runs the event loop's tasks, if the dispatcher is one, and parks until the coroutine completes.
 */
public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
    private final Thread blockedThread;
    private final CoroutineDispatcher dispatcher;

    public BlockingCoroutine(CoroutineContext context, Thread blockedThread, CoroutineDispatcher dispatcher) {
        super(context, true, true);
        this.blockedThread = blockedThread;
        this.dispatcher = dispatcher;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }

    public Object joinBlocking() throws InterruptedException {
        EventLoop eventLoop = dispatcher instanceof EventLoop ? (EventLoop) dispatcher : null;
        while (!isCompleted()) {
            long parkNanos = eventLoop != null ? eventLoop.processNextEvent() : Long.MAX_VALUE;
            if (Thread.interrupted()) {
                InterruptedException interrupted = new InterruptedException();
                cancelCoroutine(interrupted);
                throw interrupted;
            }
            if (isCompleted()) {
                break;
            }
            LockSupport.parkNanos(this, parkNanos);
        }
        Throwable failure = getCompletionExceptionOrNull();
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return getCompletedInternal$kotlinx_coroutines_core();
    }
}
