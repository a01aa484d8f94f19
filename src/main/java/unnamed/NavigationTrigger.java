/*
 * Four plain constants with no fields or behavior.
 */
package unnamed;

public enum NavigationTrigger {
    Start,
    End,
    Inner,
    NotByUser;
}
