// Stand-in for a loader's request handler (library internal, invented name) used by androidx/work/o_2.kt.
package loaders

fun interface RequestHandler { fun handle(request: Any?) }
