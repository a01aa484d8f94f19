/*
 * Renders a protobuf-lite message as indented text by reflection. printFields finds the message
 * class's getters, decides which fields are set, and passes each one to printField. printField
 * writes a "name: value" line for each value, or a braced block for nested messages and map
 * entries, and recurses back into printFields two spaces deeper. Extension values follow the
 * regular fields under an empty name, and unknown fields come last, each under its field number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * A buffer of 80 spaces, filled once, that appendIndent copies from.
     */
    public static final char[] spaces;

    public static void printField(StringBuilder sb, int indent, String str, Object obj) {
        // A list prints each element as its own line under the same name, so a repeated field with
        // three elements gives three lines.
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                printField(sb, indent, str, obj2);
            }
        } else if (obj instanceof Map) {
            // Each map entry becomes a block with a key line and a value line, written by the
            // Map.Entry branch below.
            Iterator it = ((Map) obj).entrySet().iterator();
            while (it.hasNext()) {
                printField(sb, indent, str, (Map.Entry) it.next());
            }
        } else {
            sb.append('\n');
            appendIndent(sb, indent);
            String fieldName;
            if (!str.isEmpty()) {
                // The first letter is lowered with no underscore before it: "fooBarBaz" becomes
                // "foo_bar_baz", and "URL" becomes "u_r_l".
                char lowerCase = Character.toLowerCase(str.charAt(0));
                StringBuilder sb4 = new StringBuilder();
                sb4.append(lowerCase);
                // camelCase field names are printed as snake_case
                int length = 1;
                while (length < str.length()) {
                    char charAt = str.charAt(length);
                    if (Character.isUpperCase(charAt)) {
                        sb4.append("_");
                    }
                    sb4.append(Character.toLowerCase(charAt));
                    length++;
                }
                fieldName = sb4.toString();
            } else {
                // An empty name, as used for extensions, stays empty.
                fieldName = str;
            }
            sb.append(fieldName);
            if (obj instanceof String) {
                sb.append(": \"");
                String str2 = (String) obj;
                // A String is encoded with ProtoCharsets.CHARSET and escaped as bytes, the same
                // way as a ByteString3 value.
                sb.append(Assets.escapeBytes(new ByteArrayString(str2.getBytes(ProtoCharsets.CHARSET))));
                sb.append('\"');
            } else if (obj instanceof ByteString3) {
                sb.append(": \"");
                sb.append(Assets.escapeBytes((ByteString3) obj));
                sb.append('\"');
            } else if (obj instanceof ProtoMessage3) {
                sb.append(" {");
                // A nested message recurses at indent + 2, and its closing brace goes back to this
                // field's indent.
                printFields((ProtoMessage3) obj, sb, indent + 2);
                sb.append("\n");
                appendIndent(sb, indent);
                sb.append("}");
            } else if (obj instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry = (Map.Entry) obj;
                printField(sb, indent + 2, "key", entry.getKey());
                printField(sb, indent + 2, "value", entry.getValue());
                sb.append("\n");
                appendIndent(sb, indent);
                sb.append("}");
            } else {
                // Any other value, such as a number, boolean or enum, prints through its toString.
                sb.append(": ");
                sb.append(obj);
            }
        }
    }

    // Appends the indentation in chunks of at most the length of the space buffer
    public static void appendIndent(StringBuilder sb, int indent) {
        int count;
        // For an indent of 170 this appends 80, then 80, then 10 spaces; an indent of zero or less
        // appends nothing.
        for (; indent > 0; indent -= count) {
            count = 80;
            if (indent <= 80) {
                count = indent;
            }
            sb.append(spaces, 0, count);
        }
    }

    public static void printFields(ProtoMessage3 message, StringBuilder sb, int indent) {
        HashSet<String> hashSet = new HashSet<>();
        HashMap<String, Method> hashMap = new HashMap<>();
        // The TreeMap orders fields by getter name, so output is alphabetical and not in
        // field-number order.
        TreeMap<String, Method> treeMap = new TreeMap<>();
        // Only methods declared on the concrete class are seen, not inherited ones. Setter names
        // are kept only to check later that a field can be set, while has and get methods must be
        // public and take no arguments.
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> next : treeMap.entrySet()) {
            String substring = next.getKey().substring(3);
            // Repeated field: a getTagsList that returns List prints as "tags", with one line per
            // element; getters ending in OrBuilderList, and a bare getList, are handled by the
            // later checks instead.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method value3 = next.getValue();
                if (value3 != null && value3.getReturnType().equals(List.class)) {
                    printField(sb, indent, substring.substring(0, substring.length() - 4), ProtoMessage3.invokeMethod(value3, message));
                    continue;
                }
            }
            // Map field: a public, non-deprecated getLabelsMap that returns Map prints as
            // "labels".
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method value = next.getValue();
                if (value != null && value.getReturnType().equals(Map.class)
                        && !value.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(value.getModifiers())) {
                    printField(sb, indent, substring.substring(0, substring.length() - 3), ProtoMessage3.invokeMethod(value, message));
                    continue;
                }
            }
            // Any other getter prints only if a matching setter exists; getNameBytes is skipped
            // when getName exists, since the String form already covers that field.
            if (hashSet.contains("set".concat(substring))
                    && (!substring.endsWith("Bytes") || !treeMap.containsKey("get".concat(substring.substring(0, substring.length() - 5))))) {
                Method value2 = next.getValue();
                Method method2 = hashMap.get("has".concat(substring));
                if (value2 != null) {
                    Object c = ProtoMessage3.invokeMethod(value2, message);
                    boolean isDefault;
                    // Without a has method, a field counts as unset when it equals its type's
                    // default. Floats and doubles compare raw bits, so -0.0 prints and 0.0 does
                    // not. A message counts as default only if it is the same object that
                    // dynamicMethod(6, null) returns. A value of any other type, such as Long,
                    // always prints.
                    if (method2 == null) {
                        if (c instanceof Boolean) {
                            isDefault = !((Boolean) c).booleanValue();
                        } else if (c instanceof Integer) {
                            isDefault = ((Integer) c).intValue() == 0;
                        } else if (c instanceof Float) {
                            isDefault = Float.floatToRawIntBits(((Float) c).floatValue()) == 0;
                        } else if (c instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) c).doubleValue()) == 0;
                        } else if (c instanceof String) {
                            isDefault = c.equals("");
                        } else if (c instanceof ByteString3) {
                            isDefault = c.equals(ByteString3.EMPTY);
                        } else if (c instanceof ProtoMessageLite) {
                            isDefault = c == (ProtoMessage3) ((ProtoMessage3) (ProtoMessageLite) c).dynamicMethod(6, null);
                        } else {
                            isDefault = (c instanceof Enum) && ((Enum) c).ordinal() == 0;
                        }
                    } else {
                        // With a has method, its answer alone decides.
                        isDefault = !((Boolean) ProtoMessage3.invokeMethod(method2, message)).booleanValue();
                    }
                    if (!isDefault) {
                        printField(sb, indent, substring, c);
                    }
                }
            }
        }
        if (message instanceof GeneratedExtensionBase) {
            Iterator it2 = ((GeneratedExtensionBase) message).extensions.entryIterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                ExtensionFieldDescriptor extensionDescriptor = (ExtensionFieldDescriptor) entry.getKey();
                printField(sb, indent, "", entry.getValue());
            }
        }
        UnknownFieldData unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                // Unknown fields print under their field number, which is the tag shifted right
                // past its 3 wire-type bits: tag 26 prints as "3".
                printField(sb, indent, String.valueOf(unknownFields.tags[i2] >>> 3), unknownFields.objects[i2]);
            }
        }
    }

    static {
        char[] cArr = new char[80];
        spaces = cArr;
        Arrays.fill(cArr, ' ');
    }
}
