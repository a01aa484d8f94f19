/*
 * Receives the fragment's undo or redo availability as a bound function reference and applies it
 * to the UndoRedoFragment receiver. The kind chosen at construction picks the branch. Kinds 0 and
 * 2 store undo availability, and kind 1 and any other kind store redo availability. Each branch
 * also turns apply on whenever either history has a step, then reports both flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * UndoRedoFragment's bound onRedoChange / onUndoChange references, which it observes on its view
 * model's history states (kinds 0 to 3 of SettingsClickHandler: 0 and 2
 * are the same steps, as are 1 and 3). A reference equals another to the same method and receiver,
 * so dispose can remove the observer that registerObservers added.
 */
public final class UndoRedoChangeHandler extends FunctionReferenceImpl implements Function1 {

   public final byte kind;

   /**
    * The first six arguments go to FunctionReferenceImpl, which makes equality depend on the
    * referenced method and receiver. The kind only picks the branch in invoke.
    */
   public UndoRedoChangeHandler(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, boundReceiver, owner, name, signature, flags);
      this.kind = kind;
   }

   /**
    * The value must be a Boolean, since each branch unboxes it. The result is always Unit.
    */
   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         // The undo path: the new undo flag is combined with the redo flag already held by the
         // fragment.
         case 0: {
            boolean undoEnabled = (Boolean)value;
            UndoRedoFragment fragment = (UndoRedoFragment)receiver;
            fragment.setUndoEnabled(undoEnabled);
            boolean saveEnabled;
            // Apply stays on while undo or redo is possible. For example, undo false with redo
            // true still enables it, and only false with false disables it.
            if (!undoEnabled && !fragment.isRedoEnabled()) {
               saveEnabled = false;
            } else {
               saveEnabled = true;
            }

            fragment.setApplyEnabled(saveEnabled);
            // onUndoRedoChanged takes redo first, then undo.
            fragment.onUndoRedoChanged(fragment.isRedoEnabled(), undoEnabled);
            break;
         }
         // The redo path, mirroring case 0 with the roles swapped: the new redo flag is combined
         // with the undo flag the fragment already holds.
         case 1: {
            boolean redoEnabled = (Boolean)value;
            UndoRedoFragment fragment = (UndoRedoFragment)receiver;
            fragment.setRedoEnabled(redoEnabled);
            boolean saveEnabled;
            if (!redoEnabled && !fragment.isUndoEnabled()) {
               saveEnabled = false;
            } else {
               saveEnabled = true;
            }

            fragment.setApplyEnabled(saveEnabled);
            fragment.onUndoRedoChanged(redoEnabled, fragment.isUndoEnabled());
            break;
         }
         case 2: {
            boolean undoEnabled = (Boolean)value;
            UndoRedoFragment fragment = (UndoRedoFragment)receiver;
            fragment.setUndoEnabled(undoEnabled);
            boolean saveEnabled;
            if (!undoEnabled && !fragment.isRedoEnabled()) {
               saveEnabled = false;
            } else {
               saveEnabled = true;
            }

            fragment.setApplyEnabled(saveEnabled);
            fragment.onUndoRedoChanged(fragment.isRedoEnabled(), undoEnabled);
            break;
         }
         // Any kind other than 0, 1 or 2 lands here and behaves exactly like case 1.
         default: {
            boolean redoEnabled = (Boolean)value;
            UndoRedoFragment fragment = (UndoRedoFragment)receiver;
            fragment.setRedoEnabled(redoEnabled);
            boolean saveEnabled;
            if (!redoEnabled && !fragment.isUndoEnabled()) {
               saveEnabled = false;
            } else {
               saveEnabled = true;
            }

            fragment.setApplyEnabled(saveEnabled);
            fragment.onUndoRedoChanged(redoEnabled, fragment.isUndoEnabled());
            break;
         }
      }
      return unit;
   }
}
