package unnamed

/** The result of one cloud file operation: [Success2], [Skipped] or [Failure2]. */
abstract class Unit2
