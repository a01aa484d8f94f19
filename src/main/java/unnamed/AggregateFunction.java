/*
 * Enumerates six aggregate operations, each declared with an integer code.
 */
package unnamed;

public enum AggregateFunction implements Aggregatable {
    NONE(0),
    COUNT(1),
    MIN(2),
    AVG(3),
    MAX(4),
    SUM(5);

    AggregateFunction(int code) {
    }
}
