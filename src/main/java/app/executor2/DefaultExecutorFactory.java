/*
 * Names two executor kinds that callers pass to newExecutor when requesting an executor.
 */
package app.executor2;

public enum DefaultExecutorFactory
{

    LOW_POWER,
    HIGH_SPEED,

}
