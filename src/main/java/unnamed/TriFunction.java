/*
 * Three-argument function contract returning an Object, extending ContentLambda14.
 */
package unnamed;

public interface TriFunction extends ContentLambda14 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
