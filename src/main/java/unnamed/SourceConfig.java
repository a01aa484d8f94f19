/*
 * Describes a data source as either a JavaName source or a Collection, together with a mapping
 * function and a list of operators. Only the full constructor can set a scheduler; the others
 * leave it null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Collection;

public final class SourceConfig {

    public final JavaName source;

    public final Scheduler scheduler;

    public final Collection collection;

    public final Function1 mapper;

    public final Operator[] operators;

    public SourceConfig(JavaName source, Operator[] operators, Function1 factory) {
        // Operators are copied so later changes to the caller's array do not reach this object.
        // The null check on source runs after delegation because this(...) must come first.
        this(source, null, null, factory, Arrays.copyOf(operators, operators.length));
        source.getClass();
    }

    public SourceConfig(JavaName source, Operator[] operators) {
        this(source, operators, DefaultActivityProvider.nameDefault);
    }

    /**
     * The full constructor stores its varargs array as given, without copying.
     */
    public SourceConfig(JavaName source,
                        Scheduler scheduler,
                        Collection collection,
                        Function1 mapper,
                        Operator... operators) {
        this.source = source;
        this.scheduler = scheduler;
        this.collection = collection;
        this.mapper = mapper;
        this.operators = operators;
    }

    public SourceConfig(Collection collection, Operator[] operators) {
        this(collection, operators, DefaultActivityProvider.collectionDefault);
    }

    public SourceConfig(Collection collection, Operator[] operators, Function1 factory) {
        this(null, null, collection, factory, Arrays.copyOf(operators, operators.length));
        collection.getClass();
    }

}
