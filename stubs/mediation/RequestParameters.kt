// Stand-in for an ad request's parameters, filed with DivKit (not served here): the extras map.
package mediation

class RequestParameters(@JvmField val parameters: Map<String, String?>)
