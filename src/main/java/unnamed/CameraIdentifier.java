/*
 * Identifies a group of one or more cameras plus an optional CompatId, with value equality and
 * hashing over both fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CameraIdentifier {
   public final ArrayList cameraIds;
   public final CompatId compatId;

   public CameraIdentifier(ArrayList cameraIds, CompatId compatId) {
      this.cameraIds = cameraIds;
      this.compatId = compatId;
      // The check requires a non-empty list of camera ids.
      AutoPageUi.requireTrueMessage(cameraIds.isEmpty() ^ true, "Camera ID set cannot be empty.");
   }

   public final String getInternalId() {
      ArrayList cameraIds = this.cameraIds;
      // Only valid when exactly one id is held; that single id is returned.
      AutoPageUi.requireTrueOrFail("getInternalId() is only available for single-camera identifiers.", cameraIds.size() == 1);
      return (String) CollectionsKt.first(cameraIds);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CameraIdentifier) {
            CameraIdentifier identifier = (CameraIdentifier) other;
            ArrayList otherIds = identifier.cameraIds;
            // List equality is order-sensitive, so ids [a, b] and [b, a] make different
            // identifiers; compatId is compared null-safely.
            if (this.cameraIds.equals(otherIds) && Intrinsics.areEqual(this.compatId, identifier.compatId)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int idsHash = this.cameraIds.hashCode();
      CompatId compatId = this.compatId;
      int compatHash = 0;
      if (compatId != null) {
         compatHash = compatId.hashCode();
      }

      // Example: an ids hash of 7 with a null compatId gives 7 * 31 + 0 = 217.
      return idsHash * 31 + compatHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CameraIdentifier{cameraIds=")
            .append(ListUtils.join(this.cameraIds, ",", null, null, 0, null, 62));
      CompatId compatId = this.compatId;
      // The compatId part is appended only when it is non-null, and the closing brace always
      // follows.
      return MiscUtils3.appendChar(builder, compatId != null ? ", compatId=" + compatId : "", '}');
   }
}
