package unnamed;

/**
 * Supplies one untyped value on demand through getValue.
 */
public interface ValueProvider4 {
	public Object getValue();
}
