package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import com.ralbenex.database.bean.MaterialTypeBean
import com.ralbenex.database.bean.MuscleBean
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement.Center
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.commont.utils.ListScrollUtils
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The Compose calls the muscle panel's Java composables (MuscleUiKt's list, MuscleCard's material
 * types) make that Java can't name (their Dp and Color parameters give them mangled names, a
 * LazyRow's content is a Kotlin receiver lambda): dp as a plain float, colours packed. Hands on to
 * Compose.
 */
object MuscleUiParts {
    /** ShadowModifiers.shadow(modifier, elevation, shape, false): the card's shadow, not clipped. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier =
        modifier.shadow(elevation.dp, shape, false)

    /** The name strip's background: a left-to-right gradient between the two packed colours. */
    @JvmStatic
    fun gradientBackground(modifier: Modifier, start: Long, end: Long): Modifier =
        modifier.background(Brush.horizontalGradient(listOf(Color(start.toULong()), Color(end.toULong()))))

    /**
     * The items' spacing from a list state (rememberItemSpacing / AnimationUtils.animateFloat):
     * how the state would change it is not in the tree, so the base spacing (a reading).
     */
    @JvmStatic
    fun itemSpacing(state: LazyListState, base: Float): Float = base

    /** For ComposeUtils4.lazyRow / renderPanelOutlined, Compose's LazyRow. */
    @JvmStatic
    fun lazyRow(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues?, arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical, content: (LazyListScope) -> Unit, composer: Composer,
    ) {
        val row: @androidx.compose.runtime.Composable () -> Unit = {
            LazyRow(
                modifier = modifier, state = state, contentPadding = contentPadding ?: PaddingValues(),
                horizontalArrangement = arrangement, verticalAlignment = alignment, content = { content(this) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The material type row's items (ListContentLambda kind 6): one label a type, selected
     * at selectedIndex, its dot while showDot says so, a click handing (index, type) on.
     */
    @JvmStatic
    fun typeItems(
        list: List<*>, selectedIndex: Int, onClick: (Any?, Any?) -> Any?, showDot: (Any?) -> Any?,
    ): (LazyListScope) -> Unit = { scope ->
        scope.items(list.size) { index ->
            val bean = list[index] as MaterialTypeBean
            MuscleCard.MaterialTypeLabel(bean, showDot(bean) as Boolean, index == selectedIndex, { onClick(index, bean) }, currentComposer, 0)
        }
    }

    /** Runs a composable block on the Java caller's composer (its changed flags are the block's own). */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, block: @androidx.compose.runtime.Composable () -> Unit) {
        (block as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * MuscleCacheUi.drawMuscleCache (the card's cache state over its box: the VIP mark, the
     * download badge, the spinner), which Java calls without its box receiver and with a packed colour.
     */
    @JvmStatic
    fun muscleCache(box: BoxScope, bean: MuscleBean, animColor: Long, isTop: Boolean, composer: Composer) =
        compose(composer) { with(box) { drawMuscleCache(bean, Color(animColor.toULong()), isTop) } }

    /**
     * SexSwitch.draw (the source form's sex.SexSwitch): the muscles' sex, men's above
     * women's, the chosen one in the app's blue; a tap on the other one hands its value on.
     */
    @JvmStatic
    fun sexSwitch(modifier: Modifier, isMale: Boolean, onSexChange: (Any?) -> Any?, composer: Composer) = compose(composer) {
        Column(modifier, verticalArrangement = Center) {
            listOf<Pair<Boolean, Int>>(true to R.string.muscle_sex_male, false to R.string.muscle_sex_female).forEach { (male, label) ->
                Text(
                    stringResource(label),
                    Modifier.clickable(enabled = male != isMale) { onSexChange(male) }.padding(vertical = 4.dp),
                    color = if (male == isMale) Color(0xFF3EB2FF) else Color(0xFF929292),
                    fontSize = 12.sp,
                )
            }
        }
    }

    /**
     * StateLambdas kind 5 with EffectUtils.launchEffect (the source form's network
     * effect): while the list is shown, each reconnect bumps the counter, so the cards ask for their
     * pictures again.
     */
    @JvmStatic
    fun networkEffect(counter: MutableIntState, composer: Composer) = compose(composer) {
        DisposableEffect(Unit) {
            val listener = object : ConnectionListener {
                override fun onDisconnected() {}

                override fun onConnected(type: NetworkType?) {
                    counter.intValue += 1
                }
            }
            NetworkUtils.register(listener)
            onDispose { NetworkUtils.unregister(listener) }
        }
    }

    /**
     * MuscleListItems (the source form's items block): one card a muscle, keyed by its id;
     * a card's click goes to the state, which scrolls the list to it when it takes the click.
     */
    @JvmStatic
    fun muscleItems(
        scope: CoroutineScope, onClick: (Any?, Any?) -> Any?, listState: LazyListState, owner: collection.CollectionOwner,
        counter: MutableIntState, list: List<*>, highlight: Boolean,
    ): (LazyListScope) -> Unit = { lazyScope ->
        lazyScope.items(list.size, key = { (list[it] as MuscleBean).id }) { index ->
            val bean = list[index] as MuscleBean
            MuscleCard.MuscleItemCard(owner, scope, highlight, counter.intValue, index, bean, { clicked: Any? ->
                onClick(clicked, { scope.launch { ListScrollUtils.scrollTo(listState, index) } ; Unit })
                Unit
            }, currentComposer, 0)
        }
    }
}
