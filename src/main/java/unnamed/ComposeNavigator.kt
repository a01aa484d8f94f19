package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Navigator whose destinations show composable content.
 */
@zba("composable")
public class ComposeNavigator : aca() {

    public val c_3: MutableState<Boolean> = mutableStateOf(false)

    override fun a(): faa = qy2(this, f1i.c_3)

    override fun d(entries: List<p9a>, navOptions: zaa) {
        entries.forEach { entry ->
            val state = b()
            // Skip an entry that is already transitioning and still on the back stack.
            val containedInTransitionCalc = state.c.value.any { it === entry }
            val containedInBackStack = containedInTransitionCalc && state.e.a.value.any { it === entry }
            // Entries are matched by identity (===), not by equals.
            if (!containedInBackStack) {
                // Mark the current top of the back stack as transitioning along with the new entry.
                val fakeValue = state.e.a.value.lastOrNull()
                if (fakeValue != null) {
                    state.c.m(null, mxd.k(state.c.value, fakeValue))
                }
                state.c.m(null, mxd.k(state.c.value, entry))
                state.f(entry)
            }
        }
        // c_3 is false after a navigate and true after a pop.
        c_3.value = false
    }

    override fun e(popUpTo: p9a, savedState: Boolean) {
        b().e(popUpTo, savedState)
        c_3.value = true
    }

    public fun g(entry: p9a) {
        val state = b()
        // state.c is updated before the back stack check, so this update stays in place even when
        // the method throws.
        state.c.m(null, mxd.k(state.c.value, entry))
        // Only an entry still on the back stack can be moved back to STARTED.
        if (state.h.b.f.contains(entry)) {
            entry.m = bp8.STARTED
            entry.b()
        } else {
            throw IllegalStateException("Cannot transition entry that is not in the back stack")
        }
    }
}
