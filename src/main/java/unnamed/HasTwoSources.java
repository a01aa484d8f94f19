package unnamed;

public interface HasTwoSources {
    BoolLiveData primary();
    BoolLiveData secondary();
}
