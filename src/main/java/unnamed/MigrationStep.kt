package unnamed

import androidx.room.migration.Migration

/**
 * One of TelsaTecDatabase's auto-migrations (1 -> 2 ... 6 -> 7; kind 10-15 is the step's number in
 * the generated code). No step's upgrade SQL is in the tree, so none is written: Room's own
 * Migration.migrate runs, which refuses (NotImplementedError); a new install starts at version 7
 * and runs no step.
 */
class MigrationStep(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion)
