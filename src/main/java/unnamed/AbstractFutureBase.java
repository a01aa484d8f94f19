/*
 * Abstract type that combines BaseViewHolder2 with Marker6 and adds no members.
 */
package unnamed;

public abstract class AbstractFutureBase extends BaseViewHolder2 implements Marker6 {
}
