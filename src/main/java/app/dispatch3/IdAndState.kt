/*
 * Pairs a work item id with its WorkManager state.
 */
package app.dispatch3

import androidx.work.WorkInfo

data class IdAndState(
    @JvmField var id: String,
    @JvmField var state: WorkInfo.State
)
