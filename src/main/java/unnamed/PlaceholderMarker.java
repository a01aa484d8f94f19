/*
 * Member-less marker interface over Encoder2; CastGuard2 implements it.
 */
package unnamed;

public interface PlaceholderMarker extends Encoder2 {
}
