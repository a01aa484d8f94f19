/*
 * Builder that hands its generated message unchanged to AbstractBuilder.
 */
package unnamed;

public final class LocalWrapper extends AbstractBuilder {
	public LocalWrapper(GeneratedMessage4 generatedMessage) {
		super(generatedMessage);
	}
}
