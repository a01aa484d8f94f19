/*
 * Declares three operations in the form Kotlin suspend functions take on the JVM: each takes a
 * Function1 plus a continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public interface ContentRenderer6 {
    Object createRenderer(Function1 function1, ContinuationImpl continuationImpl);

    Object fetchContent(Function1 function1, ContinuationImpl continuationImpl);

    Object hashState(Function1 function1, ContinuationImpl continuationImpl);
}
