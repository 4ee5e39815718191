// Stand-in for a cancellable scheduled task (invented name; app/dispatch3/MultiTypeHolder.kt kind 15).
package scheduling

open class ScheduledTask {
    @Volatile @JvmField var cancelled = false
}
