/*
 * Collects static helpers for separate jobs: turning reflected Java classes and annotation
 * instances into class-id-based descriptions pushed onto visitor objects, scanning a ByteBuffer
 * for a three-byte start code, and moving WorkManager's database files into the no-backup
 * directory. The annotation walk is recursive: visitAnnotation opens a session for the outer
 * annotation, and visitAnnotationArguments reads each element by calling its accessor, sends Class
 * values through typeRefOf and descends into nested annotations. The helpers share no mutable
 * state, and the only static field is set once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CurveRenderer {
    /**
     * Built once in the static initializer below from a UiLambdaDispatcher; the int passed with it
     * is a fixed key, and false is passed as the tracked flag.
     */
    public static final ComposableLambda defaultSettings;

    static {
        UiLambdaDispatcher dispatcher = new UiLambdaDispatcher((byte) 1);
        defaultSettings = ComposableLambdaKt.composableLambdaInstance(-997762286, false, dispatcher);
    }

    /**
     * Peels off array layers while counting them, then describes the innermost type by a class id
     * plus the remaining dimension count. Example: int[][] gives dimensions 2, and because a
     * primitive array has its own array class id, the result is that array type with 1 dimension;
     * String[] keeps 1 dimension on the possibly remapped class id.
     */
    public static ArrayTypeKey typeRefOf(Class type) {
        int dimensions = 0;
        while (type.isArray()) {
            dimensions++;
            type = type.getComponentType();
        }
        if (type.isPrimitive()) {
            // void counts as primitive, so it is handled before the PrimitiveTypes lookup and
            // takes its id from the root package constant's parent and short name.
            if (type.equals(Void.TYPE)) {
                ComposeRenderer rootPackage = PackageConstants.ROOT.rootPackage();
                ComposeRenderer parent = rootPackage.parent();
                ComposeHolder fqName2 = rootPackage.fqName.shortName();
                ClassId2 classId = new ClassId2(parent, fqName2);
                return new ArrayTypeKey(classId, dimensions);
            }
            ResourcePair holder = PrimitiveTypes.forName(type.getName()).holder();
            // One dimension is absorbed into the primitive array type itself, hence dimensions - 1
            // below.
            if (dimensions > 0) {
                ComposeRenderer arrayType = (ComposeRenderer) holder.arrayType.getValue();
                ComposeRenderer parent2 = arrayType.parent();
                ComposeHolder fqName = arrayType.fqName.shortName();
                ClassId2 classId2 = new ClassId2(parent2, fqName);
                return new ArrayTypeKey(classId2, dimensions - 1);
            }
            ComposeRenderer plainType = (ComposeRenderer) holder.plainType.getValue();
            ComposeRenderer parent = plainType.parent();
            ComposeHolder fqName3 = plainType.fqName.shortName();
            ClassId2 classId3 = new ClassId2(parent, fqName3);
            return new ArrayTypeKey(classId3, dimensions);
        }
        // For reference types the reflected class id is looked up in JavaToKotlinMapper by fully
        // qualified name; a non-null mapping replaces it, otherwise the reflected id is kept.
        ClassId2 classId4 = ReflectClassIds.classIdOf(type);
        String str = JavaToKotlinMapper.PACKAGE;
        ClassId2 mapToJava2 = JavaToKotlinMapper.mapToJava(classId4.getFqName());
        if (mapToJava2 != null) {
            return new ArrayTypeKey(mapToJava2, dimensions);
        }
        return new ArrayTypeKey(classId4, dimensions);
    }

    // evaluateLayer (the body warp's channel sampler): in MeshSampler

    // Returns the index of the first 00 00 01 start code in [off, len), or len if there is none.
    public static int findStartCode(ByteBuffer buf, int off, int len) {
        // v counts consecutive zero bytes just before index i, and any nonzero byte resets it.
        // With 00 00 01 at off, i reaches off+2 with v=2 and off is returned. For 00 00 00 01, v
        // is 3 at the 01, so i-2 points at the last two zeros, the three-byte code inside the
        // four-byte one. Zeros before off are not counted, and absolute get(i) leaves the buffer
        // position unchanged.
        int i = off;
        int v = 0;
        while (i < len) {
            int b = buf.get(i) & 0xFF;
            if (v >= 2 && b == 1) {
                return i - 2;
            }
            v = b == 0 ? v + 1 : 0;
            i++;
        }
        return len;
    }

    // fillSamples (the body warp's channel sampler): in MeshSampler

    public static final void migrateWorkDatabase(Context context) {
        // Does nothing unless the database still sits in the default database directory, so after
        // a successful move later calls do nothing.
        File existingPath = context.getDatabasePath("androidx.work.workdb");
        if (existingPath.exists()) {
            Logger3.getSharedInstance().debug(WorkDatabaseConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
            File databasePath = context.getDatabasePath("androidx.work.workdb");
            File noBackupDatabasePath = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");

            String[] migrationFiles = WorkDatabaseConstants.MIGRATION_FILES;
            // The map is sized from Assets.capacityFor with a floor of 16; the loop pairs each
            // name in MIGRATION_FILES joined onto the old database path with the same name joined
            // onto the new one.
            int expectedCapacity = Assets.capacityFor(migrationFiles.length);
            int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
            Map map = new LinkedHashMap<>(capacity);
            for (String fileName : migrationFiles) {
                map.put(new File(joinParts.dynAnyOf(databasePath.getPath(), fileName)),
                        new File(joinParts.dynAnyOf(noBackupDatabasePath.getPath(), fileName)));
            }

            Map migrationPaths;
            // LinkedHashMap insertion order puts the main database file last, so its companion
            // files are renamed before it; with no companion names only the database itself is
            // moved.
            if (map.isEmpty()) {
                migrationPaths = Collections.singletonMap(databasePath, noBackupDatabasePath);
            } else {
                LinkedHashMap withDatabase = new LinkedHashMap<>(map);
                migrationPaths = withDatabase;
                withDatabase.put(databasePath, noBackupDatabasePath);
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrationPaths.entrySet()) {
                File oldFile = (File) entry.getKey();
                File newFile = (File) entry.getValue();
                // Missing source files are skipped; an existing target only triggers a warning
                // before the rename, and a failed rename is logged at debug level without
                // throwing, so the remaining files are still attempted.
                if (oldFile.exists()) {
                    if (newFile.exists()) {
                        Logger3.getSharedInstance().warning(WorkDatabaseConstants.TAG, "Over-writing contents of " + newFile);
                    }
                    String str = oldFile.renameTo(newFile) ? "Migrated " + oldFile + "to " + newFile
                            : "Renaming " + oldFile + " to " + newFile + " failed";
                    Logger3.getSharedInstance().debug(WorkDatabaseConstants.TAG, str);
                }
            }
        }
    }

    public static void visitAnnotation(SessionFactory visitor, Annotation annotation) {
        // Resolves the annotation's Java class through its class id, then opens a session on the
        // visitor; a null session means the visitor wants no arguments, so none are read.
        Class type = JvmClassMapping.getJavaClass(JvmClassMapping.getAnnotationClassId(annotation));
        AnnotationWrapper annotationDescriptor = new AnnotationWrapper(annotation);
        Response2 annotationVisitor = visitor.createSession(ReflectClassIds.classIdOf(type), annotationDescriptor);
        if (annotationVisitor != null) {
            visitAnnotationArguments(annotationVisitor, annotation, type);
        }
    }

    /**
     * Reads every declared element of methodClass by calling its accessor on the annotation and
     * routes the value by runtime class: Class, boxed primitive, enum, nested annotation or array,
     * while any other kind throws UnsupportedOperationException. response.end() is called only
     * after all elements have been reported.
     */
    public static void visitAnnotationArguments(Response2 response, Annotation annotation, Class methodClass) {
        try {
            Method[] methods = methodClass.getDeclaredMethods();
            for (Method method : methods) {
                Object invoke;
                try {
                    invoke = method.invoke(annotation);
                } catch (IllegalAccessException e) {
                    // Elements whose accessor cannot be reached are skipped rather than aborting
                    // the walk.
                    continue;
                }
                ComposeHolder name = ComposeHolder.fromName(method.getName());
                Class fieldType = invoke.getClass();
                if (fieldType.equals(Class.class)) {
                    response.putType(name, typeRefOf((Class) invoke));
                } else if (PrimitiveWrapperTypes.WRAPPER_TYPES.contains(fieldType)) {
                    response.putValue(name, invoke);
                } else {
                    List knownClasses = ReflectClassIds.KNOWN_CLASSES;
                    if (Enum.class.isAssignableFrom(fieldType)) {
                        // An enum constant with its own body is an anonymous subclass for which
                        // isEnum() is false, so its enclosing class supplies the enum id.
                        Class fieldType2 = fieldType.isEnum() ? fieldType : fieldType.getEnclosingClass();
                        ClassId2 enumClassId = ReflectClassIds.classIdOf(fieldType2);
                        ComposeHolder enumEntryName = ComposeHolder.fromName(((Enum) invoke).name());
                        response.putEnum(name, enumClassId, enumEntryName);
                    } else if (Annotation.class.isAssignableFrom(fieldType)) {
                        // The runtime value of a nested annotation is a proxy, so its class id
                        // comes from the first interface it implements, which is the annotation
                        // type.
                        Class[] interfaces = fieldType.getInterfaces();
                        Class annotationClass = (Class) ArrayUtils.firstElement(interfaces);
                        ClassId2 annotationClassId = ReflectClassIds.classIdOf(annotationClass);
                        Response2 annotationVisitor = response.beginNested(annotationClassId, name);
                        if (annotationVisitor != null) {
                            visitAnnotationArguments(annotationVisitor, (Annotation) invoke, annotationClass);
                        }
                    } else {
                        if (!fieldType.isArray()) {
                            String message = "Unsupported annotation argument value (" + fieldType + "): " + invoke;
                            throw new UnsupportedOperationException(message);
                        }
                        // Arrays get their own visitor; elements are dispatched by component type,
                        // and close() ends the array once every element has been sent.
                        SessionHandler arrayVisitor = response.beginArray(name);
                        if (arrayVisitor != null) {
                            Class componentType = fieldType.getComponentType();
                            if (componentType.isEnum()) {
                                ClassId2 enumClassId = ReflectClassIds.classIdOf(componentType);
                                for (Object enumConst : (Object[]) invoke) {
                                    ComposeHolder enumEntryName = ComposeHolder.fromName(((Enum) enumConst).name());
                                    arrayVisitor.attach(enumClassId, enumEntryName);
                                }
                            } else if (componentType.equals(Class.class)) {
                                for (Object type : (Object[]) invoke) {
                                    ArrayTypeKey internalValue = typeRefOf((Class) type);
                                    arrayVisitor.sendFrame(internalValue);
                                }
                            } else if (Annotation.class.isAssignableFrom(componentType)) {
                                for (Object annotation2 : (Object[]) invoke) {
                                    ClassId2 annotationClassId = ReflectClassIds.classIdOf(componentType);
                                    Response2 annotationVisitor = arrayVisitor.createSession(annotationClassId);
                                    if (annotationVisitor != null) {
                                        visitAnnotationArguments(annotationVisitor, (Annotation) annotation2, componentType);
                                    }
                                }
                            } else {
                                Object[] values = (Object[]) invoke;
                                for (Object value : values) {
                                    arrayVisitor.onMessage(value);
                                }
                            }
                            arrayVisitor.close();
                        }
                    }
                }
            }
            response.end();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // dampedRidge (the body warp's channel sampler): in MeshSampler

    // dampedRidgeAlt (the body warp's channel sampler): in MeshSampler

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable theDeal) throws T {
        throw (T) theDeal;
    }

}
