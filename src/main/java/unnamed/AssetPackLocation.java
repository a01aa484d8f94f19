/*
 * Immutable value class that records where an asset pack lives as a storage flag and two nullable
 * strings. equals, hashCode and toString all read the same three fields. Two locations built from
 * the same inputs are therefore equal and hash alike.
 */
package unnamed;

public final class AssetPackLocation {
   /**
    * Holds the integer storage method reduced to a boolean, so any two non-zero values, such as 1
    * and 2, cannot be told apart afterwards.
    */
   public final boolean packStorageMethod;
   public final String path;
   public final String assetsPath;
   /**
    * Shared instance with a non-zero storage method, so its flag is true, and with both paths
    * null.
    */
   public static final AssetPackLocation DEFAULT = new AssetPackLocation(1, (String)null, (String)null);

   public AssetPackLocation(int packStorageMethod, String path, String assetsPath) {
      boolean storageFlag;
      if (packStorageMethod != 0) {
         storageFlag = true;
      } else {
         storageFlag = false;
      }

      this.packStorageMethod = storageFlag;
      this.path = path;
      this.assetsPath = assetsPath;
   }

   /**
    * Compares the flag first, then path, then assetsPath, and stops at the first mismatch. Two
    * null strings count as equal, but a null against a non-null string does not. Any object that
    * is not an AssetPackLocation, null included, is unequal.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof AssetPackLocation) {
            AssetPackLocation location = (AssetPackLocation)other;
            if (this.packStorageMethod == location.packStorageMethod) {
               String otherPath = location.path;
               String ownPath = this.path;
               boolean matches;
               if (ownPath == null) {
                  if (otherPath == null) {
                     matches = true;
                  } else {
                     matches = false;
                  }
               } else {
                  matches = ownPath.equals(otherPath);
               }

               if (matches) {
                  String otherAssetsPath = location.assetsPath;
                  String ownAssetsPath = this.assetsPath;
                  if (ownAssetsPath == null) {
                     if (otherAssetsPath == null) {
                        matches = result;
                     } else {
                        matches = false;
                     }
                  } else {
                     matches = ownAssetsPath.equals(otherAssetsPath);
                  }

                  if (matches) {
                     return result;
                  }
               }
            }
         }

         return false;
      } else {
         return result;
      }
   }

   /**
    * Multiplies by 1000003 and XORs in each field's hash, in the same field order as equals, with
    * a null string adding 0. For DEFAULT, the true flag gives 1 ^ 1000003 = 1000002. The two null
    * paths then leave 1000002 * 1000003 * 1000003, with int overflow wrapping.
    */
   @Override
   public final int hashCode() {
      byte storageBit;
      if (this.packStorageMethod) {
         storageBit = 1;
      } else {
         storageBit = 0;
      }

      int hash = storageBit ^ 1000003;
      String ownPath = this.path;
      int assetsHash = 0;
      int pathHash;
      if (ownPath == null) {
         pathHash = 0;
      } else {
         pathHash = ownPath.hashCode();
      }

      int combined = hash * 1000003 ^ pathHash;
      String ownAssetsPath = this.assetsPath;
      if (ownAssetsPath != null) {
         assetsHash = ownAssetsPath.hashCode();
      }

      return combined * 1000003 ^ assetsHash;
   }

   /**
    * Prints the flag as 1 or 0 rather than true or false, and prints null paths as the text null.
    */
   @Override
   public final String toString() {
      boolean storageFlag = this.packStorageMethod;
      String ownPath = this.path;
      String ownAssetsPath = this.assetsPath;
      StringBuilder builder = new StringBuilder("AssetPackLocation{packStorageMethod=");
      int storageValue;
      if (storageFlag) {
         storageValue = 1;
      } else {
         storageValue = 0;
      }

      builder.append(storageValue);
      builder.append(", path=");
      builder.append(ownPath);
      builder.append(", assetsPath=");
      return builder.append(ownAssetsPath).append("}").toString();
   }
}
