package unnamed;

public final class CoroutineRunnerKt {
    public static Object runInContextDefault$default(CoroutineContext coroutineContext, Function2 function2, int mask, Object ignored) throws InterruptedException {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        return BlockingBuilder.runBlocking(coroutineContext, function2);
    }

    public static final <T> T runInContext(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) throws InterruptedException {
        CoroutineDispatcher fallbackDispatcher;
        Thread thread = Thread.currentThread();
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) coroutineContext.get(ContinuationInterceptor.INSTANCE);
        if (continuationInterceptor == null) {
            fallbackDispatcher = Dispatchers.Default.dispatcher();
            coroutineContext = CoroutineUtilsKt.newCoroutineContext(RootScope.INSTANCE, coroutineContext.plus(fallbackDispatcher));
        } else {
            CoroutineDispatcher coroutineDispatcher = continuationInterceptor instanceof CoroutineDispatcher ? (CoroutineDispatcher) continuationInterceptor : null;
            if (coroutineDispatcher != null) {
                CoroutineDispatcher coroutineDispatcher2 = coroutineDispatcher.isDispatchable() ? coroutineDispatcher : null;
                fallbackDispatcher = coroutineDispatcher2 == null ? Dispatchers.Default.fallbackDispatcher() : coroutineDispatcher2;
            } else {
                fallbackDispatcher = Dispatchers.Default.fallbackDispatcher();
            }
            coroutineContext = CoroutineUtilsKt.newCoroutineContext(RootScope.INSTANCE, coroutineContext);
        }
        BlockingCoroutine blockingCoroutine = new BlockingCoroutine(coroutineContext, thread, fallbackDispatcher);
        blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, function2);
        return (T) blockingCoroutine.joinBlocking();
    }
}
