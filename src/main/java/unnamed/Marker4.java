/*
 * Interface adding no members of its own beyond those of ContentLambda14.
 */
package unnamed;

public interface Marker4 extends ContentLambda14 {
}
