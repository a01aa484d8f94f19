/*
 * Names a field and carries a map from annotation class to annotation instance, with value-based
 * equality over both.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

   public final String name;
   public final Map properties;

   public FieldDescriptor(String name, Map properties) {
      this.name = name;
      this.properties = properties;
   }

   /**
    * Returns a CloudPhotoRepository built with this name and the byte 24, not a FieldDescriptor.
    */
   public static CloudPhotoRepository builder(String name) {
      return new CloudPhotoRepository(name, (byte) 24);
   }

   public static FieldDescriptor of(String name) {
      // The shared empty map means a descriptor made here has no properties and is equal to any
      // other empty-property descriptor with the same name.
      return new FieldDescriptor(name, Collections.EMPTY_MAP);
   }

   public final Annotation getProperty(Class type) {
      // The lookup key is the class object; a missing key gives null, and a stored value that is
      // not an Annotation throws ClassCastException.
      return (Annotation) properties.get(type);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof FieldDescriptor) {
            FieldDescriptor other = (FieldDescriptor) o;
            if (name.equals(other.name) && properties.equals(other.properties)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the name's hash plus the map's hash, so equal descriptors hash alike;
      // a null name throws here and in equals.
      int hash = name.hashCode() * 31;
      return properties.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Only the map's values are printed, not its keys.
      return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
   }
}
