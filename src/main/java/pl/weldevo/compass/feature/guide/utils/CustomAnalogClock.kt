/*
 * Draws a sun-compass clock face: two rings, an arc shaded from the current hour to 12 o'clock, a
 * rotated needle image with N and S letters, an hour hand, the numerals 1–12 and a centre dot.
 * onDraw sizes the view once through initi, then paints these layers in a fixed order on one
 * shared mPaint, which each step restyles and drawCircle resets first. colorPartCircle stores
 * startAngel and sweepAngel, which drawNeedle reads later, so it must run before drawClockHands.
 * The hemisphere comes from lastLocation: a positive value counts as north, and null counts as
 * south.
 */
package pl.weldevo.compass.feature.guide.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import java.util.Calendar

import kotlin.math.cos
import kotlin.math.sin

import pl.weldevo.compass.R

class CustomAnalogClock(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var isInit = false
    private var mHeight = 0
    private var mWidth = 0
    private var mPadding = 0
    /**
     * Radius of the numeral circle: half the smaller side minus mPadding, set in initi.
     */
    private var mRadius = 0
    private var mHandTruncation = 0
    private var mHourHandTruncation = 0

    //an int array that helps us to draw the hours names, numbers from 1 to 12
    private val mClockHours = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    private val mNumeralSpacing = 40
    private val paddingOutsideCircle = 80
    private val paddingInsideCircle = 106
    private var mPaint = Paint()
    private var mRect = Rect()

    /**
     * Only setLatLong writes it, and null is ignored, so a value stays once set.
     */
    var lastLocation: Double? = null

    private fun colorPartCircle(canvas: Canvas) {
        mPaint.color = resources.getColor(R.color.selection_item)
        // For a 1000×1000 view, rInside = 500·2 − 106 = 894, so the rect spans 106..894: centre
        // 500, radius 394, the same circle as drawCircle's inner ring.
        val rInside = (getMeasuredWidth() / 2).coerceAtMost(getMeasuredHeight() / 2) * 2 - paddingInsideCircle
        val rOutside = (getMeasuredWidth() / 2).coerceAtMost(getMeasuredHeight() / 2) * 2 - paddingOutsideCircle
        val cal = Calendar.getInstance()
        var hours = cal[Calendar.HOUR_OF_DAY]
        val minutes = cal[Calendar.MINUTE]
        var startAngle: Float
        val sweepAngle: Float
        // Both branches end the arc at 270° (12 o'clock, since canvas angles start at 3 o'clock
        // and run clockwise). At 09:30, start = 285 − 90 = 195 and sweep = 75. At 15:00, start = 0
        // and sweep = 270.
        if (hours < 12) {
            startAngle = (hours * 30 + minutes * 0.5).toFloat()
            val endAngle = 360 - startAngle
            startAngle -= 90
            sweepAngle = endAngle
        } else {
            hours -= 12
            startAngle = (hours * 30 + minutes * 0.5).toFloat() - 90
            sweepAngle = 360 - startAngle - 90

        }
        // Saved for drawNeedle, which aims the needle at the middle of this arc.
        this.startAngel = startAngle
        this.sweepAngel = sweepAngle
        rect = RectF(
            paddingInsideCircle.toFloat(), paddingInsideCircle.toFloat(),
            rInside.toFloat(), rInside.toFloat()
        )
        canvas.drawArc(rect, startAngle, sweepAngle, false, mPaint)
        rect = RectF(
            paddingOutsideCircle.toFloat(), paddingOutsideCircle.toFloat(),
            rOutside.toFloat(), rOutside.toFloat()
        )
        canvas.drawArc(rect, startAngle, sweepAngle, false, mPaint)
    }


    var startAngel = 0f
    var sweepAngel = 0f
    var rect: RectF = RectF()

    private fun drawBorderOfHours(canvas: Canvas) {
        var n: Int
        val fontSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                .toInt()
        mPaint.textSize = fontSize.toFloat()
        mPaint.color = resources.getColor(R.color.text_2)
        mPaint.style = Paint.Style.FILL

        for (aMClockHours in mClockHours) {
            n = aMClockHours
            val tmp = n.toString()
            mPaint.getTextBounds(tmp, 0, tmp.length, mRect)
            // Numeral n is placed at (n − 3)·30°: 3 sits at 0° (right) and 12 at 270° (top). The
            // text-bound offsets centre the glyph on that point.
            val angel = Math.PI / 6 * (n - 3)
            val x = (mWidth / 2 + cos(angel) * mRadius - mRect.width() / 2).toInt()
            val y = (mHeight / 2 + sin(angel) * mRadius + mRect.height() / 2).toInt()
            canvas.drawText("$n", x.toFloat(), y.toFloat(), mPaint)
        }
    }

    private fun drawCenterCircle(canvas: Canvas) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = resources.getColor(R.color.text_1)
        mPaint.strokeWidth = 26f
        val init = 12f
        canvas.drawCircle((mWidth / 2).toFloat(), (mHeight / 2).toFloat(), init, mPaint)
    }

    private fun drawCircle(canvas: Canvas) {
        mPaint.reset()
        mPaint.color = resources.getColor(R.color.separator)
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 6f
        mPaint.isAntiAlias = true
        canvas.drawCircle(
            (mWidth / 2).toFloat(),
            (mHeight / 2).toFloat(),
            (mRadius + mPadding - paddingOutsideCircle).toFloat(),
            mPaint
        )
        canvas.drawCircle(
            (mWidth / 2).toFloat(),
            (mHeight / 2).toFloat(),
            (mRadius + mPadding - paddingInsideCircle).toFloat(),
            mPaint
        )
    }

    private fun drawClockHands(canvas: Canvas) {
        val calendar = Calendar.getInstance()
        // The hour is folded to 0–11 for a 12-hour dial.
        val hour = calendar[Calendar.HOUR_OF_DAY].let { if (it >= 12) it - 12 else it }
        val minute = calendar[Calendar.MINUTE]
        mPaint.color = resources.getColor(R.color.text_1)
        // The hour is scaled to minute-dial units (0–60), so 15:30 gives 3.5·5 = 17.5.
        drawHandLine(canvas, (hour + minute / 60.0) * 5f, true)
        // Posts a redraw for 500 ms later and also requests one now, so the face keeps redrawing
        // and follows the clock.
        this.postInvalidateDelayed(500)
        this.invalidate()
    }

    private fun drawHandLine(canvas: Canvas, moment: Double, isHour: Boolean) {
        // Converts minute-dial units to radians with 0 at the top. For 17.5: π·17.5/30 − π/2 =
        // 15°.
        val angle = Math.PI * moment / 30 - Math.PI / 2
        var handRadius = mRadius - mHandTruncation
        if (isHour) {
            handRadius -= mHourHandTruncation
            mPaint.strokeWidth = 8f
            mPaint.color = resources.getColor(R.color.selection_item)
            // The coloured hour line reaches out to mHeight/2 − 35, which is independent of
            // handRadius.
            val stopX = mWidth / 2 + cos(angle) * (mHeight / 2 - 35)
            val stopY = (mHeight / 2 + sin(angle) * (mHeight / 2 - 35)).toFloat()
            canvas.drawLine(
                (mWidth / 2).toFloat(),
                (mHeight / 2).toFloat(), stopX.toFloat(),
                stopY, mPaint
            )
            if (isNorth()) {
                drawSun(canvas, stopX.toFloat(), stopY)
            }
            mPaint.color = resources.getColor(R.color.text_1)
        }
        // Drawn between the two lines, so the second line lies over the needle.
        drawNeedle(canvas, startAngel, sweepAngel)
        // This line uses text_1 (restored above for the hour case) and reaches handRadius + 50.
        canvas.drawLine(
            (mWidth / 2).toFloat(), (mHeight / 2).toFloat(), (mWidth / 2 + cos(angle) * (handRadius + 50)).toFloat(),
            (mHeight / 2 + sin(angle) * (handRadius + 50)).toFloat(), mPaint
        )
    }

    private fun drawNeedle(canvas: Canvas, startAngel: Float, sweepAngel: Float) {
        val cal = Calendar.getInstance()
        val hours = cal[Calendar.HOUR_OF_DAY]

        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.clock_needle)
        // The image is scaled to 2r/15 × 2r. The translation below puts its centre on the view
        // centre, and the rotation turns it about that centre.
        val width = 2 * mRadius / 15
        val height = 2 * mRadius
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true

        bitmap = Bitmap.createScaledBitmap(bitmap, if (width <= 0) 1 else width, if (height <= 0) 1 else height, false)

        val mtx = Matrix()
        // Needle bisects the highlighted arc, flipped by 180° when hemisphere and half of the day don't match
        val angel: Float
        // Example: at 15:00, start = 0 and sweep = 270, which gives 45. North in the afternoon
        // takes the else branch, giving 225.
        angel = if ((hours >= 12 && !isNorth()) || (hours < 12 && isNorth())) {
            sweepAngel / 2 - 90 + startAngel
        } else {
            sweepAngel / 2 - 90 + startAngel + 180
        }

        mtx.setRotate(angel, (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat())
        mtx.postTranslate((mWidth / 2 - mRadius / 15).toFloat(), (mHeight / 2 - mRadius).toFloat())

        canvas.drawBitmap(bitmap, mtx, paint)

        val paintLetters = Paint()

        val fontSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)
                .toInt()
        paintLetters.textSize = fontSize.toFloat()
        paintLetters.getTextBounds("N", 0, 1, mRect)
        paintLetters.color = resources.getColor(R.color.red_elements)
        paintLetters.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        // Turns degrees into hour units, so the formula below places N at (angel − 90)°. For angel
        // = 45, N lands at −45° (upper right).
        var corner = angel / 30

        val n = 3f
        val angelForN = Math.PI / 6 * (corner - n)
        // The letters sit outside the numerals at mRadius + mPadding/1.3. With mRadius = 354 and
        // mPadding = 146, that is about 466.
        val xN = (mWidth / 2 + cos(angelForN) * (mRadius + mPadding / 1.3) - mRect.width() / 2).toInt()
        val yN = (mHeight / 2 + sin(angelForN) * (mRadius + mPadding / 1.3) + mRect.height() / 2).toInt()
        canvas.drawText("N", xN.toFloat(), yN.toFloat(), paintLetters)


        paintLetters.color = resources.getColor(R.color.text_2)
        // Subtracting six hour units (180°) places S opposite N.
        corner -= 6
        val angelForS = Math.PI / 6 * (corner - n)
        val xS = (mWidth / 2 + cos(angelForS) * (mRadius + mPadding / 1.3) - mRect.width() / 2).toInt()
        val yS = (mHeight / 2 + sin(angelForS) * (mRadius + mPadding / 1.3) + mRect.height() / 2).toInt()
        canvas.drawText("S", xS.toFloat(), yS.toFloat(), paintLetters)

    }

    private fun drawRedLines(canvas: Canvas) {
        mPaint.strokeWidth = 6f
        mPaint.color = resources.getColor(R.color.selection_item)
        // A fixed line from the centre straight up to y = 40. It carries the sun only when isSouth
        // is true.
        val topEdgesY = 40f
        canvas.drawLine(
            (mWidth / 2).toFloat(),
            (mHeight / 2).toFloat(), (mWidth / 2).toFloat(),
            topEdgesY, mPaint
        )
        if (isSouth()) {
            drawSun(canvas, (mWidth / 2).toFloat(), topEdgesY)
        }
    }

    private fun drawSun(canvas: Canvas, x: Float, y: Float) {
        val mBitmap = BitmapFactory.decodeResource(resources, R.drawable.clock_sun)
        try {
            // The sun is scaled to 70×70 and offset by 35 so that it centres on (x, y). Any
            // exception is swallowed, so the sun is simply not drawn.
            canvas.drawBitmap(Bitmap.createScaledBitmap(mBitmap, 70, 70, false), x - 35, y - 35, mPaint)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Runs its body only on the first draw. Size values are captured then and kept afterwards. For
     * 1000×1000: mPadding = 146, mRadius = 354, mHandTruncation = 90, mHourHandTruncation = 100.
     */
    private fun initi() {
        if (!isInit) {
            mPaint = Paint()
            mHeight = height
            mWidth = width
            mPadding = mNumeralSpacing + paddingInsideCircle
            val mMinWH = mHeight.coerceAtMost(mWidth)
            mRadius = mMinWH / 2 - mPadding
            mHandTruncation = mMinWH / 11
            mHourHandTruncation = mMinWH / 10
            isInit = true
        }
    }

    /**
     * Null gives false here and true in isSouth, so with no location the sun is drawn at the top
     * line.
     */
    private fun isNorth(): Boolean {
        return if(lastLocation == null) {
            false
        } else {
            lastLocation!! > 0.0
        }
    }

    private fun isSouth(): Boolean {
        return if(lastLocation == null) {
            true
        } else {
            lastLocation!! <= 0.0
        }
    }

    var percentage = 0f

    /**
     * The layer order matters: later calls paint over earlier ones, and colorPartCircle must
     * precede drawClockHands.
     */
    override fun onDraw(canvas: Canvas) {
        initi()
        drawCircle(canvas)
        colorPartCircle(canvas)
        drawRedLines(canvas)
        drawClockHands(canvas)
        drawBorderOfHours(canvas)
        drawCenterCircle(canvas)
    }

    fun setLatLong(currentLocation: Double?) {
        if(currentLocation != null) {
            this.lastLocation = currentLocation
        }
    }

}
