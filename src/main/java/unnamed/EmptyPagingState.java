/*
 * A concrete paging state that adds nothing to its base class.
 */
package unnamed;

public final class EmptyPagingState extends PagingStateBase {
}
