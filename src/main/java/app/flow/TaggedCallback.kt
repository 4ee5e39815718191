/*
 * Bundles many unrelated callback interfaces into one class, where target is the object each
 * callback works on and kind picks the branch wherever one method serves several screens or
 * factories. Each method casts target to the type it needs, so an instance only supports the calls
 * whose cast matches the target it was built with, and any other call throws ClassCastException.
 * onStart shows the loading state for kinds 2, 5 and 7 and for every kind not listed, and for
 * kinds 2 and 7 and the sign-in default, showMoviesResponse or onLoginResult later hides it and
 * fills the screen. Web messages are unwrapped from Chromium boundary objects and passed to a
 * k5.h_2 target. execute runs SQL statements in one transaction on a database built by a target
 * function, and returns caught SQL and state failures in a list.
 */
package app.flow

import a7.d0_2
import a7.g0_2
import a7.h0_2
import a7.p_2
import a7.s_2
import a7.t_2
import app.browse.adapters.ProgressViewHolder as LoadMoreHolder
import app.browse.adapters.SeriesAdapter as MovieAdapter
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.database.SQLException
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.c1_2
import login.LoginCallback
import com.cynobex.streambox.activity.CatByMovieActivity
import com.cynobex.streambox.activity.LauncherActivity
import com.cynobex.streambox.activity.SearchActivity
import com.cynobex.streambox.activity.SignInActivity
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import config.AdConfig as AppConfig
import app.ui2.q0_2
import proto.ToastUtils
import io.appmetrica.analytics.impl.go_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.util.Collections
import java.util.UUID
import app.flow.e_2
import app.flow.l_2
import app.ui.MovieCallbacks
import listeners.MovieItemListener
import app.common.l1_2
import mobilepro.CynoBex.R
import model.UserItem as UserAccount
import navigation.Navigator
import o.b0_2
import o.u_2
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException

class TaggedCallback(@JvmField val target: Any, @JvmField val kind: Int) : WebMessageListenerBoundaryInterface, LoginCallback, t_2,
  a7.a_2, t6.b_2, g0_2, yl.c_2, u_2, c1_2, o.h_2, s0.t_2, MediaViewListener, ci.d_2,
  com.google.android.material.button.a_2 {

  /**
   * Derives the target from kind alone: kind 11 gets p_2(500L) and every other kind gets d0_2(7),
   * with kind kept as given. This matches e0, whose kind 10 branch casts target to d0_2.
   */
  constructor(kind: Int) : this(when (kind) {
    11 -> p_2(500L)
    else -> d0_2(7)
  }, kind)

  /**
   * execute invokes target as a Function0 to open its database, so an instance built here, with
   * kind 14, can serve execute.
   */
  constructor(factory: () -> Any?) : this(factory, 14)

  /**
   * Announces ArrayBuffer payload support alongside the listener itself; onPostMessage reads such
   * payloads when the payload type is 1.
   */
  override fun getSupportedFeatures(): Array<String> =
    arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

  override fun j(manager: AssetManager, path: String): u6.e_2 = u6.j(manager, path, 0)

  override fun e(uri: Uri): u6.e_2 =
    u6.a_2(target as ContentResolver, uri, 0x1)

  override fun q(menu: o.j) {
    val toolbar = target as Toolbar
    // The real Toolbar keeps its presenter, menu providers and menu callback private: its public overflow check
    // stands in for the presenter's, and invalidateMenu has the providers build the menu again.
    if (!toolbar.isOverflowMenuShowing) {
      toolbar.invalidateMenu()
    }
  }

  /**
   * Does nothing and returns false when menu is presenter.d. Otherwise it stores in presenter.A
   * the value reached through menu.C.b, which requires menu to be a b0_2, and then returns
   * whatever presenter.g answers, or false when there is no callback.
   */
  override fun k(menu: o.j): Boolean {
    val presenter = target as androidx.appcompat.widget.n_2
    if (menu != presenter.d) {
      presenter.A = (menu as b0_2).C.b
      val callback = presenter.g
      if (callback != null) {
        return callback.k(menu)
      }
    }
    return false
  }

  /**
   * Builds a binary class name by replacing dots in the relative name with '$'. It prefixes that
   * name with classId.g() unless classId.g().d() is true. For example, g() rendering as "a.b" with
   * a relative name of "Outer.Inner" gives "a.b.Outer$Inner".
   */
  fun findClass(classId: vo.b_2, version: uo.f_2): l1_2? {
    val relativeName = classId.h().b().replace('.', '$')
    val className = if (classId.g().d()) relativeName else classId.g().toString() + "." + relativeName

    val classLoader = target as ClassLoader
    var result: l1_2? = null
    val loadedClass: Class<*>? = try {
      // Passing false loads the class without running its static initializers. A missing class
      // yields null, and so does a null from L, so callers must handle a null result.
      Class.forName(className, false, classLoader)
    } catch (e: ClassNotFoundException) {
      null
    }
    if (loadedClass != null) {
      val kotlinClass = android.support.v4.media.session.b_2.L(loadedClass)
      if (kotlinClass != null) {
        result = l1_2(kotlinClass, 10)
      }
    }
    return result
  }

  /**
   * These members hold no state and do no work. state() always reports 1, and error() only casts
   * target, so error() throws unless target is a c2.c_2.
   */
  fun attach(eventDispatcher: c2.e_2) {}
  fun detach(eventDispatcher: c2.e_2) {}
  override fun m(state: Int) {}
  private fun clear() {}
  fun cryptoConfig(): c2.i_2? = null
  fun error(): c2.c_2 = target as c2.c_2
  fun state(): Int = 1
  fun schemeUuid(): UUID = p1.i_2.a

  /**
   * Steps back one page: the index comes from the passed view's current item, but the move is
   * applied to provider.f's pager, and only when its t flag is set. A current item of 3 calls d(2,
   * true). The method returns true either way.
   */
  override fun i(view: View): Boolean {
    val pager = view as androidx.viewpager2.widget.o_2
    val provider = target as u5.n_2
    val item = pager.currentItem - 1
    val providerPager = provider.f as androidx.viewpager2.widget.o_2
    if (providerPager.t) providerPager.d(item, true)
    return true
  }

  /**
   * For a b0_2 menu, c(false) is called through menu.B.k() before the close is passed on to
   * presenter.g, if that is set.
   */
  override fun c(menu: o.j, allMenusAreClosing: Boolean) {
    if (menu is b0_2) {
      menu.B.k().c(false)
    }
    (target as androidx.appcompat.widget.n_2).g?.c(menu, allMenusAreClosing)
  }

  override fun d(index: Int) {}
  /**
   * Only completion is forwarded to the mediation callback, and nothing is sent when f is null.
   * Every other MediaView event is ignored.
   */
  override fun onComplete(view: MediaView?) {
    val callback: MediationNativeAdCallback? = (target as b8.e_2).f
    callback?.onVideoComplete()
  }
  override fun onPause(view: MediaView?) {}
  override fun onVolumeChange(view: MediaView?, volume: Float) {}
  override fun b(): Boolean = true
  override fun a(menu: o.j, item: MenuItem): Boolean = false
  override fun onEnterFullscreen(view: MediaView?) {}
  override fun onPlay(view: MediaView?) {}
  override fun onExitFullscreen(view: MediaView?) {}
  override fun h(index: Int, offset: Float) {}
  override fun onFullscreenBackground(view: MediaView?) {}
  override fun onFullscreenForeground(view: MediaView?) {}

  /**
   * Kind 9 needs an AssetManager target, so it must come from the primary constructor. Kind 10
   * needs a d0_2 target, which the kind-only constructor supplies. Every other kind ignores
   * target.
   */
  override fun e0(factory: a7.z_2): s_2 = when (kind) {
    9 -> a7.b_2(0, target as AssetManager, this)
    10 -> a7.c_2(target as d0_2, 1)
    else -> h0_2(this)
  }

  /**
   * Kind 15 sorts the given list in place with the target comparator and returns that same list.
   * Any other kind measures a section of the consent object.
   */
  override fun apply(obj: Any?): Any = when (kind) {
    15 -> {
      val list = obj as MutableList<Any?>
      Collections.sort(list, target as a2.a_2)
      list
    }
    else -> {
      val consent = obj as ci.a_2
      val field = target as ci.i_2
      // start is where the target field's section begins in consent, and count is the number of
      // entries read there. Example: start 100 and a count field length of 12 put offset at 112.
      // One entry with a purpose length of 6 and a type length of 2 gives a rangeStart of 120. If
      // m returns 20, offset becomes 140 and the result is 40. A count of 0 returns just the count
      // field's length.
      val start = field.b(consent)
      val count = consent.d(start)

      // Walks every restriction entry and returns the length of the whole section
      var offset = ci.i_2.CORE_NUM_PUB_RESTRICTION.a(consent) + start
      for (entry in 0 until count) {
        val purposeLength = ci.i_2.PURPOSE_ID.a(consent)
        val rangeStart = ci.i_2.RESTRICTION_TYPE.a(consent) + purposeLength + offset
        offset = ar.l_2.m(consent, rangeStart) + rangeStart
      }
      offset - start
    }
  }

  /**
   * Copies the stream into file through a 64 KiB buffer borrowed from the target pool, and returns
   * true once the end of the stream is reached. Every exit hands the buffer back through h. An
   * IOException is logged and gives false, and any other Throwable is rethrown after the file
   * stream is closed. The input stream is never closed here and stays with the caller.
   */
  override fun l(data: Any, file: File, options: t6.g_2): Boolean {
    val inputStream = data as InputStream
    val arrayPool = target as x6.f_2
    var outputStream: OutputStream? = null
    var written = false
    val buffer = arrayPool.d(ByteArray::class.java, 65536) as ByteArray
    try {
      outputStream = FileOutputStream(file)
      while (true) {
        val read = inputStream.read(buffer)
        if (read != -1) {
          outputStream.write(buffer, 0, read)
        } else {
          outputStream.close()
          written = true
          try {
            outputStream.close()
          } catch (e: IOException) {
          }
          arrayPool.h(buffer)
          return written
        }
      }
    } catch (e: IOException) {
      // Level 3 is Log.DEBUG, so the failure is only logged when debug logging is enabled for this
      // tag.
      if (Log.isLoggable("StreamEncoder", 3)) {
        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
      }
      if (outputStream != null) {
        try {
          outputStream.close()
        } catch (closeError: IOException) {
        }
      }
      arrayPool.h(buffer)
      return false
    } catch (e: Throwable) {
      try {
        outputStream?.close()
      } catch (closeError: IOException) {
      }
      arrayPool.h(buffer)
      throw e
    }
  }

  @Throws(JSONException::class)
  override fun onPostMessage(webView: WebView, message: InvocationHandler, uri: Uri, isMainFrame: Boolean, replyProxy: InvocationHandler) {
    // Each port keeps its index in portsArray, so ports are forwarded in the order the message
    // listed them.
    val webMessage = mr.a_2.c(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
    val ports = webMessage.ports
    val portsArray = arrayOfNulls<q0_2>(ports.size)
    var i = 0
    while (i < ports.size) {
      val port = ports[i]
      val portObj = q0_2(23, false)
      portObj.c = mr.a_2.c(WebMessagePortBoundaryInterface::class.java, port) as WebMessagePortBoundaryInterface
      portsArray[i] = portObj
      i++
    }
    // When l_2.d.b() holds, the payload object is read: type 0 becomes a string message and type 1
    // an ArrayBuffer message. Any other type yields null, and the message is then dropped without
    // reaching target. Otherwise the plain data string is used.
    val messageData: k5.d_2? = if (l_2.d.b()) {
      val messagePayload = mr.a_2.c(WebMessagePayloadBoundaryInterface::class.java, webMessage.messagePayload) as WebMessagePayloadBoundaryInterface
      when (messagePayload.type) {
        0 -> k5.d_2(messagePayload.asString, portsArray)
        1 -> k5.d_2(messagePayload.asArrayBuffer, portsArray)
        else -> null
      }
    } else {
      k5.d_2(webMessage.data, portsArray)
    }
    if (messageData != null) {
      val jsReplyProxy: IsomorphicObjectBoundaryInterface = mr.a_2.c(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
      // The peer is fetched through getOrCreatePeer with go_2(jsReplyProxy, 1) and must be an e_2,
      // or the cast throws before target sees the message.
      val peer = jsReplyProxy.getOrCreatePeer(go_2(jsReplyProxy, 1)) as e_2
      (target as k5.h_2).onPostMessage(webView, messageData, uri, isMainFrame, peer)
    }
  }

  /**
   * The dialog shown by onStart is dismissed first, whatever the result. Only a result of exactly
   * "1" counts as success. Any exception in the saving steps skips the steps after it, including
   * the toast, but the main screen still opens.
   */
  override fun onLoginResult(result: String, token: String, urlpanel: String, username: String, userId: Int, passwordD: String, comment: String, userPass: String, postUrl: String, userHash: String, active: String, formats: String, isTrial: Boolean, expDate: String, maxLiveConn: Int, createdAt: String, maxMovieConn: String, maxSeriesConn: String, sersorifObjects: String, sersorif: String, epg_sologan: Int, buildNumber: String, error: String) {
    val activity = target as SignInActivity
    activity.helper.dismiss()
    if (result == "1") {
      try {
        // Comparing with true treats a null isXui as false, storing the account as 'stream'.
        val equalsTrue = true == activity.isXui
        val accounts = activity.database
        if (equalsTrue) {
          accounts.saveUser(UserAccount("", activity.anyNameInput.text.toString(), activity.userNameInput.text.toString(), activity.passwordInput.text.toString(), activity.urlInput.text.toString(), "xui"))
          activity.prefsHelper.saveLoginInfo(token, urlpanel, username, userId, passwordD, comment, userPass, postUrl, userHash, active, isTrial, expDate, maxLiveConn, createdAt, maxMovieConn, maxSeriesConn, sersorifObjects, sersorif, epg_sologan, buildNumber, error)
          activity.prefsHelper.setLoginType(AppConfig.LOGIN_XUI)
        } else {
          accounts.saveUser(UserAccount("", activity.anyNameInput.text.toString(), activity.userNameInput.text.toString(), activity.passwordInput.text.toString(), activity.urlInput.text.toString(), "stream"))
          activity.prefsHelper.saveLoginInfo(token, urlpanel, username, userId, passwordD, comment, userPass, postUrl, userHash, active, isTrial, expDate, maxLiveConn, createdAt, maxMovieConn, maxSeriesConn, sersorifObjects, sersorif, epg_sologan, buildNumber, error)
          activity.prefsHelper.setLoginType(AppConfig.LOGIN_STREAM)
        }
        // 0 = no format given, 2 = m3u8, 1 = any other format
        if (formats.isEmpty()) {
          activity.prefsHelper.setStreamFormat(0)
        } else {
          // contains matches a substring, so "ts,m3u8" stores 2 and "ts" stores 1.
          if (formats.contains("m3u8")) {
            activity.prefsHelper.setStreamFormat(2)
          } else {
            activity.prefsHelper.setStreamFormat(1)
          }
        }
        activity.prefsHelper.setProfileName(activity.anyNameInput.text.toString())
        // Each flag gets its own editor and apply, so the three writes are queued one after
        // another.
        var editor = activity.prefsHelper.editor as SharedPreferences.Editor
        editor.putBoolean("first_open", false)
        editor.apply()
        editor = activity.prefsHelper.editor as SharedPreferences.Editor
        editor.putBoolean("islogged", true)
        editor.apply()
        editor = activity.prefsHelper.editor as SharedPreferences.Editor
        editor.putBoolean("autologin", true)
        editor.apply()
        Toast.makeText(activity, "Login successfully.", Toast.LENGTH_SHORT).show()
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
      Navigator.openMainScreen(activity)
    } else {
      // On failure, setLoading is called with true, undoing the false that onStart passed for the
      // sign-in kind.
      SignInActivity.setLoading(activity, true)
      ToastUtils.show(activity, activity.getString(R.string.err_login_not_incorrect), Toast.LENGTH_SHORT)
    }
  }

  /**
   * Kind 2 fills a CatByMovieActivity page by page, and every other kind fills a SearchActivity.
   * In both, only a result of "1" counts as success.
   */
  fun showMoviesResponse(result: String, list: ArrayList<Any>) {
    when (kind) {
      2 -> {
        val activity = target as CatByMovieActivity
        if (result == "1") {
          if (list.isEmpty()) {
            activity.isFavourite = true
            try {
              // the adapter has to exist before its loader is hidden
              activity.itemAdapter!!
              try {
                // pagingBar is reached through the holder class, not an instance, so this hides
                // the one shared bar.
                LoadMoreHolder.pagingBar.visibility = View.GONE
              } catch (ex: Exception) {
                ex.printStackTrace()
              }
            } catch (ex: Exception) {
              ex.printStackTrace()
            }
            activity.emptyMessage = activity.getString(R.string.err_no_data_found)
            activity.updateEmptyState()
          } else {
            // Each non-empty page is appended and the page counter moves forward, for example from
            // 1 to 2, so the next request asks for the following page.
            activity.items.addAll(list)
            activity.page += 1
            // The first page builds an adapter over activity.items; later pages only notify,
            // since it holds that same list. A null isRecent takes the notify branch.
            if (false == activity.isRecent) {
              val movieAdapter = MovieAdapter(activity, activity.items, MovieCallbacks(activity))
              activity.itemAdapter = movieAdapter
              activity.recyclerView.adapter = movieAdapter
              activity.recyclerView.scheduleLayoutAnimation()
              activity.updateEmptyState()
            } else {
              activity.itemAdapter.notifyDataSetChanged()
            }
          }
        } else {
          activity.emptyMessage = activity.getString(R.string.err_server_not_connected)
          activity.updateEmptyState()
        }
      }
      else -> {
        val activity = target as SearchActivity
        activity.progressBar.visibility = View.GONE
        if (result == "1") {
          if (list.isEmpty()) {
            activity.updateResultsVisibility(true)
            ToastUtils.show(activity, activity.getString(R.string.err_no_data_found), Toast.LENGTH_SHORT)
          } else {
            // Search results are not accumulated: each response gets a fresh adapter over its own
            // list, replacing the previous one.
            val movieAdapter = MovieAdapter(activity, list, MovieItemListener(activity, list, 0))
            activity.resultsRecycler.adapter = movieAdapter
            activity.updateResultsVisibility(false)
          }
        } else {
          ToastUtils.show(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT)
          activity.updateResultsVisibility(true)
        }
      }
    }
  }

  override fun onStart() {
    when (kind) {
      2 -> {
        val activity = target as CatByMovieActivity
        // The spinner replaces the list only while nothing has been loaded, so requests for later
        // pages keep the loaded items on screen.
        if (activity.items.isEmpty()) {
          activity.emptyContainer.visibility = View.GONE
          activity.recyclerView.visibility = View.GONE
          activity.progressBar.visibility = View.VISIBLE
        }
      }
      5 -> {
        val activity = target as LauncherActivity
        activity.splashProgress.visibility = View.VISIBLE
      }
      6 -> {
      }
      7 -> {
        val activity = target as SearchActivity
        activity.progressBar.visibility = View.VISIBLE
        activity.emptyContainer.visibility = View.GONE
        activity.resultsRecycler.visibility = View.GONE
      }
      else -> {
        val activity = target as SignInActivity
        SignInActivity.setLoading(activity, false)
        activity.helper.show()
      }
    }
  }

  fun execute(mode: Int, vararg statements: al.j): al.g_2 {
    // 0 stands for a missing mode
    if (mode == 0) throw NullPointerException()
    var current: al.j? = null
    var index = 1

    val statementExecutionExceptionList = ArrayList<yk.b_2>()

    // Mode 0 rethrows a failed statement, mode 1 collects it and goes on
    fun reportStatementError(e: RuntimeException) {
      // index counts from 1, so the second of three statements reads "(2 out 3)".
      val message = "Exception at statement '$current' ($index out ${statements.size})"

      when (x.f_2.f(mode)) {
        0 -> {
          // This SQLException is thrown from inside the inner catch, so the outer handler catches
          // it. The remaining statements are skipped, setTransactionSuccessful is never reached,
          // and the result holds one entry that wraps the statement error.
          throw SQLException(message, e)
        }
        1 -> {
          statementExecutionExceptionList.add(yk.b_2(message, e, 0))
        }
      }
    }

    var db: al.b_2? = null
    var statement: al.f_2? = null

    try {
      // Only SQLException and IllegalStateException are caught. Any other exception escapes after
      // the finally block has cleaned up.
      db = (target as Function0<*>).invoke() as al.b_2

      statement = al.f_2(db)

      db.b.beginTransaction()
      for (item in statements) {
        current = item

        try {
          item.a(statement)
        } catch (ex: SQLException) {
          reportStatementError(ex)
        } catch (ex: IllegalStateException) {
          reportStatementError(ex)
        }

        index += 1
      }
      // Reached when every statement ran or every failure was collected. With no statements, an
      // empty transaction is committed and an empty list is returned.
      db.b.setTransactionSuccessful()
    } catch (ex: SQLException) {
      statementExecutionExceptionList.add(yk.b_2("Error during statements execution.", ex, 0))
    } catch (ex: IllegalStateException) {
      statementExecutionExceptionList.add(yk.b_2("Error during statements execution.", ex, 0))
    } finally {
      // The transaction is ended whether or not it was marked successful, and an
      // IllegalStateException from ending it is ignored so the statement and database still get
      // closed.
      try {
        if (db != null) {
          db.b.endTransaction()
        }
      } catch (e: IllegalStateException) {
      }

      statement?.close()

      if (db != null) {
        try {
          db.close()
        } catch (e: IOException) {
        }
      }
    }

    return al.g_2(statementExecutionExceptionList)
  }

}
