/*
 * Static helpers for building, inspecting and cancelling coroutine scopes. New scopes are built as
 * ContextScope instances over a context. newScope uses a SupervisorJobs job plus the IO
 * dispatcher, and withJob keeps any Job already present. Cancellation looks up the scope's Job,
 * and the error variant first wraps the message and cause into a CancellationException. The mask
 * overloads null out omitted arguments before delegating to the full methods. withScope runs a
 * block inside a ScopeCoroutine tied to the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;

import java.util.concurrent.CancellationException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineContexts {
    public static final void cancel(@NotNull CoroutineScope $this$cancel, @Nullable CancellationException cause) {
        // A scope without a Job has nothing to cancel, so this fails fast with
        // IllegalStateException instead of doing nothing.
        Job job = $this$cancel.getCoroutineContext().get(Job.Key);
        if (job == null) {
            String message = "Scope cannot be cancelled because it does not have a job: " + $this$cancel;
            throw new IllegalStateException(message.toString());
        }
        job.cancel(cause);
    }

    public static void cancelWithError(CoroutineScope coroutineScope, String error, Throwable errorCause, int mask, Object marker) {
        // Bit 2 of mask marks errorCause as omitted, so it becomes null before the real call.
        if ((mask & 2) != 0) {
            errorCause = null;
        }
        CoroutineContexts.cancelWithError(coroutineScope, error, errorCause);
    }

    @Nullable
    public static final <R> Object withScope(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, @NotNull Continuation<? super R> $completion) {
        // The ScopeCoroutine shares the caller's context and resumes the caller's continuation
        // when the block finishes.
        ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>($completion.getContext(), $completion);
        Object result = CoroutineRunner.run(scopeCoroutine, scopeCoroutine, block);
        // Only a suspended result is reported to the debug probes; a direct result is returned
        // unchanged.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    public static void cancel(CoroutineScope coroutineScope, CancellationException cause, int mask, Object marker) {
        // Bit 1 of mask marks cause as omitted, so the scope is cancelled with a null cause.
        if ((mask & 1) != 0) {
            cause = null;
        }
        CoroutineContexts.cancel(coroutineScope, cause);
    }

    public static void noop(CoroutineScope coroutineScope) {}

    @Nullable
    public static final Object unsupported(@NotNull Continuation $completion) {
        InlineMarker.mark(3);
        // Always throws a NullPointerException.
        throw null;
    }

    @NotNull
    public static final CoroutineScope newScope() {
        // Both elements are added into one context, so the scope gets that job and that dispatcher
        // together.
        return new ContextScope(SupervisorJobs.supervisorJob(null, 1, null).plus(IoDispatcher.dispatcher()));
    }

    public static final void cancelChildren(@NotNull CoroutineScope $this$cancelChildren) {
        CoroutineScopes.cancelChildren($this$cancelChildren.getCoroutineContext());
    }

    @Nullable
    public static final Object getContext(@NotNull Continuation<? super CoroutineContext> $completion) {
        // Returns the caller's context directly and never suspends.
        return $completion.getContext();
    }

    public static final void cancelWithError(@NotNull CoroutineScope $this$cancelWithError, @NotNull String error, @Nullable Throwable errorCause) {
        cancel($this$cancelWithError, CoroutineCancellations.createCancellationException(error, errorCause));
    }

    @NotNull
    public static final CoroutineScope plus(@NotNull CoroutineScope $this$plus, @NotNull CoroutineContext context) {
        // Elements of the given context replace same-key elements already in the scope's context,
        // for example a new dispatcher overrides the old one.
        return new ContextScope($this$plus.getCoroutineContext().plus(context));
    }

    public static final boolean isActive(@NotNull CoroutineScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        // A scope with no Job is reported as active, since nothing can have cancelled it.
        return job != null ? job.isActive() : true;
    }

    @NotNull
    public static final CoroutineScope withJob(@NotNull CoroutineContext $this$withJob) {
        CoroutineContext coroutineContext = $this$withJob;
        // A new job is added only when none exists, so an existing Job and its parent link are
        // kept.
        if (coroutineContext.get(Job.Key) == null) {
            coroutineContext = coroutineContext.plus(CoroutineScopes.newJob(null, 1, null));
        }
        return new ContextScope(coroutineContext);
    }
}
