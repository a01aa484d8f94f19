/*
 * Static helpers for three jobs: shrinking a list to its smallest form, checking or forcing Java
 * reflection access on the members behind a callable, and turning a schema proto into an
 * AppSearchSchema. A fourth helper maps APK file names from a splits directory to split names.
 * allMembersAccessible and makeAccessible walk the same type branches in the same order and reach
 * the same reflection objects. buildSchemaProto converts the properties one by one and returns
 * null as soon as one of them cannot be converted.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.collections.CollectionsKt;

import android.util.Log;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AppSearchUtils {
    public static final SwitchedFunction2 DEFAULT_KEY = new SwitchedFunction2((byte) 18);

    /**
     * Returns the smallest form for the list's size. Size 0 gives the shared EmptyList2.INSTANCE,
     * and size 1 gives a new singleton list of the only element. Larger lists are trimmed and
     * returned as the same object, so the caller's list may be the result: 3 items in capacity 10
     * come back as that list with capacity 3.
     */
    public static final List compactList(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                list.trimToSize();
                return list;
            }
            return CollectionUtils.singletonListOf(CollectionsKt.single(list));
        }
        return EmptyList2.INSTANCE;
    }

    /**
     * Returns false as soon as any reflection object found for the callable reports isAccessible()
     * false. Objects that resolve to null are skipped, so a callable with no Java backing at all
     * yields true. Unknown callable kinds throw UnsupportedOperationException.
     */
    public static final boolean allMembersAccessible(CallableDescriptor callable) {
        // Settable is tested before PrefKey because a Settable is also cast to PrefKey here;
        // testing PrefKey first would skip the setter check.
        if (callable instanceof Settable) {
            PrefKey prefKey = (PrefKey) callable;
            AccessibleObject javaField = BorderOptions.getJavaField(prefKey);
            if (javaField != null ? !javaField.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod = BorderOptions.getJavaMethod(prefKey.getGetter());
            if (javaMethod != null ? !javaMethod.isAccessible() : false) {
                return false;
            }
            // The setter comes from Settable's own getSetter(), so it is checked only in this
            // branch.
            AccessibleObject javaMethod2 = BorderOptions.getJavaMethod(((Settable) callable).getSetter());
            if (javaMethod2 != null ? !javaMethod2.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof PrefKey) {
            PrefKey prefKey2 = (PrefKey) callable;
            AccessibleObject javaField2 = BorderOptions.getJavaField(prefKey2);
            if (javaField2 != null ? !javaField2.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod3 = BorderOptions.getJavaMethod(prefKey2.getGetter());
            if (javaMethod3 != null ? !javaMethod3.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof GetterDescriptor) {
            AccessibleObject javaField3 = BorderOptions.getJavaField(((GetterDescriptor) callable).getField());
            if (javaField3 != null ? !javaField3.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod4 = BorderOptions.getJavaMethod((FunctionBase) callable);
            if (javaMethod4 != null ? !javaMethod4.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof SetterDescriptor) {
            AccessibleObject javaField4 = BorderOptions.getJavaField(((SetterDescriptor) callable).getField());
            if (javaField4 != null ? !javaField4.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod5 = BorderOptions.getJavaMethod((FunctionBase) callable);
            if (javaMethod5 != null ? !javaMethod5.isAccessible() : false) {
                return false;
            }
        } else if (!(callable instanceof FunctionBase)) {
            throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
        } else {
            FunctionBase function = (FunctionBase) callable;
            AccessibleObject javaMethod6 = BorderOptions.getJavaMethod(function);
            if (javaMethod6 != null ? !javaMethod6.isAccessible() : false) {
                return false;
            }
            // Besides the resolved method, a function's metadata signature member is checked when
            // it is an AccessibleObject, and then its constructor. A null metadata, signature or
            // member skips that check.
            MetadataHolder metadata = ReflectionUtils.getMetadata(callable);
            SignatureHolder signature = metadata != null ? metadata.getSignature() : null;
            Member member = signature != null ? signature.getMember() : null;
            AccessibleObject accessibleObject = member instanceof AccessibleObject ? (AccessibleObject) member : null;
            if (accessibleObject != null ? !accessibleObject.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaConstructor = BorderOptions.getJavaConstructor(function);
            if (javaConstructor != null ? !javaConstructor.isAccessible() : false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirrors allMembersAccessible: the same branches reach the same objects, but each non-null
     * one is set accessible instead of tested.
     */
    public static final void makeAccessible(CallableDescriptor callable) {
        if (callable instanceof Settable) {
            PrefKey prefKey = (PrefKey) callable;
            AccessibleObject javaField = BorderOptions.getJavaField(prefKey);
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaMethod = BorderOptions.getJavaMethod(prefKey.getGetter());
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
            }
            AccessibleObject javaMethod2 = BorderOptions.getJavaMethod(((Settable) callable).getSetter());
            if (javaMethod2 != null) {
                javaMethod2.setAccessible(true);
            }
        } else if (callable instanceof PrefKey) {
            PrefKey prefKey2 = (PrefKey) callable;
            AccessibleObject javaField2 = BorderOptions.getJavaField(prefKey2);
            if (javaField2 != null) {
                javaField2.setAccessible(true);
            }
            AccessibleObject javaMethod3 = BorderOptions.getJavaMethod(prefKey2.getGetter());
            if (javaMethod3 != null) {
                javaMethod3.setAccessible(true);
            }
        } else if (callable instanceof GetterDescriptor) {
            AccessibleObject javaField3 = BorderOptions.getJavaField(((GetterDescriptor) callable).getField());
            if (javaField3 != null) {
                javaField3.setAccessible(true);
            }
            AccessibleObject javaMethod4 = BorderOptions.getJavaMethod((FunctionBase) callable);
            if (javaMethod4 != null) {
                javaMethod4.setAccessible(true);
            }
        } else if (callable instanceof SetterDescriptor) {
            AccessibleObject javaField4 = BorderOptions.getJavaField(((SetterDescriptor) callable).getField());
            if (javaField4 != null) {
                javaField4.setAccessible(true);
            }
            AccessibleObject javaMethod5 = BorderOptions.getJavaMethod((FunctionBase) callable);
            if (javaMethod5 != null) {
                javaMethod5.setAccessible(true);
            }
        } else if (callable instanceof FunctionBase) {
            FunctionBase function = (FunctionBase) callable;
            AccessibleObject javaMethod6 = BorderOptions.getJavaMethod(function);
            if (javaMethod6 != null) {
                javaMethod6.setAccessible(true);
            }
            MetadataHolder metadata = ReflectionUtils.getMetadata(callable);
            SignatureHolder signature = metadata != null ? metadata.getSignature() : null;
            Member member = signature != null ? signature.getMember() : null;
            AccessibleObject accessibleObject = member instanceof AccessibleObject ? (AccessibleObject) member : null;
            if (accessibleObject != null) {
                accessibleObject.setAccessible(true);
            }
            AccessibleObject javaConstructor = BorderOptions.getJavaConstructor(function);
            if (javaConstructor != null) {
                javaConstructor.setAccessible(true);
            }
        } else {
            // Here the unknown-kind throw sits in the final else, but a callable of no known kind
            // ends the same way as in allMembersAccessible.
            throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
        }
    }

    /**
     * Builds an AppSearchSchema from a proto. The builder is keyed by the database name and gets
     * the schema name as its type. It then gets one PropertyConfig per property proto, in list
     * order, and finally the parent types. An unknown data type, or a document property with
     * conflicting nested-indexing settings, makes the whole method return null with no schema
     * built.
     */
    public static AppSearchSchema buildSchemaProto(SchemaProto schemaProto) {
        String databaseName = schemaProto.getDatabaseName();
        LazyLoader schemaBuilder = new LazyLoader(databaseName);
        String schemaType = ((SchemaProtoBody) schemaProto.body).getSchemaName();
        // getClass() acts as a null check here: a null schema name throws NullPointerException.
        schemaType.getClass();
        // ensureLoaded() is called before each direct write to the builder's fields: schemaType
        // here and parentTypes below.
        schemaBuilder.ensureLoaded();
        schemaBuilder.schemaType = schemaType;
        List propertyProtos = Collections.unmodifiableList(((SchemaProtoBody) schemaProto.body).getPropertyList());
        for (int i = 0; i < propertyProtos.size(); i++) {
            PropertyProto propertyProto = (PropertyProto) propertyProtos.get(i);
            // The same null-check idiom guards each property proto and, below, the names,
            // descriptions and parent types.
            propertyProto.getClass();
            PropertyConfig property;
            // Dispatch is on the data type enum's ordinal: 1 to 8 each build one property kind,
            // and cases 2 to 8 pass that same code into PropertySchema. Ordinal 0 and anything
            // above 8 fall to default.
            switch (propertyProto.getDataType().ordinal()) {
                case 1: {
                    String name = propertyProto.getPropertyName();
                    PropertyBuilder propertyBuilder = new PropertyBuilder(name);
                    // The proto's schema-type string is stored as the description, in this and
                    // every case below.
                    String description = propertyProto.getSchemaType();
                    description.getClass();
                    propertyBuilder.description = description;
                    propertyBuilder.setCardinality(propertyProto.getCardinality().value);
                    JoinableValueType valueType = propertyProto.getJoinableConfig().getValueType();
                    int valueTypeOrdinal = valueType.ordinal();
                    int joinableValueType;
                    // The joinable value type maps ordinal 0 to 0 and ordinal 1 to 1. Any other
                    // ordinal logs a warning and falls back to 0, so an unrecognised value never
                    // reaches the builder.
                    if (valueTypeOrdinal != 0) {
                        if (valueTypeOrdinal == 1) {
                            joinableValueType = 1;
                        } else {
                            Log.w("AppSearchSchemaToProtoC", "Invalid joinableValueType: " + (valueType.qualified ? 1 : 0));
                            joinableValueType = 0;
                        }
                    } else {
                        joinableValueType = 0;
                    }
                    propertyBuilder.setJoinableValueType(joinableValueType);
                    DeletePropagationType propagation = propertyProto.getJoinableConfig().getPropagation();
                    int propagationOrdinal = propagation.ordinal();
                    int deletePropagationType;
                    // Delete propagation uses the same 0/1 mapping with a warning fallback. It is
                    // then range-checked to 0..1 before the field is written directly.
                    if (propagationOrdinal != 0) {
                        if (propagationOrdinal == 1) {
                            deletePropagationType = 1;
                        } else {
                            Log.w("AppSearchSchemaToProtoC", "Invalid deletePropagationType: " + (propagation.propagates ? 1 : 0));
                            deletePropagationType = 0;
                        }
                    } else {
                        deletePropagationType = 0;
                    }
                    AutoPageUi.requireInRange(deletePropagationType, 0, 1, "deletePropagationType");
                    propertyBuilder.deletePropagation = deletePropagationType;
                    // The tokenizer's value goes to setTermMatchType; the term match type ordinal
                    // below decides the indexing type.
                    propertyBuilder.setTermMatchType(propertyProto.getIndexingConfig().getTokenizer().value);
                    TermMatchType termMatchType = propertyProto.getIndexingConfig().getTermMatchType();
                    int termMatchOrdinal = termMatchType.ordinal();
                    // The indexing type is 0 for ordinal 0, 1 for ordinal 1 and 2 for ordinal 2.
                    // For example, ordinal 2 sets 2 and skips the warning. Any higher ordinal logs
                    // its raw value and resets to 0.
                    int indexingType = 1;
                    if (termMatchOrdinal != 0) {
                        if (termMatchOrdinal != 1) {
                            indexingType = 2;
                            if (termMatchOrdinal != 2) {
                                Log.w("AppSearchSchemaToProtoC", "Invalid indexingType: " + (int) termMatchType.value);
                                indexingType = 0;
                            }
                        }
                    } else {
                        indexingType = 0;
                    }
                    propertyBuilder.setIndexingType(indexingType);
                    // Case 1 builds through PropertyBuilder and its setters; every other case
                    // builds a PropertySchema directly.
                    property = propertyBuilder.build();
                    break;
                }
                case 2: {
                    String name = propertyProto.getPropertyName();
                    name.getClass();
                    String description = propertyProto.getSchemaType();
                    description.getClass();
                    byte cardinality = propertyProto.getCardinality().value;
                    // Cardinality must lie in 1..3, and every case from 2 to 8 enforces this with
                    // requireInRange.
                    AutoPageUi.requireInRange(cardinality, 1, 3, "cardinality");
                    // Indexing is marked enabled only when the status equals IndexStatus.ENABLED;
                    // cases 5 to 8 always pass false instead.
                    boolean indexingEnabled = propertyProto.getStatus() == IndexStatus.ENABLED;
                    // The boolean scoring indexing type uses the same 0/1 mapping with a warning
                    // fallback, followed by the range check.
                    BooleanIndexingType scoringIndexingType = propertyProto.getScoringConfig().getIndexingType();
                    int scoringOrdinal = scoringIndexingType.ordinal();
                    int indexingType;
                    if (scoringOrdinal != 0) {
                        if (scoringOrdinal == 1) {
                            indexingType = 1;
                        } else {
                            Log.w("AppSearchSchemaToProtoC", "Invalid indexingType: " + (scoringIndexingType.value ? 1 : 0));
                            indexingType = 0;
                        }
                    } else {
                        indexingType = 0;
                    }
                    AutoPageUi.requireInRange(indexingType, 0, 1, "indexingType");
                    BooleanIndexingConfig boolIndexingConfig = new BooleanIndexingConfig(indexingType);
                    // PropertySchema takes its arguments by position. Here, besides name, code,
                    // cardinality, description and the enabled flag, only the boolean indexing
                    // config slot is filled.
                    property = new BooleanProperty(new PropertySchema(name, 2, cardinality, null, null, null, boolIndexingConfig, null, description, null, indexingEnabled));
                    break;
                }
                case 3: {
                    String name = propertyProto.getPropertyName();
                    name.getClass();
                    String description = propertyProto.getSchemaType();
                    description.getClass();
                    byte cardinality = propertyProto.getCardinality().value;
                    AutoPageUi.requireInRange(cardinality, 1, 3, "cardinality");
                    boolean indexingEnabled = propertyProto.getStatus() == IndexStatus.ENABLED;
                    property = new LongProperty(new PropertySchema(name, 3, cardinality, null, null, null, null, null, description, null, indexingEnabled));
                    break;
                }
                case 4: {
                    String name = propertyProto.getPropertyName();
                    name.getClass();
                    String description = propertyProto.getSchemaType();
                    description.getClass();
                    byte cardinality = propertyProto.getCardinality().value;
                    AutoPageUi.requireInRange(cardinality, 1, 3, "cardinality");
                    boolean indexingEnabled = propertyProto.getStatus() == IndexStatus.ENABLED;
                    property = new DoubleProperty(new PropertySchema(name, 4, cardinality, null, null, null, null, null, description, null, indexingEnabled));
                    break;
                }
                case 5: {
                    String name = propertyProto.getPropertyName();
                    name.getClass();
                    String description = propertyProto.getSchemaType();
                    description.getClass();
                    byte cardinality = propertyProto.getCardinality().value;
                    AutoPageUi.requireInRange(cardinality, 1, 3, "cardinality");
                    // Codes 5 and 8 both produce a BytesProperty, told apart only by the code
                    // passed in.
                    property = new BytesProperty(new PropertySchema(name, 5, cardinality, null, null, null, null, null, description, null, false));
                    break;
                }
                case 6: {
                    String name = propertyProto.getPropertyName();
                    String joinablePropertyName = propertyProto.getJoinablePropertyName();
                    ImmutableStringSet nestedPropertySet = new ImmutableStringSet(0);
                    name.getClass();
                    joinablePropertyName.getClass();
                    String description = propertyProto.getSchemaType();
                    description.getClass();
                    byte cardinality = propertyProto.getCardinality().value;
                    AutoPageUi.requireInRange(cardinality, 1, 3, "cardinality");
                    boolean shouldIndexNestedProperties = propertyProto.getNestedConfig().shouldIndexNested();
                    ProtoStringList nestedProperties = propertyProto.getNestedConfig().getNestedProperties();
                    nestedProperties.getClass();
                    nestedPropertySet.addAll(nestedProperties);
                    // Indexing all nested properties and listing specific ones exclude each other.
                    // When both are present, the message is logged and the whole schema conversion
                    // returns null, not just this property.
                    if (shouldIndexNestedProperties && !nestedPropertySet.isEmpty()) {
                        LogUtils.log("DocumentIndexingConfig#shouldIndexNestedProperties is required to be false when one or more indexableNestedProperties are provided.");
                        return null;
                    }
                    // The nested names are copied into a plain ArrayList for
                    // DocumentIndexingConfig, together with the shouldIndexNested flag.
                    ArrayList indexableNestedProperties = new ArrayList<>(nestedPropertySet);
                    DocumentIndexingConfig docIndexingConfig = new DocumentIndexingConfig(indexableNestedProperties, shouldIndexNestedProperties);
                    // The joinable property name fills the fourth PropertySchema slot, and the
                    // document config fills the sixth.
                    property = new ExtendedSession(new PropertySchema(name, 6, cardinality, joinablePropertyName, null, docIndexingConfig, null, null, description, null, false));
                    break;
                }
                case 7: {
                    String name = propertyProto.getPropertyName();
                    name.getClass();
                    String description = propertyProto.getSchemaType();
                    description.getClass();
                    byte cardinality = propertyProto.getCardinality().value;
                    AutoPageUi.requireInRange(cardinality, 1, 3, "cardinality");
                    VectorIndexingType vectorIndexingType = propertyProto.getVectorConfig().getIndexingType();
                    int indexingOrdinal = vectorIndexingType.ordinal();
                    int indexingType;
                    if (indexingOrdinal != 0) {
                        if (indexingOrdinal == 1) {
                            indexingType = 1;
                        } else {
                            Log.w("AppSearchSchemaToProtoC", "Invalid indexingType: " + (vectorIndexingType.value ? 1 : 0));
                            indexingType = 0;
                        }
                    } else {
                        indexingType = 0;
                    }
                    AutoPageUi.requireInRange(indexingType, 0, 1, "indexingType");
                    int quantizationType;
                    // Quantization is read only when vector indexing is not UNKNOWN; otherwise it
                    // is 0 without reading the proto. A value that is read goes through the same
                    // 0/1 mapping and range check.
                    if (vectorIndexingType != VectorIndexingType.UNKNOWN) {
                        VectorQuantizationType quantization = propertyProto.getVectorConfig().getQuantizationType();
                        int quantizationOrdinal = quantization.ordinal();
                        if (quantizationOrdinal != 0) {
                            if (quantizationOrdinal == 1) {
                                quantizationType = 1;
                            } else {
                                Log.w("AppSearchSchemaToProtoC", "Invalid quantizationType: " + (quantization.value ? 1 : 0));
                                quantizationType = 0;
                            }
                        } else {
                            quantizationType = 0;
                        }
                        AutoPageUi.requireInRange(quantizationType, 0, 1, "quantizationType");
                    } else {
                        quantizationType = 0;
                    }
                    // The vector config carries both the indexing and quantization codes into the
                    // code-7 property.
                    VectorIndexingConfig vectorIndexingConfig = new VectorIndexingConfig(indexingType, quantizationType);
                    property = new EnumProperty(new PropertySchema(name, 7, cardinality, null, null, null, null, null, description, vectorIndexingConfig, false));
                    break;
                }
                case 8: {
                    String name = propertyProto.getPropertyName();
                    name.getClass();
                    String description = propertyProto.getSchemaType();
                    description.getClass();
                    byte cardinality = propertyProto.getCardinality().value;
                    AutoPageUi.requireInRange(cardinality, 1, 3, "cardinality");
                    property = new BytesProperty(new PropertySchema(name, 8, cardinality, null, null, null, null, null, description, null, false));
                    break;
                }
                default:
                    // An unknown data type logs its raw code and aborts the whole schema,
                    // discarding properties already added.
                    LogUtils.logWithCode(propertyProto.getDataType().value, "Invalid dataType code: ");
                    return null;
            }
            schemaBuilder.addProperty(property);
        }
        // Parent types are added after all properties, each null-checked, into the builder's
        // LinkedHashSet. Insertion order is kept, and a repeated parent is stored once.
        List parentTypeList = Collections.unmodifiableList(((SchemaProtoBody) schemaProto.body).getParentTypeList());
        for (int i = 0; i < parentTypeList.size(); i++) {
            String parentType = (String) parentTypeList.get(i);
            parentType.getClass();
            schemaBuilder.ensureLoaded();
            ((LinkedHashSet) schemaBuilder.parentTypes).add(parentType);
        }
        return schemaBuilder.build();
    }

    /**
     * Maps an APK found in a splits directory to a split name. A non-.apk file logs a message and
     * returns null.
     */
    public static String splitNameFromFile(File file) {
        if (file.getName().endsWith(".apk")) {
            // Removes the first ".apk" along with an optional "_digits" before it, so
            // "base-master_2.apk" becomes "base-master".
            String splitName = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
            // Both "base-master" and "base-main" return the empty string.
            if (!splitName.equals("base-master")) {
                if (!splitName.equals("base-main")) {
                    // Names starting with "base-" swap every "base-" for "config.", so
                    // "base-xxhdpi" gives "config.xxhdpi". Other names turn each "-" into
                    // ".config." and then drop ".config.master" and ".config.main". So
                    // "feature-master" gives "feature" and "feature-en" gives "feature.config.en".
                    return splitName.startsWith("base-") ? splitName.replace("base-", "config.") : splitName.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
                }
            }
            return "";
        }
        LogUtils.log("Non-apk found in splits directory.");
        return null;
    }
}
