// Stand-in for an instance provider, filed with DivKit (not served here): creates the instance it
// provides.
package inject

interface InstanceProvider {
    fun createConfig(): Any
}
