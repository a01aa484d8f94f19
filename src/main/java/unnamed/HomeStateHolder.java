/*
 * Copies an optional HomeStateData into Compose state: three int states and one boolean state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.telsatec.facemosaic.page.home.HomeStateData;

public final class HomeStateHolder {
  public final aie blurAmbiguity;
  public final MutableState isVipUser;
  public final aie mildFreeCount;
  public final aie severeFreeCount;

  /**
   * A null state starts every count at 0 and isVipUser at false; structural equality means writing
   * an equal value does not count as a change.
   */
  public HomeStateHolder(HomeStateData state) {
    blurAmbiguity = SnapshotIntStateKt.mutableIntStateOf(state != null ? state.getBlurAmbiguity() : 0);
    isVipUser = SnapshotStateKt.mutableStateOf(state != null ? state.isVipUser() : false, SnapshotStateKt.structuralEqualityPolicy());
    mildFreeCount = SnapshotIntStateKt.mutableIntStateOf(state != null ? state.getMildFreeCount() : 0);
    severeFreeCount = SnapshotIntStateKt.mutableIntStateOf(state != null ? state.getSevereFreeCount() : 0);
  }
}
