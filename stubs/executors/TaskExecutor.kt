// Stand-in for WorkManager's TaskExecutor (invented name), a type only here.
package executors

interface TaskExecutor
