/*
 * Adds nothing to BaseFragmentWrapper beyond passing the parent to its constructor.
 */
package unnamed;

public final class WrapperTask extends BaseFragmentWrapper {
   public WrapperTask(ProtoBuilderParent parent) {
      super(parent);
   }
}
