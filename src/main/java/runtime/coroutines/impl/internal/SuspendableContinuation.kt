/*
 * Continuation base that wraps itself once with the context's interceptor, or uses itself if there
 * is none, and caches the result for later calls.
 */
package runtime.coroutines.impl.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

abstract class SuspendableContinuation : Continuation<Any?> {
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> = intercepted
        ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
