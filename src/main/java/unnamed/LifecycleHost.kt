package unnamed

/** Marks the application class; it declares no members. */
interface LifecycleHost
