/*
 * Writes one field of a classifier options builder, chosen by kind: 0 sets the display-names
 * locale, 1 sets the maximum number of results, and any other value sets the score threshold. The
 * accepted object must be a String, an Integer or a Float to match, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.google.mediapipe.tasks.components.processors.proto.ClassifierOptionsProto;

import java.util.function.Consumer;

public final class ClassifierOptionsSetter implements Consumer {
   public final byte kind;
   public final ClassifierOptionsProto.ClassifierOptions.Builder builder;

   public ClassifierOptionsSetter(ClassifierOptionsProto.ClassifierOptions.Builder builder, byte kind) {
      this.kind = kind;
      this.builder = builder;
   }

   @Override
   public final void accept(Object object) {
      switch (this.kind) {
         case 0:
            this.builder.setDisplayNamesLocale(
					(String)object
					);
            return;
         case 1:
            this.builder.setMaxResults(
					(Integer)object
			);
            return;
         default:
            this.builder.setScoreThreshold(
					(Float)object
					);
      }
   }
}
