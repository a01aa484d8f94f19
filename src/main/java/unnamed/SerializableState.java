/*
 * Groups static helpers for reflective field callers, class-id parsing, cursor column lookup and
 * Base64 object decoding. An instance method serializes a default map in toString. The only
 * constructor sets format to 5, so toString always takes the serialization branch.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class SerializableState {
   public static final Object LOCK = new Object();
   public final byte format;

   public SerializableState() {
      this.format = (byte)5;
   }

   /**
    * Picks a caller by three tests: whether the field is static, whether it is mutable, and
    * whether the property needs a value conversion. Static fields never get a conversion. Instance
    * fields get a conversion-wrapping caller when requiresConversion holds, and a plain binding
    * otherwise.
    */
   public static final FieldCaller createFieldAccessor(ReflectProperty property, boolean isMutable) {
      Field field = property.getHolder().getJavaField();
      if (Modifier.isStatic(field.getModifiers())) {
         return (FieldCaller)(isMutable ? new ArrayFieldBinding(field, false, (byte)2) : new FieldValueAdapter(field, false, false, (byte)2));
      } else if (isMutable) {
         return (FieldCaller)(ThrottleUtils.requiresConversion(property)
            ? new BoundFieldBinding(field, ThrottleUtils.conversionOf(property.getHolder()))
            : new ArrayFieldBinding(field, true, (byte)0));
      } else {
         return (FieldCaller)(
            ThrottleUtils.requiresConversion(property) ? new FieldSetterCall(field, false, ThrottleUtils.conversionOf(property.getHolder())) : new FieldValueAdapter(field, false, true, (byte)0)
         );
      }
   }

   public static final void checkStaticProperty(ReflectPropertyImpl property) {
      if (!Modifier.isStatic(property.getJavaField().getModifiers())) {
         PlatformCompat.throwIllegalState(property.getJavaField(), "Only static properties are supported for now: ");
      }
   }

   /**
    * For "kotlin/collections/Map.Entry", the last slash is at index 18, giving the package
    * "kotlin.collections" and the class "Map.Entry". For "a/`b/c`", the search stops before the
    * backtick at index 2, giving the package "a" and the class "b/c".
    */
   public static ClassId2 parseClassId(String classFqName, boolean isLocal) {
      classFqName.getClass();
      int tickIndex = StringUtils.indexOf(classFqName, '`', 0, 6);
      // The package part ends at the last slash before the first backtick
      int slashIndex = StringUtils.lastIndexOf(classFqName, "/", tickIndex == -1 ? classFqName.length() : tickIndex, 4);
      String packageName = "";
      String className;
      if (slashIndex == -1) {
         // With no slash, the package stays empty and the whole name, minus backticks, is the
         // class name.
         className = ShaderStrings.replace(classFqName, "`", "", false);
      } else {
         packageName = classFqName.substring(0, slashIndex).replace('/', '.');
         // Skips the slash itself so that it does not begin the class name.
         slashIndex += 1;
         className = ShaderStrings.replace(classFqName.substring(slashIndex), "`", "", false);
      }
      return new ClassId2(new ComposeRenderer(packageName), new ComposeRenderer(className), isLocal);
   }

   /**
    * Tries the helper lookup first; on a miss, it collects every column name into the exception
    * message so that the caller can see what exists.
    */
   public static final int findColumnIndex(Cursor2 cursor, String columnName) {
      cursor.getClass();
      int index = FlowDispatchers.indexOfColumn(cursor, columnName);
      if (index >= 0) {
         return index;
      } else {
         int count = cursor.getColumnCount();
         ArrayList columns = new ArrayList(count);

         for (int i = 0; i < count; i++) {
            columns.add(cursor.getColumnName(i));
         }

         String columnList = ListUtils.joinToString(columns, null, null, null, 0, null, 63);
         throw new IllegalArgumentException("Column '" + columnName + "' does not exist. Available columns: [" + columnList + "]");
      }
   }

   public static ClassId2 toClassId(ComposeRenderer fqName) {
      fqName.getClass();
      // Splits a fully qualified name into its parent package and its last segment, which becomes
      // the class name.
      return new ClassId2(fqName.parent(), fqName.path.lastSegment());
   }

   /**
    * Returns null for null or empty input, and after logging an IOException or
    * ClassNotFoundException; only those two exceptions are caught here.
    */
   public static HashMap decodeObject(String b64) {
      try {
         if (!TextUtils.isEmpty(b64)) {
            ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(b64.getBytes(), 0));
            ObjectInputStream ois = new ObjectInputStream(bais);
            HashMap decoded = (HashMap)ois.readObject();
            return decoded;
         }
      } catch (IOException ioException) {
         Log.d("s6k", "decode object failure");
         return null;
      } catch (ClassNotFoundException notFoundException) {
         Log.d("s6k", "decode object failure");
      }

      return null;
   }

   /**
    * Two entries, keys 0 and 1, each mapped to a boxed Long zero; toString serializes this map.
    */
   public HashMap buildDefaultMap() {
      HashMap map = new HashMap();
      map.put(0, 0L);
      map.put(1, 0L);
      return map;
   }

   /**
    * Writes the map with Java serialization, then encodes it with Base64 default flags, which
    * decodeObject also uses to reverse it. An IOException gives null.
    */
   public String toString() {
      switch (this.format) {
         case 5:
            try {
               ByteArrayOutputStream baos = new ByteArrayOutputStream();
               ObjectOutputStream oos = new ObjectOutputStream(baos);
               oos.writeObject(this.buildDefaultMap());
               // Closing flushes the object stream's buffered bytes into baos before they are
               // read.
               oos.close();
               String encoded = Base64.encodeToString(baos.toByteArray(), 0);
               return encoded;
            } catch (IOException e) {
               return null;
            }
         default:
            return super.toString();
      }
   }
}
