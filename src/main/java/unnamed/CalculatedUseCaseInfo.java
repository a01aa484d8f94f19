/*
 * Holds a computed set of camera use cases: the application use cases, the camera use cases split
 * into those to attach, keep and detach, optional stream sharing and placeholder use cases,
 * per-use-case configs, and a primary plus an optional secondary stream spec result. It only
 * stores these values and gives them field-by-field equality, a matching hash and a readable
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class CalculatedUseCaseInfo {
   /**
    * Insertion-ordered, so iteration and toString follow the order in which the use cases were
    * added.
    */
   public final LinkedHashSet appUseCases;
   public final ArrayList cameraUseCases;
   public final ArrayList cameraUseCasesToAttach;
   public final ArrayList cameraUseCasesToKeep;
   public final ArrayList cameraUseCasesToDetach;
   /**
    * May be null, like placeholderForExtensions and secondaryStreamSpecResult; equals and hashCode
    * handle that case.
    */
   public final ExcludedCodecB streamSharing;
   public final PlaceholderUseCase placeholderForExtensions;
   public final HashMap useCaseConfigs;
   /**
    * Must be non-null, since hashCode calls its hashCode directly.
    */
   public final StreamSpecResult primaryStreamSpecResult;
   public final StreamSpecResult secondaryStreamSpecResult;

   public CalculatedUseCaseInfo(
      LinkedHashSet appUseCases,
      ArrayList cameraUseCases,
      ArrayList cameraUseCasesToAttach,
      ArrayList cameraUseCasesToKeep,
      ArrayList cameraUseCasesToDetach,
      ExcludedCodecB streamSharing,
      PlaceholderUseCase placeholderForExtensions,
      HashMap useCaseConfigs,
      StreamSpecResult primaryStreamSpecResult,
      StreamSpecResult secondaryStreamSpecResult
   ) {
      this.appUseCases = appUseCases;
      this.cameraUseCases = cameraUseCases;
      this.cameraUseCasesToAttach = cameraUseCasesToAttach;
      this.cameraUseCasesToKeep = cameraUseCasesToKeep;
      this.cameraUseCasesToDetach = cameraUseCasesToDetach;
      this.streamSharing = streamSharing;
      this.placeholderForExtensions = placeholderForExtensions;
      this.useCaseConfigs = useCaseConfigs;
      this.primaryStreamSpecResult = primaryStreamSpecResult;
      this.secondaryStreamSpecResult = secondaryStreamSpecResult;
   }

   @Override
   public boolean equals(Object other) {
      // result starts true and is cleared only when appUseCases match but a later field differs.
      var result = true;
      if (this != other) {
         if (other instanceof CalculatedUseCaseInfo) {
            var info = (CalculatedUseCaseInfo)other;
            // appUseCases is checked first; a mismatch there, or an object of another type, falls
            // out to return false.
            if (this.appUseCases.equals(info.appUseCases)) {
               // The nullable fields go through Intrinsics.areEqual, which treats two nulls as
               // equal.
               if (!this.cameraUseCases.equals(info.cameraUseCases)
                  || !this.cameraUseCasesToAttach.equals(info.cameraUseCasesToAttach)
                  || !this.cameraUseCasesToKeep.equals(info.cameraUseCasesToKeep)
                  || !this.cameraUseCasesToDetach.equals(info.cameraUseCasesToDetach)
                  || !Intrinsics.areEqual(this.streamSharing, info.streamSharing)
                  || !Intrinsics.areEqual(this.placeholderForExtensions, info.placeholderForExtensions)
                  || !this.useCaseConfigs.equals(info.useCaseConfigs)
                  || !Intrinsics.areEqual(this.primaryStreamSpecResult, info.primaryStreamSpecResult)
                  || !Intrinsics.areEqual(this.secondaryStreamSpecResult, info.secondaryStreamSpecResult)) {
                  result = false;
               }

               return result;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int appHash = this.appUseCases.hashCode();
      int camerasHash = this.cameraUseCases.hashCode();
      int attachHash = this.cameraUseCasesToAttach.hashCode();
      int keepHash = this.cameraUseCasesToKeep.hashCode();
      int detachHash = this.cameraUseCasesToDetach.hashCode();
      int placeholderHash = 0;
      ExcludedCodecB sharing = this.streamSharing;
      int sharingHash;
      // Null optional fields hash as 0, matching the null-safe comparison in equals.
      if (sharing == null) {
         sharingHash = 0;
      } else {
         sharingHash = sharing.hashCode();
      }

      PlaceholderUseCase placeholder = this.placeholderForExtensions;
      if (placeholder == null) {
         placeholderHash = 0;
      } else {
         placeholderHash = placeholder.hashCode();
      }

      // Fields are folded as hash * 31 + next in declaration order, and the final multiplication
      // leaves room for the secondary hash added below. For example, with every field hash 0
      // except primary 2 and secondary 5, this gives 62 and the result is 67.
      appHash = ((((((((appHash * 31 + camerasHash) * 31 + attachHash) * 31 + keepHash) * 31 + detachHash) * 31 + sharingHash) * 31 + placeholderHash) * 31 + this.useCaseConfigs.hashCode()) * 31 + this.primaryStreamSpecResult.hashCode()) * 31;
      StreamSpecResult secondary = this.secondaryStreamSpecResult;
      int secondaryHash;
      if (secondary == null) {
         secondaryHash = 0;
      } else {
         secondaryHash = secondary.hashCode();
      }

      return appHash + secondaryHash;
   }

   @Override
   public String toString() {
      // Produces text such as CalculatedUseCaseInfo(appUseCases=[...], ...,
      // secondaryStreamSpecResult=null), with null fields printed as null.
      StringBuilder builder = new StringBuilder();
      builder.append("CalculatedUseCaseInfo(appUseCases=");
      builder.append(this.appUseCases);
      builder.append(", cameraUseCases=");
      builder.append(this.cameraUseCases);
      builder.append(", cameraUseCasesToAttach=");
      builder.append(this.cameraUseCasesToAttach);
      builder.append(", cameraUseCasesToKeep=");
      builder.append(this.cameraUseCasesToKeep);
      builder.append(", cameraUseCasesToDetach=");
      builder.append(this.cameraUseCasesToDetach);
      builder.append(", streamSharing=");
      builder.append(this.streamSharing);
      builder.append(", placeholderForExtensions=");
      builder.append(this.placeholderForExtensions);
      builder.append(", useCaseConfigs=");
      builder.append(this.useCaseConfigs);
      builder.append(", primaryStreamSpecResult=");
      builder.append(this.primaryStreamSpecResult);
      builder.append(", secondaryStreamSpecResult=");
      builder.append(this.secondaryStreamSpecResult);
      builder.append(')');
      return builder.toString();
   }
}
