/*
 * A function object that takes two arbitrary objects and returns one result.
 */
package unnamed;

public interface BinaryOperation {
  Object apply(Object arg1, Object arg2);
}
