package coroutines.intrinsics

import kotlin.coroutines.Continuation
import runtime.coroutines.impl.internal.SuspendableContinuation

/**
 * Returns the intercepted continuation when this one provides it, otherwise this continuation.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? SuspendableContinuation)?.intercepted() as? Continuation<T> ?: this
