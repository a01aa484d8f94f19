/*
 * Turns a FactoryPair of video metadata into a DurationCalculator.
 */
package unnamed;

public interface Mapper {
    DurationCalculator map(FactoryPair videoMetadata);
}
