// Stand-ins for kotlin-reflect's ClassDescriptor and ModuleDescriptor under invented names
// (app/dispatch3/CallDispatcher.kt).
package descriptors

interface ClassEntity

interface ModuleData
