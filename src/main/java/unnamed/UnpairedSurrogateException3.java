/*
 * Exception whose message, built by StringUtils4.concat, names the index of an unpaired surrogate.
 */
package unnamed;

public final class UnpairedSurrogateException3 extends IllegalArgumentException {
    public UnpairedSurrogateException3(int index, int size) {
        super(StringUtils4.concat(index, size, "Unpaired surrogate at index ", ""));
    }
}
