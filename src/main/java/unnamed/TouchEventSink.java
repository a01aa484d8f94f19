package unnamed;

/** The facial-remodeling proxy's event channel (the view model's sendEvent). */
public interface TouchEventSink {
    void handle(ActionEvent event);
}
