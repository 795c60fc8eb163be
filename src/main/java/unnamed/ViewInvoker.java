package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin one-argument function that sets up the view it is given. */
@SuppressWarnings("rawtypes")
public interface ViewInvoker extends Function1 {
}
