package unnamed;

public interface SignalMarker extends Encoder2 {
}
