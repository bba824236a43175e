package pl.weldevo.core.survey

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import pl.weldevo.coreapi.survey.SurveyEvent

/**
 * Runs the survey page in a WebView. The page reports through window.SurveyApp: answer(q, a),
 * send() and exit(); each call reaches onEvent on the main thread.
 */
object Survey {
    /**
     * Address of the survey page; the version is passed as a query parameter.
     */
    const val SURVEY_URL = "<SURVEY_URL>"

    @SuppressLint("SetJavaScriptEnabled")
    fun showSurvey(webView: WebView, version: String, onEvent: (SurveyEvent) -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun answer(question: String, answer: String) {
                handler.post { onEvent(SurveyEvent.AnswerEvent(question, answer)) }
            }

            @JavascriptInterface
            fun send() {
                handler.post { onEvent(SurveyEvent.SendEvent) }
            }

            @JavascriptInterface
            fun exit() {
                handler.post { onEvent(SurveyEvent.ExitEvent) }
            }
        }, "SurveyApp")
        webView.loadUrl("$SURVEY_URL?version=$version")
    }
}
