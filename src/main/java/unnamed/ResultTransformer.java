/*
 * Maps the event to a list state source through the shared dispatcher and passes it to the held
 * provider; the buffers argument is unused.
 */
package unnamed;

public final class ResultTransformer extends BaseXqlTask {
  public final Provider2 provider;

  public ResultTransformer(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public final KotlinType2 transform(SessionBuffers buffers, Event3 event) {
      ListStateSource source = (ListStateSource) Dispatcher.instance.apply(event);
      Provider2 defaultProvider = Provider2.DEFAULT;
      return provider.create(source, null);
  }
}
