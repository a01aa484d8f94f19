package unnamed;

import androidx.appsearch.safeparcel.stub.StubCreators;

public final class AppSearchCreatorHolder extends SafeParcelableBase {
    // Instantiating the creator loads and initializes its class.
    static {
        new StubCreators.TextMatchInfoCreator();
    }
}
