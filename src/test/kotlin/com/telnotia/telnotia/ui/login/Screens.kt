package com.telnotia.telnotia.ui.login

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.Camera
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telnotia.telnotia.R
import com.telnotia.telnotia.StartApp
import com.telnotia.telnotia.ui.scan.view.ScanActivity
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import java.util.Base64

/** Test helpers for the sign-in screens: what the user does on them, and what Google and Facebook hand back. */

inline fun <reified T : Activity> open(intent: Intent? = null): T =
    Robolectric.buildActivity(T::class.java, intent).setup().get()

/**
 * A tap as the user makes it: the control must be shown, enabled and on screen (some of it inside
 * its window, not scrolled or pushed off it), or the test fails.
 */
fun View.tap() {
    check(isShown && getGlobalVisibleRect(Rect())) { "not on screen: ${if (id > 0) resources.getResourceEntryName(id) else this}" }
    ShadowView.clickOn(this)
}

fun Activity.tap(id: Int) = findViewById<View>(id).tap()

/** Scrolls the screen to the view, as the user does before tapping it. */
fun View.scrolledTo() = apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) }

/**
 * Chooses the item titled [title] from the toolbar's menu as the user does: taps the menu's button,
 * then the item's row in the list that opens (a hidden item has no row there, and the test fails).
 */
fun Toolbar.choose(title: String) {
    children.filterIsInstance<ActionMenuView>().single().children.last().tap()
    StartApp.settle(1)
    val list = checkNotNull((WindowManagerGlobal.getInstance().windowViews.last() as ViewGroup).descendants
        .filterIsInstance<ListView>().firstOrNull()) { "no menu opened" }
    val row = list.children.first { (it.findViewById<TextView>(androidx.appcompat.R.id.title))?.text == title }
    check(row.isShown && row.getGlobalVisibleRect(Rect())) { "not on screen: $title" }
    list.performItemClick(row, list.indexOfChild(row) + list.firstVisiblePosition, 0)
    StartApp.settle(1)
}

/**
 * Drags the row at [from] by its handle [handle] onto the row at [to], as a finger does: down on
 * the handle, a move past the target row's edge, up. The move is sent twice because the list's
 * drag helper takes over the gesture on the first one. The target must lie inside the list: a
 * finger held past its edge keeps the helper scrolling, and the looper never goes idle.
 */
fun RecyclerView.drag(from: Int, to: Int, handle: Int) {
    val row = findViewHolderForAdapterPosition(from)!!.itemView
    val target = findViewHolderForAdapterPosition(to)!!.itemView
    val grip = row.findViewById<View>(handle).also { check(it.isShown) }
    val bounds = Rect().also { grip.getDrawingRect(it); offsetDescendantRectToMyCoords(grip, it) }
    val x = bounds.exactCenterX()
    val y = bounds.exactCenterY()
    val dy = if (to < from) target.top - row.top - 5f else target.bottom - row.bottom + 5f
    val time = SystemClock.uptimeMillis()
    fun send(action: Int, atY: Float) = dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, atY, 0))
    send(MotionEvent.ACTION_DOWN, y)
    StartApp.settle(0)
    repeat(2) { send(MotionEvent.ACTION_MOVE, y + dy); StartApp.settle(0) }
    send(MotionEvent.ACTION_UP, y + dy)
    StartApp.settle(1)
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/**
 * The scanner started with [intent] reads the QR code that a TV shows for [code], through the
 * phone's back camera (permission granted); gives the scanner.
 */
fun scanTvCode(intent: Intent, code: String): ScanActivity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
    ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    val scan = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
    scan.tap(R.id.btnScanQRCode)
    StartApp.settle(1)
    val reader = scan.findViewById<QRCodeReaderView>(R.id.vQRCodeReader)
    (QRCodeReaderView::class.java.getDeclaredField("mOnQRCodeReadListener").apply { isAccessible = true }.get(reader)
        as QRCodeReaderView.OnQRCodeReadListener).onQRCodeRead("https://share.artlinks.example/login-tv?userCode=$code", arrayOf(PointF()))
    return scan
}

/** Lets the app run until it starts another activity; gives its Intent. */
fun Activity.nextStarted(): Intent? {
    var next: Intent? = null
    StartApp.settle { next = shadowOf(this).nextStartedActivity; next != null }
    return next
}

/** Lets the app run until it shows an alert; gives it. */
fun shownAlert(): AlertDialog {
    StartApp.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    return ShadowDialog.getLatestDialog() as AlertDialog
}

/**
 * Fails unless every text that the dialog shows (title, message, buttons) reads on its box: draws
 * the dialog's window as the screen shows it (saved as [name] under target/screens/), and compares each
 * text's colour with the box at the text's corner, where no letter is drawn.
 */
fun Dialog.assertReadable(name: String) {
    val root = window!!.decorView
    val picture = StartApp.shot(root, "dialog-$name")
    (root as ViewGroup).descendants.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.forEach { text ->
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val box = picture.getPixel(at[0], at[1])
        check(Color.alpha(box) == 255 && ColorUtils.calculateContrast(text.currentTextColor, box) >= 3) {
            "\"${text.text}\" can't be read: #${Integer.toHexString(text.currentTextColor)} on #${Integer.toHexString(box)}"
        }
    }
}

val Dialog.title get() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString()

fun AlertDialog.tap(button: Int) = getButton(button).tap().also { StartApp.settle(seconds = 0) }

const val POSITIVE = DialogInterface.BUTTON_POSITIVE
const val NEGATIVE = DialogInterface.BUTTON_NEGATIVE

/** An unsigned JWT with these claims, the shape of the ID tokens the stand-ins read. */
fun jwt(claims: JSONObject): String {
    fun part(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())
    return "${part("""{"alg":"none"}""")}.${part(claims.toString())}."
}

private fun claims(uid: String, email: String, name: String) =
    JSONObject().put("sub", uid).put("email", email).put("name", name)

/**
 * What Google's sign-in activity returns: the account (built by the library from its own JSON
 * form) with an ID token naming it.
 */
fun googleSignIn(email: String, name: String): Intent {
    val account = GoogleSignInAccount.zab(
        JSONObject().put("id", "g-$email").put("tokenId", jwt(claims("g-$email", email, name)))
            .put("email", email).put("displayName", name)
            .put("expirationTime", System.currentTimeMillis() / 1000 + 3600)
            .put("grantedScopes", JSONArray()).put("obfuscatedIdentifier", "g-$email").toString()
    )
    return Intent().putExtra("googleSignInAccount", account)
}

/**
 * What Facebook's login activity returns to the app's request: a token for the permissions asked,
 * standing for the account (Facebook's profile lookup can't be had here, so the token carries it).
 */
fun facebookLogin(started: Intent, email: String, name: String): Intent {
    val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!
        .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
    val token = AccessToken(
        jwt(claims("fb-$email", email, name)), request.applicationId, "fb-$email", request.permissions,
        null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null,
    )
    // LoginFragment.RESULT_KEY, internal to the library
    return Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
}
