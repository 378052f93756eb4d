/*
 * Checks intercepted(). With a ContinuationInterceptor in the context, it returns whatever
 * interceptContinuation gives, on repeated calls too. Without one, it returns the continuation
 * itself, both for a SuspendableContinuation and for a plain Continuation.
 */
package coroutines.intrinsics

import org.junit.Assert.assertSame
import org.junit.Test
import runtime.coroutines.impl.internal.SuspendableContinuation
import kotlin.coroutines.*

class IntrinsicsTest {
    // Builds a SuspendableContinuation with the given context and a resumeWith that does nothing,
    // since these tests never resume it.
    private fun cont(ctx: CoroutineContext) = object : SuspendableContinuation() {
        override val context = ctx
        override fun resumeWith(result: Result<Any?>) {}
    }

    @Test fun interceptedUsesInterceptor() {
        val wrapped = Continuation<Any?>(EmptyCoroutineContext) {}
        val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interceptContinuation(continuation: Continuation<T>) = wrapped as Continuation<T>
        }
        val c = cont(interceptor)
        assertSame(wrapped, c.intercepted())
        assertSame(wrapped, c.intercepted())
    }

    @Test fun interceptedWithoutInterceptorIsSelf() {
        val c = cont(EmptyCoroutineContext)
        assertSame(c, c.intercepted())
        val plain = Continuation<Int>(EmptyCoroutineContext) {}
        assertSame(plain, plain.intercepted())
    }
}
