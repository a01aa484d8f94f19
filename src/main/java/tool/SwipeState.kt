/*
 * Holds the cutout screen's four tools, which all share one RenderEngine, and hands out the list
 * or a tool's controller by its list position.
 */
package tool

import com.telsatec.oneclickcutout.controller.background.BackgroundController
import com.telsatec.oneclickcutout.controller.cutout.CutoutController
import com.telsatec.oneclickcutout.controller.erase.EraseController
import com.telsatec.oneclickcutout.controller.restoration.RestorationController
import com.telsatec.oneclickcutout.render.RenderEngine
import com.zalnero.removal.R
import controllers.ControllerSource

/** The cutout screen's tools, in list order: cutout (type 0), erase, restore, background. */
class SwipeState(engine: RenderEngine) {
    /**
     * Each ToolItem calls its factory inside its own constructor, so all four controllers exist as
     * soon as a SwipeState does.
     */
    private val tools = listOf(
        ToolItem(ControllerSource(0, "cutout", 0, R.string.cutout_tool_cutout, R.drawable.ic_icon_photo_erase)) { CutoutController(it, engine) },
        ToolItem(ControllerSource(1, "erase", 1, R.string.imagefix_main_imageerase, R.drawable.imagefix_main_imageerase)) { EraseController(it, engine) },
        ToolItem(ControllerSource(2, "restore", 2, R.string.imagefix_liquify_restore, R.drawable.icon_restore)) { RestorationController(it, engine) },
        ToolItem(ControllerSource(3, "background", 3, R.string.imagefix_main_background, R.drawable.imagefix_main_background)) { BackgroundController(it, engine) },
    )

    fun tools(): List<ToolItem> = tools

    /**
     * index is the list position, so values outside 0..3 make the list throw
     * IndexOutOfBoundsException.
     */
    fun controllerAt(index: Int): EffectCache = tools[index].controller()
}
