// Stand-in for a DivKit internal under the invented name elements.Element (DivKit is not served
// here): the code only casts to it.
package elements

interface Element
