/*
 * Assembles an ordered list of Gson type adapter factories for a builder whose settings are fixed
 * by field initializers: the excluder, modifiers 1, date style 1 and time style 2. The static
 * block builds one TypedHolder3 from an empty map and list and wraps it in a
 * JsonAdapterAnnotationTypeAdapterFactory. It then constructs defaultInstance and stores that
 * instance's createFactories result in defaultFactories. createFactories reads the instance's
 * factory lists and pendingTypes at call time, so anything added to them afterwards is not in a
 * list already built. Three leading entries come first, then the user factory lists, then
 * primitive, number and library adapters, the optional java.time factory and
 * ExtraTypeAdapterFactories.FACTORIES. The list ends with the collection, map and annotation
 * factories, with the ReflectiveTypeAdapterFactory last.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.internal.bind.JavaTimeTypeAdapters;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class JsonBuilder {
    public static final NewlineIndent defaultNamingPolicy = NewlineIndent.EMPTY;
    public static final int defaultModifiers;
    public static final int defaultDateStyle;
    public static final int defaultTimeStyle;
    public static final TypedHolder3 emptyConstructorConstructor;
    public static final JsonAdapterAnnotationTypeAdapterFactory defaultJsonAdapterFactory;
    public static final JsonBuilder defaultInstance;
    public static final List defaultFactories;
    public final Excluder excluder = Excluder.c;
    public final int modifiers = JsonBuilder.defaultModifiers;
    public final HashMap instanceCreatorMap = new HashMap<>();
    /**
     * Added factories are inserted in reverse, so the last one added comes first: [A, B] becomes
     * B, A in the result, and all hierarchy factories precede every entry of factories.
     */
    public final ArrayList hierarchyFactories = new ArrayList<>();
    public final ArrayList factories = new ArrayList<>();
    public boolean serializeNulls = false;
    public boolean htmlSafe = true;
    public final NewlineIndent namingPolicy = JsonBuilder.defaultNamingPolicy;
    public final int dateStyle = JsonBuilder.defaultDateStyle;
    public final int timeStyle = JsonBuilder.defaultTimeStyle;
    /**
     * Copied by toUnmodifiableList into the filter list of the ReflectiveTypeAdapterFactory; later
     * changes to the deque do not reach a list already built.
     */
    public final ArrayDeque pendingTypes = new ArrayDeque<>();

    static {
        // These must be assigned before new JsonBuilder() below, because the instance field
        // initializers copy them; if the instance were built earlier, modifiers, dateStyle and
        // timeStyle would read 0.
        defaultModifiers = 1;
        defaultDateStyle = 1;
        defaultTimeStyle = 2;
        emptyConstructorConstructor = new TypedHolder3(Collections.EMPTY_MAP, Collections.EMPTY_LIST, (byte) 16);
        defaultJsonAdapterFactory = new JsonAdapterAnnotationTypeAdapterFactory(emptyConstructorConstructor);
        defaultInstance = new JsonBuilder();
        // defaultInstance must exist first, since createFactories is an instance method that reads
        // its fields; with its lists still empty, no user factories appear in defaultFactories.
        defaultFactories = defaultInstance.createFactories(emptyConstructorConstructor, defaultJsonAdapterFactory);
    }

    /**
     * Returns a read-only snapshot. An empty collection gives Collections.EMPTY_LIST. One element
     * gives a singleton list of it, read with get(0) for lists and through the iterator otherwise.
     * Larger collections are copied through toArray into an unmodifiable list in iteration order,
     * so a deque holding x, y, z yields [x, y, z]. A null collection throws NullPointerException.
     */
    public static List toUnmodifiableList(AbstractCollection collection) {
        if (collection.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            return collection.size() == 1 ? Collections.singletonList(collection instanceof List ? ((List) collection).get(0) : collection.iterator().next()) : Collections.unmodifiableList(Arrays.asList(collection.toArray()));
        }
    }

    public final List createFactories(TypedHolder3 constructorConstructor, JsonAdapterAnnotationTypeAdapterFactory factory) {
        ArrayList list = new ArrayList<>();
        list.add(TypeAdapters.B);
        list.add(ObjectTypeAdapter.a(dateStyle));
        list.add(this.excluder);
        ArrayList hierarchyFactories = this.hierarchyFactories;
        if (!hierarchyFactories.isEmpty()) {
            // Reverses a copy, so the field keeps its insertion order for later calls.
            ArrayList reversed = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversed);
            list.addAll(reversed);
        }

        ArrayList factories = this.factories;
        if (!factories.isEmpty()) {
            ArrayList reversed = new ArrayList<>(factories);
            Collections.reverse(reversed);
            list.addAll(reversed);
        }

        List extraFactories = ExtraTypeAdapterFactories.FACTORIES;
        list.add(TypeAdapters.r);
        list.add(TypeAdapters.g);
        list.add(TypeAdapters.d);
        list.add(TypeAdapters.e);
        list.add(TypeAdapters.f);
        LongTypeAdapter longAdapter = TypeAdapters.k;
        list.add(TypeAdapters.c(long.class, Long.class, longAdapter));
        FloatingPointAdapter doubleAdapter = TypeAdapters.m;
        list.add(TypeAdapters.c(double.class, Double.class, doubleAdapter));
        FloatingPointAdapter floatAdapter = TypeAdapters.l;
        list.add(TypeAdapters.c(float.class, Float.class, floatAdapter));
        int timeStyle = this.timeStyle;
        // With the default timeStyle of 2 the shared NumberTypeAdapter.b is used; any other value
        // builds one through NumberTypeAdapter.a(timeStyle).
        list.add(timeStyle == 2 ? NumberTypeAdapter.b : NumberTypeAdapter.a(timeStyle));
        list.add(TypeAdapters.h);
        list.add(TypeAdapters.i);
        // longAdapter backs both the AtomicLong and AtomicLongArray entries below, which differ
        // only by the byte flag 1 or 0, so it is null-checked once up front.
        Objects.requireNonNull(longAdapter);
        list.add(TypeAdapters.b(AtomicLong.class, new AtomicLongAdapter(longAdapter, (byte) 1).nullSafe()));
        list.add(TypeAdapters.b(AtomicLongArray.class, new AtomicLongAdapter(longAdapter, (byte) 0).nullSafe()));
        list.add(TypeAdapters.j);
        list.add(TypeAdapters.n);
        list.add(TypeAdapters.s);
        list.add(TypeAdapters.t);
        list.add(TypeAdapters.o);
        list.add(TypeAdapters.p);
        list.add(TypeAdapters.q);
        list.add(TypeAdapters.u);
        list.add(TypeAdapters.v);
        list.add(TypeAdapters.x);
        list.add(TypeAdapters.y);
        list.add(TypeAdapters.A);
        list.add(TypeAdapters.w);
        list.add(TypeAdapters.b);
        list.add(DateTypeAdapter.c);
        list.add(TypeAdapters.z);
        AdapterFactory javaTimeFactory = null;

        // The java.time adapters are optional and skipped when they cannot be loaded
        try {
            // The read of JavaTimeTypeAdapters.a and the reflective construction both sit inside
            // the try. A failing static initializer, thrown as ExceptionInInitializerError (a
            // LinkageError), is therefore absorbed too, and javaTimeFactory stays null.
            PeriodicTimeCodec codec = JavaTimeTypeAdapters.a;
            ((JavaTimeTypeAdapters) (AdapterProvider) JavaTimeTypeAdapters.class.getDeclaredConstructor(null).newInstance(null))
                    .getClass();
            javaTimeFactory = JavaTimeTypeAdapters.j;
        } catch (ReflectiveOperationException | LinkageError ignored) {
        }

        if (javaTimeFactory != null) {
            list.add(javaTimeFactory);
        }

        // ExtraTypeAdapterFactories.FACTORIES is added after the java.time factory when that
        // factory is present.
        list.addAll(ExtraTypeAdapterFactories.FACTORIES);
        list.add(ArrayTypeAdapter.c);
        list.add(TypeAdapters.a);
        list.add(new CollectionTypeAdapterFactory(constructorConstructor));
        list.add(new MapTypeAdapterFactory(constructorConstructor));
        list.add(factory);
        list.add(TypeAdapters.C);
        // The snapshot of pendingTypes is taken at this point.
        List filters = toUnmodifiableList(pendingTypes);
        int modifiers = this.modifiers;
        Excluder excluder = this.excluder;
        // Added after every more specific factory. It receives the same constructorConstructor and
        // annotation factory as the collection and map entries, plus the instance's modifiers and
        // excluder.
        list.add(new ReflectiveTypeAdapterFactory(constructorConstructor, modifiers, excluder, factory, filters));
        list.trimToSize();
        // trimToSize drops spare capacity, and the wrapper rejects modification; because the
        // backing ArrayList is local to this call, nothing else holds a reference that could
        // change it.
        return Collections.unmodifiableList(list);
    }
}
