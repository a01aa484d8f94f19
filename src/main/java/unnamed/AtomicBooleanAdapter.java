/*
 * Converts AtomicBoolean to and from a plain boolean: read wraps the boolean from r18, and write
 * passes the current value to l28.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter
  extends c0g
{
  @Override
  public final Object read(r18 jsonReader)
  {
    return new AtomicBoolean(jsonReader.A());
  }
  
  @Override
  public final void write(l28 jsonWriter, Object atomicBoolean)
  {
    jsonWriter.H(((AtomicBoolean) atomicBoolean).get());
  }
}
