/*
 * Callback that receives a PuzzleTextureBean through update; implementers decide what to refresh.
 */
package unnamed;

import com.ralbenex.database.bean.PuzzleTextureBean;

public interface PuzzleTextureListener {
  void update(PuzzleTextureBean puzzleTextureBean);
}
