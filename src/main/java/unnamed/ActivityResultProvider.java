package unnamed;

public interface ActivityResultProvider {

    ResultRegistry getActivityResultRegistry();
}
