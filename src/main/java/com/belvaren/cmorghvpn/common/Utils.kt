/*
 * Shared helpers for an IO-bound coroutine scope and a launch that registers its job with
 * FlowCompositeDisposable for later cancellation. Also spring-on-touch and fade animations for
 * views, and mapping of thrown errors to ErrorParser. Also Base64 text decoding, a running-service
 * check, and status-code and message constants.
 */
package com.belvaren.cmorghvpn.common

import android.app.ActivityManager
import android.content.Context
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import retrofit2.HttpException

/**
 * Its context is only Dispatchers.IO with no Job, so coroutines launched here have no shared
 * parent to cancel.
 */
val coroutineScope = object : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}

/**
 * Silently swallows any Exception from the block; Errors still propagate.
 */
inline fun tryCatch(tryBlock: () -> Unit) {
    try {
        tryBlock()
    } catch (e: Exception) {
    }
}

suspend fun coroutineScopeMain(block: suspend CoroutineScope.() -> Unit) =
    withContext(Dispatchers.Main, block)

/**
 * Starts block in this scope and registers the job, so a later dispose() on flowDisposable cancels
 * it.
 */
fun CoroutineScope.launch(
    flowDisposable: FlowCompositeDisposable,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val launch = launch(block = block)
    flowDisposable.add(launch)
    return launch
}

fun View.springTouchAnimation() {
    val xAnim = SpringAnimation(this, DynamicAnimation.SCALE_X, 0.8f)
    val yAnim = SpringAnimation(this, DynamicAnimation.SCALE_Y, 0.8f)
    // Shrinks the view to 0.8 scale on press and springs it back to 1 on release or cancel;
    // returning false leaves the event unconsumed, so click handling still runs.
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                xAnim.spring.stiffness = 200f
                xAnim.spring.dampingRatio = 0.75f
                xAnim.start()
                yAnim.spring.stiffness = 200f
                yAnim.spring.dampingRatio = 0.75f
                yAnim.start()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                xAnim.cancel()
                yAnim.cancel()
                // Fresh animations are needed here because xAnim and yAnim are fixed to the 0.8f
                // target.
                val animX = SpringAnimation(this, DynamicAnimation.SCALE_X, 1f)
                animX.spring.stiffness = 200f
                animX.spring.dampingRatio = 0.75f
                animX.start()
                val animY = SpringAnimation(this, DynamicAnimation.SCALE_Y, 1f)
                animY.spring.stiffness = 200f
                animY.spring.dampingRatio = 0.75f
                animY.start()
            }
        }
        false
    }
}

fun View.visibleViewWithAnim() {
    val anim = AlphaAnimation(0f, 1f).apply {
        duration = 200L
    }
    this.animation = anim
    this.visibility = View.VISIBLE
}

fun View.invisibleViewWithAnim() {
    val anim = AlphaAnimation(1f, 0f).apply {
        duration = 200L
    }
    this.animation = anim
    this.visibility = View.INVISIBLE
}

fun Throwable.errorParser(): ErrorParser {
    return try {
        // The HTTP status code overwrites any code in the JSON, so a 404 reply yields code 404
        // whatever its body says; any exception while reading or parsing falls back to 599.
        val errorBody = (this as? HttpException)?.response()?.errorBody()?.string()
        val code = (this as? HttpException)?.code() ?: 0
        return Gson().getAdapter(ErrorParser::class.java).fromJson(errorBody).apply { this.code = code }
    } catch (e: Exception) {
        ErrorParser(false, _CONNECTION_ERROR)
    }
}

fun String.b64Decode(): String? {
    return try {
        val data: ByteArray = Base64.decode(this, Base64.NO_CLOSE)
        String(data, charset("UTF-8"))
    } catch (e: Exception) {
        null
    }
}

fun <T> Class<T>.checkServiceRunning(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if (this.name == service.service.className) {
            return true
        }
    }
    return false
}


const val APP_VERSION: String = "1.0"
const val _BADREQUEST_CODE = 400
const val _NOTFOUND_CODE = 404
const val _SERVERERROR_CODE = 500
const val _CONNECTION_ERROR = 599
const val _FORBID_ERROR_CODE = 403

const val _SERVERERROR_MESSAGE = "Server Error"
const val _CONNECTION_ERROR_MESSAGE = "Connection error"
