/*
 * Builds, once at class load, the list of Gson SQL type adapter factories. The list is empty when
 * java.sql.Date cannot be loaded, so callers can register whatever it holds without checking
 * availability first.
 */
package unnamed;

import com.google.gson.internal.sql.SqlDateTypeAdapter;
import com.google.gson.internal.sql.SqlTimeTypeAdapter;
import com.google.gson.internal.sql.SqlTimestampTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SqlTypeAdapters {
  public static List typeAdapters;

  static {
    boolean allowTypeAdapter = true;
    try {
      // The class is probed by name so that a missing java.sql module surfaces as
      // ClassNotFoundException here instead of failing later.
      Class.forName("java.sql.Date");
    } catch (ClassNotFoundException e) {
      allowTypeAdapter = false;
    }

    // Only register the SQL adapters when java.sql is available
    if (allowTypeAdapter) {
      new SqlDateType(Date.class, (byte) 0);
      new SqlDateType(Timestamp.class, (byte) 1);
      // The factories are listed in the order time, date, timestamp, and the list is wrapped so it
      // cannot be modified.
      typeAdapters = Collections.unmodifiableList(Arrays.asList(SqlTimeTypeAdapter.FACTORY, SqlDateTypeAdapter.FACTORY, SqlTimestampTypeAdapter.FACTORY));
    } else {
      typeAdapters = Collections.emptyList();
    }
  }
}
