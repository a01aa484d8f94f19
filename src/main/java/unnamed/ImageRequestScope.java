/*
 * Interface that declares no members of its own beyond ContentLambda14.
 */
package unnamed;

public interface ImageRequestScope extends ContentLambda14 {

}
