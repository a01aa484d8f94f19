/*
 * Provides the Compose UI for update notes along with several reflective and flow helpers.
 * UpdateNotesContent shows a title row with an icon button, a horizontal tab list kept in step
 * with a pager over diff, one page per entry, and an action button. That button passes the pager's
 * current page to update. createProxyFromMap resolves the map keys to declared methods, and
 * createProxy wraps the map in a dynamic interface instance whose hashCode and toString are
 * computed lazily. The remaining helpers build a drop flow and emit a value before aborting a
 * flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composable
import com.zalnero.removal.R
import kotlinx.coroutines.flow.internal.AbortFlowException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import androidx.paging.Pager

@Composable
fun UpdateButton(modifier: Modifier2, badge: BadgeInfo, onClick: () -> Unit) {
        // The height is fixed at 50 before the button fills the full available width.
        AppButton(
          onClick = onClick,
          modifier = SizeModifiers.fillWidth(
            SizeModifiers.height(modifier, 50f)
          , 1f),
          shape = Shapes.button,
          colors = buttonColors(
            ColorUtils.fromLong(4282217471L),
            Colors.white,
            ColorUtils.fromInt(2134733823),
            ColorUtils.fromInt(Int.MAX_VALUE),
          ),
          contentPadding = Paddings.values(2, 20f, 0f),
          content = {
            BadgeLabel(badge)
          },
        )
}
@Composable
fun UpdateNotesContent(
  modifier: Modifier2,
  diff: List<*>,
  onUpdate: () -> Unit,
  update: (Int) -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangements.top,
    horizontalAlignment = Alignments.start,
  ) {
    Row(
      modifier = SizeModifiers.fillWidth(EmptyModifier, 1f),
      horizontalArrangement = Arrangements.spaceBetween,
      verticalAlignment = Alignments.centerVertically,
    ) {
      AppText(
              localizedString(R.string.update_notes_title),
              Paddings.symmetric(EmptyModifier, 16f, 0f, 2),
              Palette.title,
              fontSize = TextUnits.sp(18),
              fontWeight = FontWeights.bold,
      )
      AppIconButton(
        onClick = onUpdate,
        content = {
          HeaderIcon()
        },
      )
    }
    // The count lambda reads diff.size, so an empty diff gives a pager with zero pages.
    val pagerState = rememberPageState(pageCount = { diff.size })
    // SDK 29+ uses a blend-mode filter, older versions a PorterDuff one
    val activeFilter: TintFilter = remember {
      val color = Colors.white
      val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
        BlendFilterApi29.ensureAvailable()
        BlendFilterApi29.create(ColorUtils.toArgb(color), BlendModes.toBlendMode(5))
      } else {
        PorterDuffColorFilter(ColorUtils.toArgb(color), BlendModes.toPorterDuffMode(5))
      }
      TintColorFilter(color, 5, filter)
    }
    // This is built the same way as activeFilter, only with a different color.
    val inactiveFilter: TintFilter = remember {
      val color = ColorUtils.fromLong(2148472618L)
      val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
        BlendFilterApi29.ensureAvailable()
        BlendFilterApi29.create(ColorUtils.toArgb(color), BlendModes.toBlendMode(5))
      } else {
        PorterDuffColorFilter(ColorUtils.toArgb(color), BlendModes.toPorterDuffMode(5))
      }
      TintColorFilter(color, 5, filter)
    }
    val scope = rememberTaskScope()
    val listState = rememberListState()
    // This starts syncTabRow with the pager and list states remembered above, so both must exist
    // before this call.
    LaunchEffect(Unit) {
      syncTabRow(pagerState, listState)
    }
    HorizontalList(
      modifier = Paddings.sides(SizeModifiers.fillWidth(EmptyModifier, 1f), 16f, 6f, 16f, 16f),
      state = listState,
      horizontalArrangement = SpacedArrangement(12f, true) { size, layoutDirection ->
        alignToStart(size, layoutDirection)
      },
      content = {
        noteTabs(diff, pagerState, scope, activeFilter, inactiveFilter)
      },
    )
    Pager(
      state = pagerState,
      modifier = LayoutModifiers.weight(1f, false, Paddings.symmetric(EmptyModifier, 16f, 0f, 2)),
      pageContent = { page ->
        NotePage(diff, page)
      },
    )
    AppButton(
      onClick = { update(pagerState.currentPage) },
      modifier = SizeModifiers.fillWidth(
        SizeModifiers.widthIn(
          Paddings.symmetric(AlignElement(Alignments.centerHorizontally), 16f, 0f, 2),
          0f, 375f, 1,
        ),
      1f),
      shape = Shapes.button,
      colors = Palette.colorsOf(4, Palette.container, Colors.white),
      content = {
        ActionLabel()
      },
    )
  }
}
internal fun createProxy(
  interfaceType: Class<*>,
  propertySchema: Map<String, Any>,
  methods: List<Method>,
): Any {
  // Both values are lazy, so each proxy computes its hash and string on first use and then reuses
  // them.
  val hashCodeValue = lazy { proxyHashCode(propertySchema) }
  val toStringValue = lazy { proxyToString(interfaceType, propertySchema) }
  // Proxy.newProxyInstance throws IllegalArgumentException when interfaceType is not an interface.
  return Proxy.newProxyInstance(
    interfaceType.classLoader,
    arrayOf(interfaceType),
    ProxyInvocationHandler(interfaceType, propertySchema, toStringValue, hashCodeValue, methods),
  )
}
internal fun createProxyFromMap(
  type: Class<*>,
  propertySchema: Map<String, Any>,
): Any {
  // Each key must name a no-argument method declared directly on type, or getDeclaredMethod throws
  // NoSuchMethodException. The methods follow the key iteration order.
  val methods = propertySchema.keys.map { type.getDeclaredMethod(it) }
  return createProxy(type, propertySchema, methods)
}
fun <T> DataFlow<T>.drop(count: Int): DropFlow<T>? {
  // A negative count goes to LogUtils.illegalArgument and yields null instead of a flow; zero is
  // accepted.
  return if (count >= 0) DropFlow(this, count, 0) else {
    LogUtils.illegalArgument("Drop count should be non-negative, but had $count")
    null
  }
}
/**
 * This never returns normally: it emits the value and then always throws an AbortFlowException
 * that carries owner.
 */
suspend fun <T> emitAndAbort(
  emitter: DataFlowCollector<T>,
  value: T,
  owner: Any,
) {
  emitter.emit(value)
  throw AbortFlowException(owner)
}
