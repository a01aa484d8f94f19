/*
 * Describes one shader uniform: its name, location, type, element count and defaults, plus a float
 * buffer sized for all its components and an optional texture.
 */
package unnamed;

public final class ShaderVariable {
    public boolean initialized;
    public final String name;
    public final int location;
    public final int type;
    public final int size;
    public final float[] defaults;
    public final int componentCount;
    public final float[] values;
    public Texture2 texture;

    public ShaderVariable(String name, int location, int type, int size, float[] defaults) {
        int componentCount;
        this.name = name;
        this.location = location;
        this.type = type;
        this.size = size;
        this.defaults = defaults;
        Context2 context = GlTextureUtils.INT_BUFFER_POOL;
        // Float components per element for the vector and matrix uniform types.
        if (type == 35664) {
            componentCount = 2;
        } else if (type == 35665) {
            componentCount = 3;
        } else if (type == 35666) {
            componentCount = 4;
        } else {
            componentCount = type == 35676 ? 16 : 1;
        }
        this.componentCount = componentCount;
        // Holds size elements of componentCount floats each. A 4-component type with size 3 gives
        // 12 floats, and unlisted types get one float per element.
        this.values = new float[size * this.componentCount];
    }

    public final int getType() {
        return this.type;
    }
}
