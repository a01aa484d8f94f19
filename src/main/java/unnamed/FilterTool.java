package unnamed;

/**
 * A photo-fix tool that hands the toolbar a source of its own (getDataSource: its undo history)
 * instead of being one. OptimizationFilter is the one implementer.
 */
public interface FilterTool {
    boolean isExclusive();

    BaseImageFixController getController();

    boolean isSelected();

    DataSource2 getDataSource();
}
