/*
 * One Function whose behavior is chosen by kind: 0 counts the set bits of an Integer, 1 reads a
 * file and parses it as profiling info JSON into an Optional, 2 converts a classification proto
 * list to categories, 3 wraps a list as unmodifiable, 4 passes the input to ReactiveSource.just,
 * and any other kind logs the input as a Throwable and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.util.JsonReader;
import android.util.Log;

import com.google.mediapipe.formats.proto.ClassificationProto;
import com.google.mediapipe.tasks.components.containers.Category;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public final class MultiFunction implements Function {
   public final byte kind;

   public MultiFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object input) {
      Object output;
      switch (this.kind) {
         case 0:
            output = Integer.bitCount((Integer)input);
            break;
         case 1: {
            File file = (File)input;

            Optional<ProfilingManagerInfo> profilingInfo;
            try {
               String text = NameLengthConstants.readText(file);
               ProfilingManagerInfo info;
               // try-with-resources closes the reader whether parsing succeeds or throws.
               try (JsonReader reader = new JsonReader(new StringReader(text))) {
                  info = ProfilingInfoParser.read(reader);
               } catch (IllegalStateException e) {
                  throw new IOException(e);
               }
               profilingInfo = Optional.of(info);
               return profilingInfo;
            } catch (IOException e) {
               // The failure is logged as a warning, not rethrown, so the caller gets
               // Optional.empty().
               Log.w("FirebaseCrashlytics", "Unable to read the Profiling Manager file ", e);
               profilingInfo = Optional.empty();
               return profilingInfo;
            }
         }
         case 2:
            output = Category.createListFromProto((ClassificationProto.ClassificationList)input);
            break;
         case 3:
            output = Collections.unmodifiableList((List)input);
            break;
         case 4:
            output = ReactiveSource.just(input);
            break;
         default:
            ProfilingConstants.logError("RemoteConfigWrapper", "fetchRemoteConfig error", (Throwable)input);
            output = Unit.INSTANCE;
      }

      return output;
   }
}
