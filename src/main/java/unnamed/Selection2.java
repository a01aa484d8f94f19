/*
 * Holds texture selection state that starts visible with no current texture. Flag 0b0100 drops the
 * fallback texture and flag 0b1000 starts it disabled.
 */
package unnamed;

public final class Selection2 {
    public boolean visible;
    public Texture2 current;
    public boolean enabled;
    public Texture2 fallback;

    public Selection2(Texture2 texture, int flags) {
        Texture2 fallback = (flags & 0b0100) != 0 ? null : texture;
        boolean enabled = (flags & 0b1000) == 0;
        this.current = null;
        this.visible = true;
        this.fallback = fallback;
        this.enabled = enabled;
    }
}
