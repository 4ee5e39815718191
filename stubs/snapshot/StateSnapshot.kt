// Stand-in for a DivKit view-state snapshot (invented name; app/dispatch3/MultiTypeHolder.kt's updateState).
package snapshot

import common.StateDetail

class StateSnapshot(@JvmField val state: Any?, @JvmField val detail: StateDetail?)
