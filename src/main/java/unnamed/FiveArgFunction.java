/*
 * Function shape that takes five untyped arguments and returns one untyped result.
 */
package unnamed;

public interface FiveArgFunction extends ContentLambda14 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
