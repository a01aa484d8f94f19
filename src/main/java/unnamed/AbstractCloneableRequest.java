/*
 * Base for cloneable message requests; each instance starts with EMPTY defaults, and subclasses
 * build a key or return a request bound to a session or options.
 */
package unnamed;

public abstract class AbstractCloneableRequest implements Cloneable, MessageLite {
   public UnknownFieldSet2 defaults;

   public AbstractCloneableRequest() {
      this.defaults = UnknownFieldSet2.EMPTY;
   }

   public abstract ListKey build();

   public abstract AbstractCloneableRequest withSession(Session session, SessionOptions sessionOptions);

   public abstract AbstractCloneableRequest withOptions(Options options);
}
