/*
 * Callback base for receiving a ResultEvent through handle.
 */
package unnamed;

public abstract class ResultHandler2 {

	public abstract void handle(ResultEvent event);
}
