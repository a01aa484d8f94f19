/*
 * Single-method contract that turns a value into a string under the given request options.
 */
package unnamed;

public interface ValueFormatter {
   String format(Object value, RequestOptions2 options);
}
