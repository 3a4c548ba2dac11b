/*
 * Renders one of four fixed outlines into a newly allocated ARGB_8888 bitmap filled with
 * primaryColor. SquareShape, TriangleShape and TrapezoidShape add a rim in strokeColor when
 * strokeSize is positive and strokeColor differs from backgroundColor, drawing it as a larger
 * figure underneath the fill. The two rectangles are DrawableBuilder rounded rectangles placed
 * with setBounds; the two polygons are Paths built by closePath and rounded by CornerPathEffect.
 * Sizes derive from size: the square is size by size, the triangle size by about 0.866 size, the
 * trapezoid 1.85 size by size, and the pentagon about 2.91 by 2.77 size. Equality and hashing use
 * only the type number.
 */
package app.animation.steps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import app.cube.model.shape.closePath
import app.puzzle.geometry.Coordinate
import top.defaults.drawabletoolbox.DrawableBuilder
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

sealed class Shape {

    object SquareShape : Shape() {
        override fun render(
            size: Int,
            cornerRadius: Int,
            primaryColor: Int,
            strokeSize: Int,
            strokeColor: Int,
            padding: Int,
            backgroundColor: Int
        ): Bitmap {
            val doublePadding = padding * 2
            // The fill side leaves strokeSize plus padding on each side. For example, size 100,
            // strokeSize 4 and padding 6 give 80, drawn at 10..90, while the rim square spans
            // 6..94, so a 4-pixel band stays visible.
            val fillSize = size - strokeSize * 2 - doublePadding
            val fillBuilder = DrawableBuilder()
            fillBuilder.rectangle()
            val fillProperties = fillBuilder.properties
            fillProperties.width = fillSize
            fillProperties.height = fillSize
            fillProperties.cornerRadius = cornerRadius
            fillProperties.topLeftRadius = cornerRadius
            fillProperties.topRightRadius = cornerRadius
            fillProperties.bottomRightRadius = cornerRadius
            fillProperties.bottomLeftRadius = cornerRadius
            fillProperties.solidColor = primaryColor
            val fillDrawable = fillBuilder.build()
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Painting the whole bitmap first makes the padding show backgroundColor.
            canvas.drawColor(backgroundColor)
            // the stroke is a larger rounded square drawn below the fill
            if (strokeSize > 0 && strokeColor != backgroundColor) {
                val strokeBuilder = DrawableBuilder()
                strokeBuilder.rectangle()
                val strokeAreaSize = size - doublePadding
                val strokeProperties = strokeBuilder.properties
                strokeProperties.width = strokeAreaSize
                strokeProperties.height = strokeAreaSize
                strokeProperties.cornerRadius = cornerRadius
                strokeProperties.topLeftRadius = cornerRadius
                strokeProperties.topRightRadius = cornerRadius
                strokeProperties.bottomRightRadius = cornerRadius
                strokeProperties.bottomLeftRadius = cornerRadius
                strokeProperties.solidColor = strokeColor
                val strokeDrawable = strokeBuilder.build()
                val strokeEnd = size - padding
                strokeDrawable.setBounds(padding, padding, strokeEnd, strokeEnd)
                strokeDrawable.draw(canvas)
            }
            val fillStart = strokeSize + padding
            val fillEnd = size - strokeSize - padding
            fillDrawable.setBounds(fillStart, fillStart, fillEnd, fillEnd)
            fillDrawable.draw(canvas)
            return bitmap
        }

        override val type: Int
            get() = 0
    }

    object TriangleShape : Shape() {
        override fun render(
            size: Int,
            cornerRadius: Int,
            primaryColor: Int,
            strokeSize: Int,
            strokeColor: Int,
            padding: Int,
            backgroundColor: Int
        ): Bitmap {
            // Halving uses integer division and the height is truncated: size 100 gives half 50
            // and a 100 by 86 bitmap.
            val half = size / 2
            // 1.732 is about sqrt(3), the height of an equilateral triangle relative to half its side
            val height = (half * 1.732).toInt()
            // No background is painted here, so pixels outside the paths stay transparent and
            // backgroundColor only decides whether the rim is drawn.
            val bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888)
            // Moving the top vertices down by inset and inward by inset * 1.732, and the apex up
            // by 2 * inset, shifts each edge inward by about inset, parallel to itself. For size
            // 100, padding 6 and strokeSize 4 give inset 5 and fill points (8.66, 5), (91.34, 5),
            // (50, 76).
            val inset = (padding + strokeSize) * 0.5f
            val insetX = inset * 1.732f
            val sizeF = size.toFloat()
            val halfF = half.toFloat()
            val heightF = height.toFloat()
            val fillPoints = listOf(
                Coordinate(insetX, inset),
                Coordinate(sizeF - insetX, inset),
                Coordinate(halfF, heightF - inset * 2f)
            )
            // The rim outline is inset by half the padding only, 3 for padding 6, so the visible
            // band is strokeSize / 2 wide, here 2 pixels.
            val strokeInset = padding * 0.5f
            val strokeInsetX = 1.732f * strokeInset
            val strokePoints = listOf(
                Coordinate(strokeInsetX, strokeInset),
                Coordinate(sizeF - strokeInsetX, strokeInset),
                Coordinate(halfF, heightF - strokeInset * 2f)
            )
            val paint = Paint()
            paint.isAntiAlias = true
            // Corners are rounded by the path effect with radius cornerRadius, not by the drawable
            // rounding the rectangles use.
            paint.pathEffect = CornerPathEffect(cornerRadius.toFloat())
            val canvas = Canvas(bitmap)
            if (strokeSize > 0 && strokeColor != backgroundColor) {
                val strokePath = Path()
                paint.color = strokeColor
                // Both paths use the paint's default fill style, and the rim triangle is drawn
                // first so the fill covers its middle.
                closePath(strokePath, *strokePoints.toTypedArray())
                canvas.drawPath(strokePath, paint)
            }
            paint.color = primaryColor
            val path = Path()
            closePath(path, *fillPoints.toTypedArray())
            canvas.drawPath(path, paint)
            return bitmap
        }

        override val type: Int
            get() = 1
    }

    object TrapezoidShape : Shape() {
        override fun render(
            size: Int,
            cornerRadius: Int,
            primaryColor: Int,
            strokeSize: Int,
            strokeColor: Int,
            padding: Int,
            backgroundColor: Int
        ): Bitmap {
            // Uses the same layering as SquareShape on a wider bitmap. Size 100 gives 185 by 100;
            // with padding 6 and strokeSize 4 the rim spans 6..179 by 6..94 and the fill 10..175
            // by 10..90.
            val width = (size * 1.85).toInt()
            val doubleStroke = strokeSize * 2
            val doublePadding = padding * 2
            val fillBuilder = DrawableBuilder()
            fillBuilder.rectangle()
            val fillProperties = fillBuilder.properties
            fillProperties.width = width - doubleStroke - doublePadding
            fillProperties.height = size - doubleStroke - doublePadding
            fillProperties.cornerRadius = cornerRadius
            fillProperties.topLeftRadius = cornerRadius
            fillProperties.topRightRadius = cornerRadius
            fillProperties.bottomRightRadius = cornerRadius
            fillProperties.bottomLeftRadius = cornerRadius
            fillProperties.solidColor = primaryColor
            val fillDrawable = fillBuilder.build()
            val bitmap = Bitmap.createBitmap(width, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(backgroundColor)
            if (strokeSize > 0 && strokeColor != backgroundColor) {
                val strokeBuilder = DrawableBuilder()
                strokeBuilder.rectangle()
                val strokeProperties = strokeBuilder.properties
                strokeProperties.width = width - doublePadding
                strokeProperties.height = size - doublePadding
                strokeProperties.cornerRadius = cornerRadius
                strokeProperties.topLeftRadius = cornerRadius
                strokeProperties.topRightRadius = cornerRadius
                strokeProperties.bottomRightRadius = cornerRadius
                strokeProperties.bottomLeftRadius = cornerRadius
                strokeProperties.solidColor = strokeColor
                val strokeDrawable = strokeBuilder.build()
                strokeDrawable.setBounds(padding, padding, width - padding, size - padding)
                strokeDrawable.draw(canvas)
            }
            val fillStart = strokeSize + padding
            fillDrawable.setBounds(fillStart, fillStart, width - strokeSize - padding, size - strokeSize - padding)
            fillDrawable.draw(canvas)
            return bitmap
        }

        override val type: Int
            get() = 2
    }

    object PentagonShape : Shape() {
        override fun render(
            size: Int,
            cornerRadius: Int,
            primaryColor: Int,
            strokeSize: Int,
            strokeColor: Int,
            padding: Int,
            backgroundColor: Int
        ): Bitmap {
            // For size 100, baseSize 180 gives a 291 by 277 bitmap after truncation.
            val baseSize = size * 1.8
            val width = (baseSize * 1.618).toInt()
            val height = (baseSize * 1.539).toInt()
            val centerX = (width / 2).toFloat()
            // topY, the y of the left and right vertices, is tan(36 degrees) * centerX, which is
            // 105.35 for centerX 145. bottomInset (55.58 here) and bottomRight (235.42) are the x
            // positions of the two lower vertices before insetting.
            val topY = tan(toRadians(36)) * centerX
            val widthD = width.toDouble()
            val bottomInset = widthD / 1.618 * sin(toRadians(18))
            val bottomRight = widthD - bottomInset
            val heightF = height.toFloat()
            // share of the height taken by padding and stroke
            val ratio = (padding + strokeSize) / heightF
            // With padding and strokeSize both 0, ratio is 0 and the vertices are (145, 0), (291,
            // 105.35), (235.42, 277), (55.58, 277) and (0, 105.35). A positive ratio moves each
            // vertex inward by a share of these distances. For example, padding 6 and strokeSize 4
            // give ratio 10 / 277 and scaledHeight 10, lifting the lower vertices to y 268.9.
            val top = Coordinate(centerX, ratio)
            val widthF = width.toFloat()
            val scaledWidth = widthF * ratio
            val scaledTop = topY * ratio
            val right = Coordinate(
                widthF - sin(toRadians(72)) * scaledWidth,
                topY - cos(toRadians(72)) * scaledTop
            )
            val scaledHeight = ratio * heightF
            val ratioD = ratio.toDouble()
            val lowerRight = Coordinate(
                (bottomRight - bottomRight * ratioD * cos(toRadians(54))).toFloat(),
                heightF - sin(toRadians(54)) * scaledHeight
            )
            val lowerLeft = Coordinate(
                (bottomInset * ratioD * cos(toRadians(54)) + bottomInset).toFloat(),
                heightF - scaledHeight * sin(toRadians(54))
            )
            val left = Coordinate(scaledWidth * sin(toRadians(72)), topY - scaledTop * cos(toRadians(72)))
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.pathEffect = CornerPathEffect(cornerRadius.toFloat())
            val canvas = Canvas(bitmap)
            val points = listOf(top, right, lowerRight, lowerLeft, left)
            // Only the fill is drawn: strokeColor and backgroundColor go unused, strokeSize only
            // moves the vertices, and pixels outside the pentagon stay transparent.
            paint.color = primaryColor
            val path = Path()
            closePath(path, *points.toTypedArray())
            canvas.drawPath(path, paint)
            return bitmap
        }

        override val type: Int
            get() = 3

        /**
         * Converts whole degrees to Float radians, e.g. 36 to about 0.628.
         */
        fun toRadians(degrees: Int): Float {
            return (degrees.toFloat() / 180 * 3.141592653589793).toFloat()
        }
    }

    abstract fun render(
        size: Int,
        cornerRadius: Int,
        primaryColor: Int,
        strokeSize: Int,
        strokeColor: Int,
        padding: Int,
        backgroundColor: Int
    ): Bitmap

    /**
     * Shapes are equal when their type numbers match, and hashCode returns that same number, which
     * keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Shape) {
            type == other.type
        } else super.equals(other)
    }

    override fun hashCode(): Int = type

    abstract val type: Int

}
