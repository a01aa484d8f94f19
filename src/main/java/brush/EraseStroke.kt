package brush

import android.graphics.Path

/** A finished brush stroke in image coordinates, with the width and hardness it was drawn with. */
class EraseStroke(val path: Path, val radius: Float, val hardness: Float)
