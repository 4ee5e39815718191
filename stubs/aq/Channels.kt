// Stand-ins for kotlinx.coroutines.channels types under their minified names: u_2 ProducerScope (i its
// send), l_2 ChannelResult, j its closed state.
package aq

interface u_2 { fun i(element: Any?, completion: xm.d_2): Any? }

class l_2(@JvmField val holder: Any?)

class j(@JvmField val cause: Throwable?)
