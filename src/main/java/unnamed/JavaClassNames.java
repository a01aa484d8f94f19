package unnamed;

/** Name object for java.lang.Class. */
public abstract class JavaClassNames {
  /**
   * Shared constant holding the fully qualified name; the abstract class is never instantiated
   * itself.
   */
  public static final ComposeRenderer JAVA_LANG_CLASS = new ComposeRenderer("java.lang.Class");
}
