/*
 * Empties each named table with one DELETE statement per name, optionally deferring foreign key
 * checks first.
 */
package unnamed

class TableDeleteCoroutine {

    suspend fun deleteTables(
        deferForeignKeys: Boolean,
        tableNames: Array<String>,
        database: SuperDialogPresenter
    ) {
        // Deferring foreign key checks lets tables be cleared in any order within a transaction.
        if (deferForeignKeys) {
            FlowForwarder.execute(database, "PRAGMA defer_foreign_keys = TRUE")
        }
        for (name in tableNames) {
            val str = MiscUtils.concat('`', "DELETE FROM `", name)
            FlowForwarder.execute(database, str)
        }
    }

}
