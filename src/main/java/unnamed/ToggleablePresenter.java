/*
 * Base presenter that draws through a ShapeContent2 and keeps its visibility in Compose snapshot
 * state, so composables reading isShown recompose when show, toggle or setShown change it.
 * Subclasses supply drawContent and may override getDefaultIndex, toggle and show.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public abstract class ToggleablePresenter implements Presenter {
   public final ToggleHost host;
   public final ShapeContent2 state;
   public final MutableState visibleState;

   public boolean flag;

   @Override
   public final void onEnd() {
      ShapeContent2 state = this.state;
      state.getClass();
   }

   @Override
   public final void onReset() {
      ShapeContent2 state = this.state;
      state.getClass();
   }

   @Override
   public final void performEvent(DrawSurface canvas) {
      this.state.draw(canvas);
   }

   public final int getType() {
      return this.host.getType();
   }

   public ToggleablePresenter(ToggleHost host, ShapeContent2 state) {
      host.getClass();
      state.getClass();
      this.host = host;
      this.state = state;
      // Starts hidden; under structural equality, writing the value already held does not notify
      // readers.
      this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final void setModifier(Function0 filter) {
      ShapeContent2 state = this.state;
      state.getClass();
      // The filter replaces any earlier callback stored on the shared state object.
      state.callback = filter;
   }

   public abstract void drawContent(PuzzleViewModel viewModel, int index, Composer composer, int changed);

   public final boolean isShown() {
      return ((Boolean) this.visibleState.getValue()).booleanValue();
   }

   public void toggle() {
      // Example: when shown, true ^ true gives false, so the presenter hides.
      this.setShown(true ^ this.isShown());
   }

   public void show() {
      this.setShown(true);
   }

   public final void setShown(boolean shown) {
      this.visibleState.setValue(shown);
   }

   public int getDefaultIndex() {
      return -1;
   }
}
