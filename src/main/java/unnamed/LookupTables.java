package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class LookupTables {
  public final EnumMap enumValues;

  public final HashMap namedValues;

  // The second map is accepted but not stored.
  public LookupTables(EnumMap enumFields, HashMap extraFields, HashMap namedFields) {
    this.enumValues = enumFields;
    this.namedValues = namedFields;
  }
}
