/*
 * Callback type that takes four Float values and two further objects and returns an Object.
 */
package unnamed;

public interface QuadFloatFunction extends ContentLambda14 {
    Object apply(Float first, Float second, Float third, Float fourth, Object fifth, Object sixth);
}
