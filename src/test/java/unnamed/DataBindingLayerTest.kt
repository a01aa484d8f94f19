package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.ralbenex.commont.databinding.DialogUnlockBinding
import com.ralbenex.commont.databinding.DialogUnlockBindingImpl
import com.zalnero.removal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A databinding layout (commont's dialog_unlock) bound to its binding class through the app-level mapper. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayerTest {

    @Test
    fun unlockDialogLayoutIsBoundToItsBindingAndTheFirstPassHidesTheObservedCards() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // DataBindingUtil asks androidx's DataBinderMapperImpl, which loads the commont mapper
        val binding = DataBindingUtil.inflate<DialogUnlockBinding>(LayoutInflater.from(context), R.layout.dialog_unlock, null, false)
        assertTrue(binding is DialogUnlockBindingImpl)
        val root = binding.root
        binding.executePendingBindings()

        assertSame(binding, DataBindingUtil.getBinding<DialogUnlockBinding>(root))
        // the tagged views are the binding's fields, in the layout's order
        assertSame(binding.launcherIcon, (root as ViewGroup).getChildAt(0))
        assertSame(binding.quaternaryCard, root.getChildAt(1))
        assertSame(binding.primaryCard, root.getChildAt(4))
        // the observables are unset, so the three observed cards are hidden; the fourth stays
        assertEquals(View.GONE, binding.primaryCard.visibility)
        assertEquals(View.GONE, binding.secondaryCard.visibility)
        assertEquals(View.GONE, binding.tertiaryCard.visibility)
        assertEquals(View.VISIBLE, binding.quaternaryCard.visibility)
        assertTrue(binding.primaryCard.hasOnClickListeners())
        assertTrue(binding.launcherIcon.hasOnClickListeners())
    }
}
