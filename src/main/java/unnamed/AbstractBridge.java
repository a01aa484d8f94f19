/*
 * Abstract base that joins the Database and Bridge interfaces and adds no members.
 */
package unnamed;

public abstract class AbstractBridge implements Database, Bridge {
}
