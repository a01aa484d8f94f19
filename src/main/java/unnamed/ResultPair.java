/*
 * Holds a ResultValue and a KeyTemplateBuilder in final fields set by the constructor.
 */
package unnamed;

public final class ResultPair {
    public final ResultValue first;
    public final KeyTemplateBuilder second;

    public ResultPair(ResultValue first, KeyTemplateBuilder second) {
        this.first = first;
        this.second = second;
    }
}
