package unnamed;

/** The type of BeautifyStyleViewModel.listener, a field nothing sets or reads. */
public interface StyleListener {
}
