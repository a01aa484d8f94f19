/*
 * Reuses the whole erase tool with a RestorationProxy in place of the EraseProxy. The private
 * constructor lets one EraseControllerContent be both the panel and the source of the proxy's
 * settings.
 */
package com.telsatec.oneclickcutout.controller.restoration

import com.telsatec.oneclickcutout.controller.erase.EraseController
import com.telsatec.oneclickcutout.controller.erase.EraseControllerContent
import com.telsatec.oneclickcutout.render.RenderEngine
import controllers.ControllerSource

/** The restore tool: one finger brings the photo back under the brush ([RestorationProxy]). */
class RestorationController private constructor(
    source: ControllerSource,
    engine: RenderEngine,
    content: EraseControllerContent,
) : EraseController(source, engine, content, RestorationProxy(engine, content.settings)) {
    constructor(source: ControllerSource, engine: RenderEngine) : this(source, engine, EraseControllerContent())
}
