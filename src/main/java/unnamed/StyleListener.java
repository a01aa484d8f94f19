package unnamed;

/** The type of BeautifyStyleViewModel.listener, a field nothing sets or reads; it exists nowhere else. */
public interface StyleListener {
}
