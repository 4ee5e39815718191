// Stand-in for ViewPager2's page-forward accessibility command under an invented name (app/dispatch3/CallDispatcher.kt).
package paging

open class PageForwardCommand
