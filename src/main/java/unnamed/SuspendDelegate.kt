/*
 * Implements SuspendAction by handing each call to another SuspendAction, adding itself alongside
 * the incoming arguments.
 */
package unnamed

/**
 * 把收到的参数连同本实例一起包装后，交给 [action] 执行
 */
class SuspendDelegate(
    @JvmField val action: SuspendAction, @JvmField val block: (
        args: OnSuspendDelegateArgs,
        load: Any,
    ) -> Unit,
) : SuspendAction {

    override suspend fun delegateSuspend(args: OnSuspendDelegateArgs) {
        // The call suspends and throws exactly as the inner action does.
        action.delegateSuspend(SuspendDelegateForwarder(args, this))
    }
}
