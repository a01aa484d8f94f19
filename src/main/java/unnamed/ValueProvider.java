/*
 * Declares one no-argument method, provide, that returns a LoadingDialog.
 */
package unnamed;

public interface ValueProvider {
   LoadingDialog provide();
}
