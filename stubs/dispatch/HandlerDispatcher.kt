// Stand-in for kotlinx.coroutines' Android HandlerDispatcher (invented name), a type only here.
package dispatch

interface HandlerDispatcher : coroutines.BaseDispatcher
