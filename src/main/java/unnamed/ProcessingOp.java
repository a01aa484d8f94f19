/*
 * Marker interface that gives ResourceHandle2 a second name without adding members.
 */
package unnamed;

public interface ProcessingOp extends ResourceHandle2 {
}
