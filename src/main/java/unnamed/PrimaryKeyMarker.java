/*
 * Static helpers: zigzag decoding for 32- and 64-bit integers, typed lookups of extension values
 * on several message types through ExtensionLookup, a Bundle string-list writer, and a lenient %s
 * formatter. formatMessage first converts every argument to a string, keeping any toString failure
 * from escaping, then puts them into the template's %s slots in order and lists leftover arguments
 * in brackets.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class PrimaryKeyMarker {
   public static int decodeZigZag32(int n) {
      // Maps the unsigned encoding back to signed: 0 to 0, 1 to -1, 2 to 1, 3 to -2. The unsigned
      // shift keeps the top bit from spreading, and -(n & 1) is all ones for odd n, which flips
      // every bit.
      return n >>> 1 ^ -(n & 1);
   }

   public static long decodeZigZag64(long n) {
      // Same mapping for long values, e.g. 5 becomes -3.
      return n >>> 1 ^ -(n & 1L);
   }

   public static final TypedItemList getTypedItemList(ProtoRequestItems request) {
      return (TypedItemList) ExtensionLookup.getExtension(request.extensions, TypedItemList.TYPE);
   }

   public static final AdSessionSource getAdSessionSource(SessionBuffer buffer) {
      return (AdSessionSource) ExtensionLookup.getExtension(buffer.extensions, AdSessionSource.TYPE);
   }

   public static final ProtoMessageTrack getMessageTrack(TrackState state) {
      return (ProtoMessageTrack) ExtensionLookup.getExtension(state.extensions, ProtoMessageTrack.TYPE);
   }

   public static final SearchState getSearchState(ProtoRequestSearch request) {
      return (SearchState) ExtensionLookup.getExtension(request.extensions, SearchState.TYPE);
   }

   public static final Projection getProjection(ClassifierNode node) {
      return (Projection) ExtensionLookup.getExtension(node.extensions, Projection.TYPE);
   }

   public static final void putStringList(Bundle bundle, String key, List values) {
      // An ArrayList is passed through as is; any other list is copied, since putStringArrayList
      // takes an ArrayList.
      bundle.putStringArrayList(key, (ArrayList)(
         values instanceof ArrayList ? values : new ArrayList(values)
      ));
   }

   public static String formatMessage(String template, Object... args) {
      for (int index = 0; index < args.length; index++) {
         Object arg = args[index];
         String text;
         // Null arguments print as the word null.
         if (arg == null) {
            text = "null";
         } else {
            try {
               text = arg.toString();
            } catch (Exception e) {
               // If toString throws, the argument is shown as <ClassName@hexIdentityHash threw
               // ExceptionClass> and a warning is logged, so a bad argument cannot make formatting
               // fail.
               String typeName = arg.getClass().getName();
               String description = Integer.toHexString(System.identityHashCode(arg));
               StringBuilder objectName = new StringBuilder(typeName.length() + 1 + description.length());
               objectName.append(typeName).append('@').append(description);
               description = objectName.toString();
               Logger.getLogger("com.google.common.base.Strings")
                  .logp(
                     Level.WARNING,
                     "com.google.common.base.Strings",
                     "lenientToString",
                     "Exception during lenientFormat for " + description,
                     e
                  );
               typeName = e.getClass().getName();
               description = "<" + description + " threw " + typeName + ">";
               text = description;
            }
         }

         // args is overwritten in place, so a caller that passes its own array sees it filled with
         // strings.
         args[index] = text;
      }

      // The capacity allows about 16 characters per argument; the builder grows if that is short.
      StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
      int cursor = 0;

      int argIndex;
      for (argIndex = 0; argIndex < args.length; argIndex++) {
         // Template "a%sb%s" with arguments 1, 2, 3 gives "a1b2 [3]"; when there are more %s than
         // arguments, the extra %s stay in the text unchanged.
         int placeholder = template.indexOf("%s", cursor);
         if (placeholder == -1) {
            break;
         }

         builder.append(template, cursor, placeholder);
         builder.append(args[argIndex]);
         cursor = placeholder + 2;
      }

      builder.append(template, cursor, template.length());
      if (argIndex < args.length) {
         // arguments without a placeholder are appended in brackets
         builder.append(" [");
         builder.append(args[argIndex]);

         for (cursor = argIndex + 1; cursor < args.length; cursor++) {
            builder.append(", ");
            builder.append(args[cursor]);
         }

         builder.append(']');
      }

      return builder.toString();
   }
}
