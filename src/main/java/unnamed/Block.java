package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin block without arguments that gives a value. */
public interface Block<T> extends Function0<T> {
}
