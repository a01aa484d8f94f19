/*
 * An annotation giving a field's numeric tag and its integer encoding, which defaults to
 * SignMode2.DEFAULT.
 */
package unnamed;

public @interface Protobuf {

    SignMode2 encoding() default SignMode2.DEFAULT;

    int tag();
}
