// Stand-in for WorkManager's serial task executor (invented name).
package runners

interface TaskRunner : executors.TaskExecutor, java.util.concurrent.Executor
