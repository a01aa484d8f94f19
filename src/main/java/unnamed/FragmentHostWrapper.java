/*
 * Passes a FragmentHost straight to BaseFragmentWrapper and adds nothing.
 */
package unnamed;

public final class FragmentHostWrapper extends BaseFragmentWrapper {
   public FragmentHostWrapper(FragmentHost host) {
      super(host);
   }
}
