/*
 * Renders a generated message as indented text-format output by reflection. printMessage finds
 * getters, has-methods and setters on the message class, decides which fields to print, and passes
 * each value to printField. printField recurses through lists, maps, map entries and nested
 * messages, escapes strings and byte strings, and indents through appendIndent. Nested blocks
 * raise the indent by two, and unknown fields are printed last under their field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter2 {
    /**
     * Shared run of 80 spaces, filled in the static block, that appendIndent copies from.
     */
    public static final char[] SPACES = new char[80];

    /**
     * Each printed field starts a new line at indent i. A List prints one line per element under
     * the same name, and a Map prints one key/value block per entry.
     */
    public static void printField(StringBuilder builder, int i, String str, Object value) {
        if (value instanceof List) {
            for (Object o : (List) value) {
                printField(builder, i, str, o);
            }
            return;
        }
        if (!(value instanceof Map)) {
            builder.append('\n');
            appendIndent(builder, i);
            // Field names are written in snake_case
            if (!str.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                // For example, fooBarId becomes foo_bar_id, while a leading capital is only
                // lowercased, so Name becomes name.
                sb.append(Character.toLowerCase(str.charAt(0)));
                for (int i2 = 1; i2 < str.length(); i2++) {
                    char cCharAt = str.charAt(i2);
                    if (Character.isUpperCase(cCharAt)) {
                        sb.append("_");
                    }
                    sb.append(Character.toLowerCase(cCharAt));
                }
                str = sb.toString();
            }
            builder.append(str);
            if (value instanceof String) {
                builder.append(": \"");
                String str2 = (String) value;
                String[] escapes = TextEscapes.ESCAPES;
                int length = str2.length();
                // escaped stays null until some character needs replacing, so a string with no
                // escapes is appended unchanged; copied marks where the next untouched run begins.
                StringBuilder escaped = null;
                int copied = 0;
                int index = 0;
                while (true) {
                    // At the end, any tail after the last replacement is copied before the builder
                    // replaces str2.
                    if (index >= length) {
                        if (escaped != null) {
                            if (copied < length) {
                                escaped.append(str2, copied, length);
                            }
                            str2 = escaped.toString();
                        }
                        break;
                    }
                    char ch = str2.charAt(index);
                    // Text with non-ASCII characters is escaped from its UTF-8 bytes
                    if (ch > 0x7f) {
                        // Any partial escaping done so far is dropped, and the whole string is
                        // escaped again from its bytes.
                        str2 = TextEscapes.escapeBytes(str2.getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    int next = index + 1;
                    // ch is at most 0x7f here; a non-null table entry replaces it. For "abc" with
                    // only b replaced, the result is "a" + replacement + "c".
                    String replacement = escapes[ch];
                    if (replacement != null) {
                        if (escaped == null) {
                            escaped = new StringBuilder(length + 16);
                        }
                        if (copied < index) {
                            escaped.append(str2, copied, index);
                        }
                        escaped.append(replacement);
                        copied = next;
                    }
                    index = next;
                }
                builder.append(str2);
                builder.append('"');
                return;
            }
            if (value instanceof ByteString2) {
                builder.append(": \"");
                builder.append(TextEscapes.escapeBytes(((ByteString2) value).toByteArray()));
                builder.append('\"');
                return;
            }
            if (value instanceof GeneratedMessage4) {
                builder.append(" {");
                // A nested message is printed two columns deeper and closed by a brace at the
                // current indent.
                printMessage((GeneratedMessage4) value, builder, i + 2);
                builder.append("\n");
                appendIndent(builder, i);
                builder.append("}");
                return;
            }
            if (value instanceof Map.Entry) {
                int i3 = 2 + i;
                builder.append(" {");
                Map.Entry entry = (Map.Entry) value;
                // A map entry becomes a block with key and value printed recursively as fields.
                printField(builder, i3, "key", entry.getKey());
                printField(builder, i3, "value", entry.getValue());
                builder.append("\n");
                appendIndent(builder, i);
                builder.append("}");
                return;
            }
            builder.append(": ");
            // Other values, such as numbers, booleans and enums, use their default string form.
            builder.append(value);
            return;
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) value).entrySet()) {
            printField(builder, i, str, entry2);
        }
    }

    public static void printMessage(GeneratedMessage4 generatedMessage4, StringBuilder sb, int i) {
        Method method;
        Method method2;
        // hashSet collects setter names, map collects has-methods, and treeMap collects public
        // no-argument getters sorted by name, which fixes the printing order.
        HashSet hashSet = new HashSet();
        HashMap map = new HashMap();
        TreeMap<String, Method> treeMap = new TreeMap<>();
        Method[] declaredMethods = generatedMessage4.getClass().getDeclaredMethods();
        for (Method method3 : declaredMethods) {
            if (!Modifier.isStatic(method3.getModifiers()) && method3.getName().length() >= 3) {
                if (method3.getName().startsWith("set")) {
                    hashSet.add(method3.getName());
                } else if (Modifier.isPublic(method3.getModifiers()) && method3.getParameterTypes().length == 0) {
                    if (method3.getName().startsWith("has")) {
                        map.put(method3.getName(), method3);
                    } else if (method3.getName().startsWith("get")) {
                        treeMap.put(method3.getName(), method3);
                    }
                }
            }
        }
        for (Map.Entry entry : treeMap.entrySet()) {
            String str = (String) entry.getKey();
            String strSubstring2 = str.substring(3);
            // Repeated fields: getTagsList prints each element under tags. Getters ending in
            // OrBuilderList, or named exactly getList, are not treated as lists.
            if (strSubstring2.endsWith("List") && !strSubstring2.endsWith("OrBuilderList") && !strSubstring2.equals("List") && (method = (Method) entry.getValue()) != null && method.getReturnType().equals(List.class)) {
                printField(sb, i, strSubstring2.substring(0, strSubstring2.length() - 4), GeneratedMessage4.getFieldValue(method, generatedMessage4));
            } else {
                // Map fields: getLabelsMap prints its entries under labels, but only if the getter
                // is public and not deprecated.
                if (strSubstring2.endsWith("Map") && !strSubstring2.equals("Map") && (method2 = (Method) entry.getValue()) != null && method2.getReturnType().equals(Map.class) && !method2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method2.getModifiers())) {
                    printField(sb, i, strSubstring2.substring(0, strSubstring2.length() - 3), GeneratedMessage4.getFieldValue(method2, generatedMessage4));
                } else if (hashSet.contains("set" + strSubstring2)) {
                    // A getXBytes getter is skipped when getX also exists, so getName and
                    // getNameBytes print name only once.
                    if (!strSubstring2.endsWith("Bytes") || !treeMap.containsKey("get" + strSubstring2.substring(0, strSubstring2.length() - 5))) {
                        Method method4 = (Method) entry.getValue();
                        Method method5 = (Method) map.get("has" + strSubstring2);
                        if (method4 != null) {
                            Object fieldValue = GeneratedMessage4.getFieldValue(method4, generatedMessage4);
                            boolean z;
                            // Without a has-method, only values other than the default are printed
                            if (method5 == null) {
                                if (fieldValue instanceof Boolean) {
                                    z = ((Boolean) fieldValue).booleanValue();
                                } else if (fieldValue instanceof Integer) {
                                    z = ((Integer) fieldValue).intValue() != 0;
                                } else if (fieldValue instanceof Float) {
                                    // Raw bits are compared, so -0.0 counts as set while 0.0 does
                                    // not.
                                    z = Float.floatToRawIntBits(((Float) fieldValue).floatValue()) != 0;
                                } else if (fieldValue instanceof Double) {
                                    z = Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) != 0;
                                } else if (fieldValue instanceof String) {
                                    z = !fieldValue.equals("");
                                } else if (fieldValue instanceof ByteString2) {
                                    z = !fieldValue.equals(ByteString2.EMPTY);
                                } else if (fieldValue instanceof MessageSchema) {
                                    // A message value counts as set unless it is the very
                                    // default-instance object of its class.
                                    z = fieldValue != GeneratedMessage4.getDefaultInstance(((GeneratedMessage4) ((MessageSchema) fieldValue)).getClass());
                                } else {
                                    // Any other value counts as set unless it is an enum at
                                    // ordinal 0.
                                    z = !((fieldValue instanceof Enum) && ((Enum) fieldValue).ordinal() == 0);
                                }
                            } else {
                                // When a has-method exists, its Boolean result alone decides.
                                z = ((Boolean) GeneratedMessage4.getFieldValue(method5, generatedMessage4)).booleanValue();
                            }
                            if (z) {
                                printField(sb, i, strSubstring2, fieldValue);
                            }
                        }
                    }
                }
            }
        }
        UnknownFieldSet2 unknownFieldSet2 = generatedMessage4.unknownFields;
        if (unknownFieldSet2 != null) {
            // For example, tag 26 prints as field 3.
            for (int i2 = 0; i2 < unknownFieldSet2.count; i2++) {
                int i3 = unknownFieldSet2.tags[i2];
                // The field number is the tag without its three wire-type bits
                printField(sb, i, String.valueOf(i3 >>> 3), unknownFieldSet2.values[i2]);
            }
        }
    }

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendIndent(StringBuilder buffer, int indent) {
        // Writes in chunks of at most 80 from SPACES. An indent of 170 appends 80, 80, then 10,
        // and zero or a negative indent appends nothing.
        while (indent > 0) {
            int length = indent > 80 ? 80 : indent;
            buffer.append(SPACES, 0, length);
            indent -= length;
        }
    }
}
