/*
 * A recomposition lambda that stores every argument of a CacheStateIcons.drawIcon call. When
 * Compose invokes it with a Composer, it calls drawIcon again with those same stored values. Only
 * the final flags argument is recomputed before the call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.ralbenex.database.bean.MuscleBean;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MuscleRecomposeAction implements Function2 {
   public final MuscleBean responseBean;
   public final long jumpStartTime;
   public final boolean currentMuscle;
   public final int netErrorCode;
   public final float currentProgress;
   public final Brush lottieState;
   public final long dataIndex;
   public final int filesMax;

   public MuscleRecomposeAction(MuscleBean responseBean, long jumpStartTime, boolean currentMuscle, int netErrorCode, float currentProgress, Brush lottieState, long dataIndex, int filesMax) {
      this.responseBean = responseBean;
      this.jumpStartTime = jumpStartTime;
      this.currentMuscle = currentMuscle;
      this.netErrorCode = netErrorCode;
      this.currentProgress = currentProgress;
      this.lottieState = lottieState;
      this.dataIndex = dataIndex;
      this.filesMax = filesMax;
   }

   @Override
   public final Object invoke(Object composerObj, Object changed) {
      Composer c = (Composer) composerObj;
      // filesMax holds the stored changed bits, and OR-ing in 1 sets bit 0 before
      // updateChangedFlags produces the value passed to drawIcon. For example, a stored 0b110
      // becomes 0b111 before the update.
      int changedFlags = filesMax | 1;
      int filesMaxNew = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
      CacheStateIcons.drawIcon(
         responseBean,
         jumpStartTime,
         currentMuscle,
         netErrorCode,
         currentProgress,
         lottieState,
         dataIndex,
         c,
         filesMaxNew);
      return Unit.INSTANCE;
   }
}
