// Stand-in for kotlin-reflect's JvmMetadataVersion under its minified name (app/flow/TaggedCallback.kt).
package uo

class f_2
