/*
 * RequestDialogs variant that carries one text string.
 */
package unnamed;

public final class TextLabel extends RequestDialogs {
	public final String text;

	public TextLabel(String text) {
		this.text = text;
	}
}
