// Stand-in for Glide's ModelLoader.LoadData under an invented name (Glide is not served here;
// app/dispatch3/MultiTypeHolder.kt).
package modelload

import fetch.Fetcher
import keys.ResourceKey

class LoadData(@JvmField val sourceKey: ResourceKey, @JvmField val fetcher: Fetcher)
