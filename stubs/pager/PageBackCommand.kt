// Stand-in for ViewPager2's page-back accessibility command under an invented name (app/dispatch3/CallDispatcher.kt).
package pager

open class PageBackCommand
