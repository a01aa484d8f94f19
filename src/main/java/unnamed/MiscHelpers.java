/*
 * Static helpers for four separate jobs: range edits on an EditBuffer that keep its composition
 * and cursor consistent, closed-caption extraction from SEI payloads, a camera capability probe,
 * and one shared composable lambda. On the caption path, parseSeiMessages walks the messages in a
 * buffer and passes each accepted one to handleCcData. handleCcData then writes the same caption
 * bytes to every SampleOutput. Apart from the lambda, the helpers share no state.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

import androidx.camera.core.InitializationException;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MiscHelpers {
   /**
    * Created once when the class loads. The key and flag are passed straight to
    * composableLambdaInstance.
    */
   public static final ComposableLambda defaultLambda = ComposableLambdaKt.composableLambdaInstance(-89039659, false, new ComposeContentBlock((byte)4));

   // multiPersonEditingToggle (the reshape panel's multi-person editing toggle) is in ComposableLambdaBranch.java.

   public static final void deleteRange(EditBuffer buffer, int start, int end) {
      buffer.hasPendingChange = false;
      // The composition is read before the delete, so adjustRange works from the range as it was
      // before the edit.
      TextRangeBox composition = buffer.composition;
      // Endpoints may come in either order: (5, 2) and (2, 5) both delete the span 2..5.
      int min = Math.min(start, end);
      int max = Math.max(start, end);
      EditBufferOps.delete(buffer, min, max);
      // The composition is shifted or shrunk by the deleted span. If nothing of it is left, it is
      // committed and dropped; otherwise it is set to the adjusted bounds.
      if (composition != null) {
         long adjusted = EditBufferOps.adjustRange(composition.packed, min, max, 0);
         if (TextRangeBox.isCollapsed(adjusted)) {
            buffer.commitComposition(null);
            return;
         }

         buffer.setCompositionRange(TextRangeBox.start(adjusted), TextRangeBox.end(adjusted), null);
      }
   }

   public static final void replaceRange(EditBuffer buffer, int start, int end, CharSequence sequence) {
      TextStore text = buffer.text;
      int min = Math.min(start, end);
      int max = Math.max(start, end);
      // skip the prefix and suffix that already match the current text
      int prefix = 0;
      int from = min;
      // Only the part that differs is replaced. With text abcde, range 1..4 and sequence bXd, the
      // prefix loop stops after b, the suffix loop trims d, and only [2,3) is replaced by X.
      for (; from < max && prefix < sequence.length() && sequence.charAt(prefix) == text.charAt(from); prefix++, from++) {}
      int length;
      for (length = sequence.length(); max > from && length > prefix && sequence.charAt(length - 1) == text.charAt(max - 1); length--, max--) {}
      // The new text matches the old, so the text is left untouched. Only the composition is
      // committed and the highlight cleared.
      if (from == max && prefix == length) {
         buffer.commitComposition(null);
         buffer.highlight = null;
      } else {
         // The untrimmed sequence is passed as is when nothing was trimmed, which avoids a
         // subSequence call.
         EditBuffer.replace(buffer, from, max, prefix == 0 && length == sequence.length() ? sequence : sequence.subSequence(prefix, length),
                 0, false, 24);
      }

      // The cursor is measured from the untrimmed min and the full sequence length. In the example
      // above it lands at 1 + 3 = 4.
      int cursor = sequence.length() + min;
      buffer.setSelection(TextRangeFactory.pack(cursor, cursor));
   }

   public static void handleCcData(long presentationTimeUs, ParsableBytes data, SampleOutput[] outputs) {
      int firstByte = data.readUnsignedByte();
      // Output is produced only when bit 0x40 of the first byte is set. The low five bits give
      // ccCount, and each block is 3 bytes, so a first byte of 0x43 gives 9 bytes.
      if ((firstByte & 64) != 0) {
         int ccCount = firstByte & 31;
         // Skips one more byte, so sampleStart points just past the two header bytes.
         data.skipBytes(1);
         int sampleStart = data.position;
         int count = outputs.length;

         for(int index = 0; index < count; ++index) {
            int sampleLength = ccCount * 3;
            SampleOutput output = outputs[index];
            // Rewinds to sampleStart for every output, so each sampleData call starts reading from
            // the same byte.
            data.setPosition(sampleStart);
            output.sampleData(sampleLength, data);
            // The time must not equal Long.MIN_VALUE + 1. The check runs after sampleData, so an
            // output that fails here has already received its bytes.
            Preconditions4.checkState(presentationTimeUs != -9223372036854775807L);
            output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
         }
      }

   }

   public static final boolean isBackwardCompatible(Snapshot2 snapshot, String cameraId) throws InitializationException {
      cameraId.getClass();
      snapshot.getClass();
      // Under Robolectric the metadata lookup is skipped entirely and true is returned.
      if (Intrinsics.areEqual(Build.FINGERPRINT, "robolectric")) {
         if (CrashReporting.isDebugLoggable("CXCP")) {
            Log.d("CXCP", "isBackwardCompatible method returns true because robolectric build detected.");
         }

         return true;
      } else {
         try {
            if (false) {
               throw (CameraAccessException)null;
            }

            CameraId.requireNotBlank(cameraId);
            CameraMetadata metadata = Snapshot2.getMetadata(snapshot, cameraId);
            CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
            key.getClass();
            int[] capabilities = (int[])((CameraCharacteristicsCache)metadata).getCharacteristic(key);
            // A camera that reports no capability list counts as not compatible. Otherwise the
            // answer is IntArrays.contains applied to 0 and the list.
            return capabilities != null ? IntArrays.contains(0, capabilities) : false;
         } catch (CameraAccessException e) {
            if (CrashReporting.isErrorLoggable()) {
               Log.e("CXCP", "Error while accessing metadata for cameraID: " + cameraId, (Throwable)e);
            }

            // Access failures are logged when error logging is on, then rethrown as
            // InitializationException, so callers handle only that type.
            throw new InitializationException((Throwable)e);
         }
      }
   }

   public static void parseSeiMessages(long presentationTimeUs, ParsableBytes data, SampleOutput[] outputs) {
      // Each pass reads one message. The loop needs more than one byte left, so a single trailing
      // byte is never parsed.
      while(data.bytesLeft() > 1) {
         int payloadType = 0;

         int typeByte;
         // Type and size each treat 255 as a continuation byte, so bytes 255, 255, 10 give 520.
         // Running out of bytes partway through a value yields -1.
         do {
            if (data.bytesLeft() == 0) {
               payloadType = -1;
               break;
            }

            typeByte = data.readUnsignedByte();
            payloadType += typeByte;
         } while(typeByte == 255);

         int payloadSize = 0;

         int sizeByte;
         do {
            if (data.bytesLeft() == 0) {
               payloadSize = -1;
               break;
            }

            sizeByte = data.readUnsignedByte();
            payloadSize += sizeByte;
         } while(sizeByte == 255);

         // The next position is fixed before any payload byte is read, so the reader jumps past
         // the whole payload however much the branch below consumes.
         int nextPayloadPosition = data.position + payloadSize;
         // A truncated size, or one larger than what remains, moves the reader to the limit, which
         // ends the loop.
         if (payloadSize == -1 || payloadSize > data.bytesLeft()) {
            CommonUtils2.logWarning("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
            nextPayloadPosition = data.limit;
         } else if (payloadType == 4 && payloadSize >= 8) {
            int countryCode = data.readUnsignedByte();
            int providerCode = data.readUnsignedShort();
            int userIdentifier = 0;
            if (providerCode == 49) {
               userIdentifier = data.readInt();
            }

            int userDataTypeCode = data.readUnsignedByte();
            // For provider 47, one extra byte after the type code is skipped before the caption
            // header.
            if (providerCode == 47) {
               data.skipBytes(1);
            }

            boolean supported;
            if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
               supported = true;
            } else {
               supported = false;
            }

            // Provider 49 also requires the 4-byte user identifier read above to match.
            if (providerCode == 49) {
               supported &= userIdentifier == 1195456820;
            }

            if (supported) {
               handleCcData(presentationTimeUs, data, outputs);
            }
         }

         data.setPosition(nextPayloadPosition);
      }

   }
}
