package unnamed;

public interface ScoreCalculator {
    /**
     * Returns an int computed from the coordinator and measure scope.
     */
    int calculate(IntrinsicWidthStrategy nodeCoordinator, MeasureScope lookaheadCapablePlaceable);
}
