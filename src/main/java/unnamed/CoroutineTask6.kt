/*
 * Implements one two-argument suspend lambda class that holds many bodies and picks one by kind.
 * invoke builds a fresh instance through create and runs invokeSuspendRaw on it, and invokeSuspend
 * feeds resumed results back into that same method. Some kinds only return a captured Boolean or
 * its negation. The others run a two-step state machine on started: the first pass sets the flag
 * and calls one suspending function (IP bean update or refresh, a 3000 ms delay, session
 * readiness, InitManager initialization or an observable subscription), and a resumed pass
 * rethrows any failure and finishes. The refresh kind also publishes the fetched bean through
 * IpBean's shared fields and persists it on success.
 */
package unnamed

import android.app.Application
import com.ralbenex.analytics.ip.IpBean
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.databinding.BaseObservable
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda whose body is picked by [kind]. [started] is the resume flag for the
 * suspending bodies and holds the captured Boolean argument for the others.
 */
class CoroutineTask6(i: Int, u: Continuation<*>?, val kind: Byte): ContinuationLambda(i, u), Function2<Any?, Any?, Any?> {
    
    /**
     * Set to true just before the first suspending call, so a resumed pass goes straight to the
     * completion code. Instances made by create start at false unless their kind captures a
     * Boolean.
     */
    var started: Boolean = false
    
    /**
     * Makes a new instance of the same kind for one call, always with arity 2 and the given
     * completion. Kinds 1, 6, 11, 12, 13 and 14 store value cast to Boolean in started, so a
     * non-Boolean value there throws ClassCastException; the other kinds ignore value.
     */
    override fun create(value: Any?, u: Continuation<*>): Continuation<Unit> {
        val i: Int
        val u1: Continuation<*>?
        val i1: Byte
        return when (this.kind.toInt()) {
            1 -> {
                i1 = 1
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1).apply { started = value as Boolean }
            }
            10 -> {
                i1 = 10
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1)
            }
            8 -> {
                i1 = 8
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1)
            }
            11 -> {
                i1 = 11
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1).apply { started = value as Boolean }
            }
            12 -> {
                i1 = 12
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1).apply { started = value as Boolean }
            }
            13 -> {
                i1 = 13
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1).apply { started = value as Boolean }
            }
            2 -> {
                i1 = 2
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1)
            }
            9 -> {
                i1 = 9
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1)
            }
            7 -> {
                i1 = 7
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1)
            }
            3 -> {
                i1 = 3
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1)
            }
            4 -> {
                i1 = 4
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1)
            }
            6 -> {
                i1 = 6
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1).apply { started = value as Boolean }
            }
            14 -> {
                i1 = 14
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1).apply { started = value as Boolean }
            }
            0 -> {
                i1 = 0
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1)
            }
            else -> {
                // Any kind not listed, such as 5 or 20, yields an instance of kind 15, which
                // reaches the same else body in invokeSuspendRaw as the receiver's kind does.
                i1 = 15
                u1 = u
                i = 2
                CoroutineTask6(i, u1, i1)
            }
        }
    }
    
    /**
     * The body never runs on this instance but on a copy from create, so each call gets its own
     * started flag. p1 is cast to Boolean for the Boolean kinds and to CoroutineScope? otherwise,
     * and the body starts with Unit as its incoming result.
     */
    operator override fun invoke(p1: Any?, p2: Any?): Any? {
        val x = Unit
        
        return when (kind.toInt()) {
            // Example: kind 1 called with true gets a copy whose started is true, and
            // invokeSuspendRaw then returns false.
            1 -> (create(p1 as Boolean, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            10 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            8 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            11 -> (create(p1 as Boolean, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            12 -> (create(p1 as Boolean, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            13 -> (create(p1 as Boolean, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            2 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            9 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            7 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            3 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            4 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            6 -> (create(p1 as Boolean, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            14 -> (create(p1 as Boolean, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            0 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask6).invokeSuspendRaw(x)
        }
    }
    
    /**
     * A failed Result is wrapped with ContinuationLambda.failure and a successful one is
     * unwrapped, so the throwIfFailure check in each body sees the failure on the resumed pass.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    /**
     * Runs the body for kind and returns its value, or COROUTINE_SUSPENDED when a suspending call
     * has parked the coroutine; that callee later resumes through invokeSuspend, which re-enters
     * here with started already true.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        val z = DispatcherHolder.Companion
        // Completion value for the suspending kinds; it stays Unit unless the suspending call
        // reports suspension.
        var j: Any? = Unit
        val qd = COROUTINE_SUSPENDED
        var t: Any?
        var n: Any?
        val x = null
        
        when (kind.toInt()) {
            // Kind 1 negates the captured Boolean, so false becomes true; kinds 11, 12, 13, 6 and
            // 14 below return it unchanged.
            1 -> {
                throwIfFailure(result)
                return !started
            }
            // Kind 10 first loads the cached bean into IpBean.cacheBean and then awaits
            // updateIpBean; kind 8 below does the same without loading the cache.
            10 -> {
                if (started) {
                    if (started) {
                        throwIfFailure(result)
                    }
                    else {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        j = null
                    }
                }
                else {
                    throwIfFailure(result)
                    val companion: IpBeanCompanion = IpBean.Companion
                    IpBean.cacheBean = IpBeanCompanion.loadCachedIpBean()
                    started = true
                    // If updateIpBean finishes without suspending, j keeps Unit and the body
                    // completes on this same pass.
                    if (companion.updateIpBean(this) == qd) j = qd
                }
                return j
            }
            8 -> {
                if (started) {
                    if (started) {
                        throwIfFailure(result)
                    }
                    else {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        j = null
                    }
                }
                else {
                    throwIfFailure(result)
                    val companion: IpBeanCompanion = IpBean.Companion
                    started = true
                    if (companion.updateIpBean(this) == qd) j = qd
                }
                return j
            }
            11 -> {
                throwIfFailure(result)
                return started
            }
            12 -> {
                throwIfFailure(result)
                return started
            }
            13 -> {
                throwIfFailure(result)
                return started
            }
            // Kind 2 only waits 3000 ms through DelayUtils.delay and then completes with Unit.
            2 -> {
                if (started) {
                    if (started) {
                        throwIfFailure(result)
                    }
                    else {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        j = null
                    }
                }
                else {
                    throwIfFailure(result)
                    started = true
                    if (DelayUtils.delay(3000L, this) == qd) j = qd
                }
                return j
            }
            // Kind 9 gets a bean from refreshIpBean; the value comes from the call itself when it
            // completes at once, or from result after a resume.
            9 -> {
                if (started) {
                    if (!started) {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwIfFailure(result)
                    n = result
                } else {
                    throwIfFailure(result)
                    val companion: IpBeanCompanion = IpBean.Companion
                    started = true
                    n = companion.refreshIpBean(this)
                    if (n == qd) return qd
                }
                // The fetched value becomes IpBean.ipBean even when it is null; the null case is
                // then replaced by the cached bean.
                IpBean.ipBean = n as IpBean?
                LogUtils.info("test_", IpBean.ipBean)
                if (IpBean.ipBean == null) {
                    IpBean.ipBean = IpBeanCompanion.loadCachedIpBean()
                }
                else {
                    val bean = IpBean.ipBean
                    // Only a bean whose isSuccess is true is written to BeanStorage under the key
                    // IpBean; a failed bean stays in memory but is not stored.
                    if (bean != null && bean.isSuccess()) {
                        try {
                            BeanStorage.storage.encode("IpBean", bean)
                        } catch (e: Exception) {
                            // Storage errors are logged and swallowed so the refresh still
                            // completes, but cancellation is rethrown so it propagates.
                            if (e is CancellationException) {
                                throw e
                            }
                            LogUtils.error("test_", e)
                        }
                    }
                }
                return j
            }
            // Kinds 7, 3 and 4 share one body: fetch the session from the DispatcherHolder
            // companion and wait on its awaitReady.
            7 -> {
                if (started) {
                    if (started) {
                        throwIfFailure(result)
                    }
                    else {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        j = null
                    }
                }
                else {
                    throwIfFailure(result)
                    val holder = z.getSession()
                    started = true
                    if (holder.awaitReady(this) == qd) j = qd
                }
                return j
            }
            3 -> {
                if (started) {
                    if (started) {
                        throwIfFailure(result)
                    }
                    else {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        j = null
                    }
                }
                else {
                    throwIfFailure(result)
                    val holder = z.getSession()
                    started = true
                    if (holder.awaitReady(this) == qd) j = qd
                }
                return j
            }
            4 -> {
                if (started) {
                    if (started) {
                        throwIfFailure(result)
                    }
                    else {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        j = null
                    }
                }
                else {
                    throwIfFailure(result)
                    val holder = z.getSession()
                    started = true
                    if (holder.awaitReady(this) == qd) j = qd
                }
                return j
            }
            6 -> {
                throwIfFailure(result)
                return started
            }
            14 -> {
                throwIfFailure(result)
                return started
            }
            // Kind 0 records stage 23 in StartupConfig and then runs InitManager initialization.
            0 -> {
                if (started) {
                    if (started) {
                        throwIfFailure(result)
                    }
                    else {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        j = null
                    }
                }
                else {
                    throwIfFailure(result)
                    // The stage is set before the null check, so it changes even when the lines
                    // below throw.
                    StartupConfig.stage = 23
                    val manager = InitManager.instance
                    // A missing InitManager.instance is reported through
                    // Checks.throwUninitialized; the NullPointerException after it covers the case
                    // where that call returns.
                    if (manager == null) {
                        Checks.throwUninitialized("instance")
                        throw NullPointerException()
                    }
                    // started is set only after the instance check, so a throw leaves this
                    // instance still at its first step.
                    started = true
                    if (manager.initialize(this) == qd) j = qd
                }
                return j
            }
            else -> {
                // Kind 15 and every unlisted kind; on resume the value delivered through
                // invokeSuspend is returned as the result.
                n = result
                if (started) {
                    if (started) {
                        throwIfFailure(result)
                    }
                    else {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        n = null
                    }
                } else {
                    throwIfFailure(result)
                    // The upstream observable is mapped with ServiceDispatcher(5) before
                    // subscribing; the cast to BaseObservable throws ClassCastException if
                    // upstream is another type.
                    val mapped = (BeanStorage.intObservables.upstream as BaseObservable).map(ServiceDispatcher(5))
                    started = true
                    // The waiter wraps the intercepted continuation of this lambda, and
                    // initCancellability runs before subscribe, so the waiter is set up before any
                    // value can arrive.
                    val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                    waiter.initCancellability()
                    mapped.subscribe(ContinuationObserver(waiter))
                    // The waiter's result is returned as is; when it is COROUTINE_SUSPENDED, the
                    // value later arrives through invokeSuspend.
                    n = waiter.getResult()
                    if (n == qd) n = qd
                }
                return n
            }
        }
    }
}
