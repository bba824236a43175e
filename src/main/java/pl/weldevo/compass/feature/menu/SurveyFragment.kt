/*
 * Shows a web-hosted survey in a WebView and reacts to messages the page posts back through a
 * JavaScript bridge. onCreateView builds the page address from a system property or its default,
 * the package name, a fixed version string and the stored locale, then registers SurveyInterface
 * before loading it. The page sends JSON to postMessage, and parseMessage picks the target data
 * class by a substring check before Gson fills it. Each parsed action goes to analytics, and
 * QUIT_YES or EXIT makes the activity navigate back.
 */
package pl.weldevo.compass.feature.menu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.feature.base.BaseViewModel
import pl.weldevo.compass.feature.main.activity.MainActivity
import pl.weldevo.compass.feature.main.viewmodel.MainViewModel
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import timber.log.Timber

@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment() {

    private val mainViewModel: MainViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_survey, container, false)
        val myWebView: WebView = view.findViewById(R.id.webView)
        myWebView.settings.javaScriptEnabled = true
        // The bridge is registered before loadUrl so the page's scripts can reach it once loaded;
        // the cast throws if the fragment sits in any activity other than MainActivity.
        myWebView.addJavascriptInterface(
            SurveyInterface(mainViewModel, requireActivity() as MainActivity),
            SurveyInterface.name
        )
        val preferencesLocale = ChangeLanguageHelper.getPreferencesLocale()
        val appId = requireContext().packageName
        val appVersion = "8.9.1"
        // For example, with locale pl this yields the base address followed by
        // ?packageName=<package>&appVersion=8.9.1&platform=android&locale=pl.
        val urlString =
            "${System.getProperty(SURVEY_URL_KEY, "https://apis.survey-vendor.example/survey-webview")}?packageName=$appId&appVersion=$appVersion&platform=android&locale=$preferencesLocale"
        myWebView.loadUrl(urlString)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** Setting: the survey page's address (tests point it at the stand-in server). */
        const val SURVEY_URL_KEY = "survey.url"
    }
    
    class SurveyInterface(
        private val baseViewModel: BaseViewModel,
        private val mainActivity: MainActivity
    ) {

        @JavascriptInterface
        fun postMessage(message: String) {
            Timber.d(message)
            // Malformed JSON or any failure in handling is only logged, so a bad message never
            // leaves this bridge call as an exception.
            try {
                val action = SurveyAction.parseMessage(message)
                Timber.d("action = [${action}]")
                baseViewModel.sendToFirebaseAnalytics(action)
                // The when is exhaustive over the sealed class, so a new SurveyAction subclass
                // needs a branch here.
                val actionName = when (action) {
                    is SurveyAction.QuestionEntry -> action.action
                    is SurveyAction.NormalEntry -> action.action
                }
                // Exact, case-sensitive match; every other action only reaches analytics.
                if (actionName == "QUIT_YES" || actionName == "EXIT") {
                    mainActivity.navigateBack()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        companion object {
            /**
             * The page calls the bridge as Android.postMessage(...).
             */
            const val name = "Android"
        }

    }

    /**
     * Keep preserves class and field names so Gson's reflection still matches the JSON keys.
     */
    @Keep
    sealed class SurveyAction {

        @Keep
        data class NormalEntry(
            val action: String,
            val survey: Int
        ) : SurveyAction()

        @Keep
        data class QuestionEntry(
            val action: String,
            val survey: Int,
            val question: Int
        ) : SurveyAction()

        companion object {
            // Messages mentioning "question" are parsed as question entries, all others as normal entries
            fun parseMessage(message: String): SurveyAction {
                Timber.d("message = [${message}]")
                // The check scans the whole text, so {"action":"NEXT","survey":3,"question":2}
                // becomes a QuestionEntry.
                val type = if (message.contains("question")) {
                    object : TypeToken<QuestionEntry>() {}.type
                } else {
                    object : TypeToken<NormalEntry>() {}.type
                }

                return Gson().fromJson(message, type)
            }
        }
    }
}
