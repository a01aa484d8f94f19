/*
 * Adds nothing to ListProviderBase except a static ComposeHolder built from the name "clone".
 */
package unnamed;

public final class CloneDescriptor extends ListProviderBase {

  public static final ComposeHolder CLONE_NAME = ComposeHolder.of("clone");

  public CloneDescriptor(ClassifierType classifierType, Options co) {
    super(classifierType, co);
  }
}
