/*
 * Keeps the Compose state behind a mosaic tool: the selected material, a mode index, an enabled
 * flag and a ShaderParams whose states back level and size. setLevel remembers each mode's level
 * in levelSizeCache, so switching modes restores it. Content applies the constructor's material
 * once, choosing the first matching entry of materials.
 */
package unnamed

import android.content.Context
import android.util.SparseArray
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.ralbenex.photoeraser.searchmaterial.MosaicMaterial

class MosaicViewModel(private var context: Context, private val vl: FilterHolder ,private var material: MosaicMaterial?) {

  private val visiable = mutableStateOf(false)

  private val materials by lazy { vl.getMosaicMaterial(context) }

  /**
   * Initialized at construction, which loads materials right away; an empty list makes first()
   * throw.
   */
  private val selected = mutableStateOf(materials.first())

  private val mode = mutableIntStateOf(0)

  private val enabled = mutableStateOf(false)

  private val sizes by lazy { SparseArray<Float>() }

  private val levelSizeFunction by lazy { ObjectFactory.fromLevel(1) }

  private val levelSizeCache by lazy { SparseArray<Float>() }

  private val config by lazy { ShaderParams() }

  var level: Float by config.levelState

  var size: Float by config.sizeState

  @Composable
  fun Content() {
    LaunchedEffect(this) {
      initDefaultMosaicIfNeeded()
    }
  }

  private var mosaicCount = 0

  var primaryListener: MosaicListener? = null

  var secondaryListener: MosaicListener? = null

  var onLevelChanged : StrokeWidthListener? = null

  fun setLevel(value: Int) {
    if (mode.intValue == value) {
      return
    }

    levelSizeCache.put(
      mode.intValue, level
    )

    mode.intValue = value

    onLevelChanged?.invoke(value)

    // The default argument is evaluated on every call, even when a cached level exists.
    level = levelSizeCache.get(
      value,
      levelSizeFunction.onDrag(50.0f)
    )
  }

  fun getConfig(): ShaderParams {
    return config
  }

  fun getSelected(): AnimatedValue3 {
    return selected.value
  }

  private var defaultApplied = false

  private suspend fun initDefaultMosaicIfNeeded(block: suspend (Int) -> Unit = {}): Result<Unit> = runCatching {
    if (defaultApplied) return@runCatching
    // Set before matching so a failed or missing material is never retried.
    defaultApplied = true
    val mm = material ?: return@runCatching
    material = null
    materials.forEachIndexed { index, bg ->
      if (bg.type == mm.mosaicType) {
        if(bg.type == 4){
          // Type 4 entries must also have a bitmapSize equal to res; otherwise the search moves
          // on.
          if((bg as PatternBrush).bitmapSize != mm.res){
            return@forEachIndexed
          }
        }
        select(bg)
        block(index)
        return@runCatching
      }
    }
    // Reached only when nothing matches; runCatching catches the error and onFailure logs it.
    error("not Mosaic $mm")
  }.onFailure {
    LogUtils.e("initDefaultMosaic fail", it)
  }

  fun setEnabled(value: Boolean) {
    enabled.value = value
    if (enabled.value.not()) {
      setLevel(0)
    }
  }

  fun select(op: AnimatedValue3) {
    // Picking a material in mode 1 first returns to mode 0, caching mode 1's level.
    if (mode.intValue == 1) {
      setLevel(0)
    }
    selected.value = op
    mosaicCount++
  }
}
