// Stand-in for an executor provider interface, filed with DivKit (not served here): the callers'
// implementations use none of its members, so it declares none.
package providers

interface ExecutorProvider
