/*
 * Immutable settings made of two fzc levels and a per-annotation map that is always vw4.a.
 * isIgnoringAll is computed once and is true only when both levels are fzc.IGNORE.
 */
package unnamed;

import java.util.Map;

public final class Jsr305Settings {
   public final fzc globalLevel;
   public final fzc migrationLevel;
   public final Map userDefinedLevels;
   public final boolean isIgnoringAll;

   public Jsr305Settings(fzc globalLevel, fzc migrationLevel) {
      this.globalLevel = globalLevel;
      this.migrationLevel = migrationLevel;
      this.userDefinedLevels = vw4.a;
      // A DispatchInvoker3 of kind 6 wrapping this instance is passed to DefaultRegistry.i, and
      // nothing it returns is kept.
      DefaultRegistry.i(new DispatchInvoker3(this, (byte) 6));
      fzc ignore = fzc.IGNORE;
      boolean ignoringAll;
      if (this.globalLevel == ignore && this.migrationLevel == ignore) {
         ignoringAll = true;
      } else {
         ignoringAll = false;
      }

      this.isIgnoringAll = ignoringAll;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Jsr305Settings)) {
         return false;
      } else {
         Jsr305Settings settings = (Jsr305Settings)other;
         // Levels are compared by reference and the map by equals. isIgnoringAll is left out
         // because it follows from the two levels.
         if (this.globalLevel != settings.globalLevel) {
            return false;
         } else if (this.migrationLevel != settings.migrationLevel) {
            return false;
         } else {
            return this.userDefinedLevels.equals(settings.userDefinedLevels);
         }
      }
   }

   @Override
   public int hashCode() {
      // globalLevel must be non-null, because its hashCode is called directly; a null
      // migrationLevel counts as 0.
      int result = this.globalLevel.hashCode() * 31;
      fzc migration = this.migrationLevel;
      int combined = (result + (migration != null ? migration.hashCode() : 0)) * 31;
      return combined + this.userDefinedLevels.hashCode();
   }

   @Override
   public String toString() {
      return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ")";
   }

}
