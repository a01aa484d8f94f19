/*
 * Lists END, ROLLBACK and three BEGIN modes as transaction commands.
 */
package unnamed;

public enum SqlTransactionType
{
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED;

}
