/*
 * Interface that adds no members to ContentLambda14.
 */
package unnamed;

public interface ContentHolder extends ContentLambda14 {
}
