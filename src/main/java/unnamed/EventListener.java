package unnamed;

public interface EventListener extends IntrinsicMeasurable {
    void onEvent(LayoutNodeState layoutNodeState);
}
