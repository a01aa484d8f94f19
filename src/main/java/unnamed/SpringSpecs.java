/*
 * Holds one shared spring setting, built once in the static initializer from fixed parameters.
 */
package unnamed;

public abstract class SpringSpecs {
    public static final SpringSetting springSpec;

    static {   
        BodyBounds bodyBounds = SpringDefaults.bounds;
        springSpec = SpringFactory.create(0f, 400f,
            new PositionValue(4294967297L), 1);
    }
}
