/*
 * An empty class that nests a CancellationException subclass, which coroutine code treats as
 * ordinary cancellation.
 */
package com.ralbenex.commont.render.crop

import java.util.concurrent.CancellationException

class AngleStepSliderState {

    class CancelAnimateException(message: String) : CancellationException(message)
}
