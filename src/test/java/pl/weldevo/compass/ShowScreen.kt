package pl.weldevo.compass

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import pl.weldevo.compass.di.module.ApiModule
import pl.weldevo.compass.feature.menu.SurveyFragment
import standin.airquality.AirQualityServer
import standin.survey.SurveyPageServer
import standin.weather.WeatherApiServer

/**
 * Not a test: the README's command to look at the app. Starts MyApplication and MainActivity as
 * Android would (-Dpaid=true: as a subscriber), optionally opens the destination named by
 * -Dscreen=<id name>, writes
 * target/screen.png and prints the texts that are visible. Left out of `mvn test` by the pom.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowScreen {

    @Test
    fun show() {
        // The outside services answer from their stand-ins on this machine.
        System.setProperty(ApiModule.WEATHER_URL_KEY, WeatherApiServer().start().baseUrl)
        System.setProperty(ApiModule.AIR_QUALITY_URL_KEY, AirQualityServer().start().baseUrl)
        System.setProperty(SurveyFragment.SURVEY_URL_KEY, SurveyPageServer().start().surveyUrl)
        val activity = App.start(paid = System.getProperty("paid") == "true")
        val screen = System.getProperty("screen").orEmpty()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        if (screen.isNotEmpty()) {
            navController.navigate(activity.resources.getIdentifier(screen, "id", activity.packageName))
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("destination: " + navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) })
        printTexts(root)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
