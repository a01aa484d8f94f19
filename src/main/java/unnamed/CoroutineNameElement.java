package unnamed;

/**
 * A context element that carries a human-readable name
 * that can be used for debugging purposes.
 */
public final class CoroutineNameElement extends ContextElement {
  /**
   * User-defined coroutine name.
   */
  public final String name;
  /**
   * KEY of this element.
   */
  public static final AppHelper KEY = new AppHelper((byte) 22);

  public CoroutineNameElement(String name) {
    super(KEY);
    this.name = name;
  }
  
  @Override
  public final boolean equals(Object obj) {
    // Equality depends only on name. A null name makes equals and hashCode throw.
    if (this != obj) {
      return obj instanceof CoroutineNameElement
              && name.equals(((CoroutineNameElement) obj).name);
    }
    return true;
  }
  
  @Override
  public final int hashCode() {
    return name.hashCode();
  }
  
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("CoroutineName(");
    return MiscUtils3.appendChar(sb, name, ')');
  }
}
