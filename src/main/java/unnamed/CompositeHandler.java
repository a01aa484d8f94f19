/*
 * Combines MarkerBase and HandlerBase into one type without declaring members of its own.
 */
package unnamed;

public interface CompositeHandler extends MarkerBase, HandlerBase {
}
