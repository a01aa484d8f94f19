/*
 * Function1 that turns an fvc scope into a layout result. It resolves five vk9 inputs through the
 * scope, derives a width and a height from the scope and seed, and passes them to transform.c0
 * with vw4.a and a TableLayoutLambda. type selects one of two argument orders for that lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TileMapper implements Function1 {

    public final byte type;

    public final vk9 first;
    public final vk9 second;
    public final vk9 third;
    public final vk9 fourth;
    public final vk9 fifth;
    public final long seed;
    public final bl9 transform;

    public TileMapper(
            vk9 first,
            vk9 second,
            vk9 third,
            vk9 fourth,
            vk9 fifth,
            long seed,
            bl9 transform,
            byte type
    ) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seed = seed;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object scope) {
        // Both branches resolve the inputs in the same order, first to fifth, so any side effects
        // of builder.a happen in the same sequence.
        switch (type) {
            case 0:
                fvc builder = (fvc) scope;
                lub first = builder.a(this.first);
                lub second = builder.a(this.second);
                lub third = builder.a(this.third);
                lub fourth = builder.a(this.fourth);
                lub fifth = builder.a(this.fifth);
                // The width comes from b73.g over builder.b, and the height from b73.f over
                // builder.d, both with the same seed.
                int width = b73.g(builder.b, seed);
                int height = b73.f(builder.d, seed);
                vw4 alignment = vw4.a;
                // In case 0 the lambda gets height first, then first, fifth, second, third,
                // fourth, and width last.
                return transform.c0(width, height, alignment, new TableLayoutLambda(
                        height, first, fifth, second,
                        third, fourth, width
                ));
            default:
                // Any type other than 0 takes this path.
                fvc scopeBuilder = (fvc) scope;
                lub row0 = scopeBuilder.a(this.first);
                lub cell0 = scopeBuilder.a(this.second);
                lub cell1 = scopeBuilder.a(this.third);
                lub row1 = scopeBuilder.a(this.fourth);
                lub row2 = scopeBuilder.a(this.fifth);
                int viewWidth = b73.g(scopeBuilder.b, seed);
                int viewHeight = b73.f(scopeBuilder.d, seed);
                vw4 scopeAlignment = vw4.a;
                // Here the lambda gets the five resolved values in order, followed by width and
                // then height.
                return transform.c0(viewWidth, viewHeight, scopeAlignment, new TableLayoutLambda(
                        row0, cell0, cell1, row1, row2, viewWidth, viewHeight
                ));
        }
    }
}
