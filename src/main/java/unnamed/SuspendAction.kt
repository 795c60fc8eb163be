package unnamed

/** What [SuspendDelegate] hands its arguments to. */
interface SuspendAction {
    /**
     * Being suspend, it can only be called from a coroutine or another suspend function.
     */
    suspend fun delegateSuspend(args: OnSuspendDelegateArgs)
}

/** The arguments a [SuspendAction] receives. */
interface OnSuspendDelegateArgs

/** Arguments wrapped together with the delegate that passed them on. */
class SuspendDelegateForwarder(
    @JvmField val args: OnSuspendDelegateArgs,
    @JvmField val delegate: SuspendDelegate,
) : OnSuspendDelegateArgs
