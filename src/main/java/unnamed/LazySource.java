/*
 * Yields a value chosen by kind. Kind 0 returns a LazyHolder over a new kind-1 LazySource for the
 * same tool, which defers the lookup. Any other kind returns the tool's drawProxy output, or null
 * when drawProxy is null.
 */
package unnamed;

public final class LazySource implements Producer {
    public final byte kind;
    public final OutlineSelectTool owner;

    public LazySource(OutlineSelectTool outlineSelectTool, byte b) {
        this.kind = b;
        this.owner = outlineSelectTool;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        OutlineSelectTool outlineSelectTool = this.owner;
        switch (kind) {
            case 0: {
                return new LazyHolder(new LazySource(outlineSelectTool, (byte) 1));
            }
        }
        DrawProxy drawProxy = outlineSelectTool.drawProxy;
        return drawProxy != null ? drawProxy.output : null;
    }
}
