/*
 * ParcelableBase subclass. Class initialization creates a StubCreators$MatchInfoCreator, and the
 * constructor leaves its three arguments unused, so pending starts null.
 */
package unnamed;

import androidx.appsearch.safeparcel.stub.StubCreators$MatchInfoCreator;

public final class MatchInfoHolder extends ParcelableBase {
  public Document pending = null;

  static {
    new StubCreators$MatchInfoCreator();
  }

  public MatchInfoHolder(String str, AppSearchCreatorHolder appSearchCreatorHolder,
      MatchInfoContext matchInfoContext) {
  }
}
