/*
 * Interface supplying both a plain Executor and a TaskRunner to its callers.
 */
package app.runtime;

import java.util.concurrent.Executor;

public interface ExecutorSource {

  Executor getExecutor();

  TaskRunner getTaskRunner();
}
