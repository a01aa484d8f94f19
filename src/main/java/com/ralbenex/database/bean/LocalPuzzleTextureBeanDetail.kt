/*
 * Keeps texture and graffiti lists apart within one region.
 */
package com.ralbenex.database.bean

class LocalPuzzleTextureBeanDetail(
    var texture: List<PuzzleTextureBean>,
    var graffiti: List<PuzzleTextureBean>
)
