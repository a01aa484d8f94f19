/*
 * Plays a shake on host.shakeOffset through an animatable created from its current value. It
 * animates to 6 unless the value is already 6, swings to -6 with a three-fold repeat spec, then
 * returns to 0 unless the value already rests at 0. Before each suspending step it stores
 * animatable, spec, amplitude and moved in fields and sets label to 1, 2 or 3. A resume restores
 * those fields and continues after that step. Each step gets a ComposeLambda7 tagged 1, 2 or 3.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SpringAnimContinuation(
    vm: ModeSelectViewModel,
    cont: u93?
) : e4f(1, cont), mf6 {

    var amplitude = 0.0f
    var animatable: AnimatedValue2? = null
    var spec: xzf? = null
    /**
     * moved becomes 1 once the move to 6 has run and is passed as a flag to the swing. It stays 0
     * when the starting value already equals 6.
     */
    var moved = 0
    /**
     * label is 0 at start, 1 after the move to 6, 2 after the swing and 3 after the return to 0.
     */
    var label: Byte = 0
    val host: ModeSelectViewModel = vm

    override fun create(result: u93): u93 {
        return SpringAnimContinuation(host, result)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as u93) as SpringAnimContinuation).invokeSuspend(s6g.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label.toInt()
        val owner = host
        val suspended = COROUTINE_SUSPENDED
        // These locals shadow the fields so each path works on one set of values; the fields are
        // written only just before a suspending call.
        var moved = 0
        var amplitude = 0.0f
        var spec: xzf? = null
        var animatable: AnimatedValue2? = null
        run animations@{
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            d1j.e(result)
                            return s6g.a
                        }
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming from the swing skips past it to the final check.
                    moved = this.moved
                    amplitude = this.amplitude
                    spec = this.spec
                    animatable = this.animatable
                    d1j.e(result)
                    return@animations
                }
                // Resuming from the first move continues into the swing with moved set to 1.
                amplitude = this.amplitude
                spec = this.spec
                animatable = this.animatable
                d1j.e(result)
                moved = 1
            } else {
                d1j.e(result)
                animatable = ComposeHelpers.createState(30, owner.shakeOffset.floatValue, 0.0f)
                moved = 0
                spec = usl.l(100, 0, null, 6)
                val current = (animatable!!.valueState.value as Number).toFloat()
                amplitude = 6.0f
                if (current != 6.0f) {
                    val callback = ComposeLambda7(owner, 1)
                    this.animatable = animatable
                    this.spec = spec
                    this.amplitude = 6.0f
                    this.moved = 0
                    this.label = 1
                    if (LaunchHelper.animateWithDefaults(animatable, 6.0f, spec, false, callback, this, 4) === suspended) {
                        return suspended
                    }
                    amplitude = 6.0f
                    moved = 1
                }
            }
            // Swing to the opposite side, repeated three times.
            val target = -amplitude
            // The repeat wraps the base spec built by usl.l(100, 0, null, 6), with 3 as its count.
            val repeatSpec = usl.f(3, spec, 0L, 8)
            val callback = ComposeLambda7(owner, 2)
            this.animatable = animatable
            this.spec = spec
            this.amplitude = amplitude
            this.moved = moved
            this.label = 2
            if (LaunchHelper.animate(animatable, target, repeatSpec, moved != 0, callback, this) === suspended) {
                return suspended
            }
        }
        // The return step is skipped when the swing already ended at 0. The animatable and spec
        // fields are cleared first, because the label 3 resume only returns s6g.a and reads
        // neither.
        if ((animatable!!.valueState.value as Number).toFloat() != 0.0f) {
            val callback = ComposeLambda7(owner, 3)
            this.animatable = null
            this.spec = null
            this.amplitude = amplitude
            this.moved = moved
            this.label = 3
            if (LaunchHelper.animate(animatable, 0.0f, spec, true, callback, this) === suspended) {
                return suspended
            }
        }
        return s6g.a
    }
}
