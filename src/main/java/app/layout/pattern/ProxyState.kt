/*
 * Models twelve states as singleton objects of a sealed Surface subtype, and each state moves to
 * another through a fixed table from actions to successor states. A call to rotate with a Vertex
 * axis turns the axis and delta into a Slice2 action through Slice2.fromAxis and passes it to the
 * current state's transition, which returns the successor. Any other axis, or any action with no
 * entry in the table, returns the same state. Each state also carries its own single-bit mask and
 * a color chosen in defaultColor. The objects hold no fields of their own here, so a caller tracks
 * progress by keeping the returned Surface and calling rotate on it again.
 */
package app.layout.pattern

import app.cube.model.shape.ColorProvider
import app.cube.model.shape.Measurement
import app.cube.model.shape.Surface
import app.cube.model.shape.ThemeColor

/**
 * Sealed, so the when in defaultColor can list every subclass without an else branch; adding a new
 * state object without a color makes that when fail to compile.
 */
sealed class ProxyState : Surface() {
    /**
     * Only a Vertex axis causes a transition; any other Measurement returns this at once, without
     * calling Slice2.fromAxis. For a Vertex, the axis and delta together pick one Slice2 action,
     * and the result is whatever the receiving state's table gives for it, so chained calls walk
     * through the tables one step at a time.
     */
    override fun rotate(axis: Measurement, delta: Int): Surface {
        return when (axis) {
            is Vertex -> transition(Slice2.fromAxis(axis, delta))
            else -> this
        }
    }

    // ProxyState reached after the given action; actions without an entry leave the state unchanged.
    open fun transition(action: ColorProvider<*>): Surface = this

    /**
     * Exhaustive over the twelve objects, so it needs no else; for example, Paused gives Red and
     * Failed gives SaddleBrown.
     */
    override val defaultColor: ThemeColor get() = when (this) {
        Idle -> ThemeColor.LightBlue
        Connecting -> ThemeColor.Blue
        Connected -> ThemeColor.LightBlueAlt
        Paused -> ThemeColor.Red
        Streaming -> ThemeColor.DarkMagenta
        Closing -> ThemeColor.MediumPurple
        Error -> ThemeColor.DodgerBlue
        Done -> ThemeColor.DarkGray
        Retrying -> ThemeColor.LightSeaGreen
        Buffering -> ThemeColor.LightGreen
        Stopped -> ThemeColor.Khaki
        Failed -> ThemeColor.SaddleBrown
    }

    /**
     * Its table covers the y, z, m, e and s actions, and every x-axis action falls to else and
     * keeps Idle. No entry leads to Idle itself or to Connecting.
     */
    object Idle : ProxyState() {
        /**
         * Each state shifts 1 left by its position in declaration order, 0 through 11, so the
         * masks are separate single bits from 1 (Idle) to 2048 (Failed), and OR-ing all twelve
         * gives 4095; a set of states can therefore be packed into one Int.
         */
        override val bitMask: Int get() {
            return 1 shl 0
        }

        /**
         * Example: zAxisThinCw moves Idle to Connected, and Connected maps zAxisThinCcw back to
         * Idle. Each of the ten successors here appears exactly twice in this table.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.yAxisThinCw -> Error
            Slice2.yAxisThickCw -> Failed
            Slice2.yAxisThinCcw -> Paused
            Slice2.yAxisThickCcw -> Done
            Slice2.zAxisThinCw -> Connected
            Slice2.zAxisThickCw -> Done
            Slice2.zAxisThinCcw -> Streaming
            Slice2.zAxisThickCcw -> Retrying
            Slice2.mAxisThinCw -> Paused
            Slice2.mAxisThickCw -> Retrying
            Slice2.mAxisThinCcw -> Closing
            Slice2.mAxisThickCcw -> Buffering
            Slice2.eAxisThinCw -> Streaming
            Slice2.eAxisThickCw -> Buffering
            Slice2.eAxisThinCcw -> Error
            Slice2.eAxisThickCcw -> Stopped
            Slice2.sAxisThinCw -> Closing
            Slice2.sAxisThickCw -> Stopped
            Slice2.sAxisThinCcw -> Connected
            Slice2.sAxisThickCcw -> Failed
            else -> this
        }
    }

    /**
     * Bit 1 (mask 2). Like Idle, it has no x-axis entries, and none of its twenty entries leads to
     * Idle or back to Connecting.
     */
    object Connecting : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 1
        }

        /**
         * Example: mAxisThickCcw and eAxisThickCw both lead to Connected, while any x-axis action
         * leaves Connecting as it is.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.yAxisThinCw -> Retrying
            Slice2.yAxisThickCw -> Streaming
            Slice2.yAxisThinCcw -> Stopped
            Slice2.yAxisThickCcw -> Closing
            Slice2.zAxisThinCw -> Buffering
            Slice2.zAxisThickCw -> Closing
            Slice2.zAxisThinCcw -> Failed
            Slice2.zAxisThickCcw -> Error
            Slice2.mAxisThinCw -> Stopped
            Slice2.mAxisThickCw -> Error
            Slice2.mAxisThinCcw -> Done
            Slice2.mAxisThickCcw -> Connected
            Slice2.eAxisThinCw -> Failed
            Slice2.eAxisThickCw -> Connected
            Slice2.eAxisThinCcw -> Retrying
            Slice2.eAxisThickCcw -> Paused
            Slice2.sAxisThinCw -> Done
            Slice2.sAxisThickCw -> Paused
            Slice2.sAxisThinCcw -> Buffering
            Slice2.sAxisThickCcw -> Streaming
            else -> this
        }
    }

    /**
     * Bit 2 (mask 4). Its table has no y-axis entries, so a y-axis action keeps Connected.
     */
    object Connected : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 2
        }

        /**
         * zAxisThinCcw and sAxisThinCw both lead back to Idle from here.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.xAxisThinCw -> Paused
            Slice2.xAxisThickCw -> Streaming
            Slice2.xAxisThinCcw -> Error
            Slice2.xAxisThickCcw -> Closing
            Slice2.zAxisThinCw -> Done
            Slice2.zAxisThickCw -> Retrying
            Slice2.zAxisThinCcw -> Idle
            Slice2.zAxisThickCcw -> Streaming
            Slice2.mAxisThinCw -> Done
            Slice2.mAxisThickCw -> Connecting
            Slice2.mAxisThinCcw -> Error
            Slice2.mAxisThickCcw -> Stopped
            Slice2.eAxisThinCw -> Paused
            Slice2.eAxisThickCw -> Retrying
            Slice2.eAxisThinCcw -> Failed
            Slice2.eAxisThickCcw -> Connecting
            Slice2.sAxisThinCw -> Idle
            Slice2.sAxisThickCw -> Closing
            Slice2.sAxisThinCcw -> Failed
            Slice2.sAxisThickCcw -> Stopped
            else -> this
        }
    }

    /**
     * Bit 3 (mask 8). The z-axis actions have no entry here, so they leave Paused unchanged.
     */
    object Paused : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 3
        }

        /**
         * Example: xAxisThinCw goes to Streaming, and Streaming maps xAxisThinCcw back to Paused.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.xAxisThinCw -> Streaming
            Slice2.xAxisThickCw -> Closing
            Slice2.xAxisThinCcw -> Connected
            Slice2.xAxisThickCcw -> Error
            Slice2.yAxisThinCw -> Idle
            Slice2.yAxisThickCw -> Error
            Slice2.yAxisThinCcw -> Done
            Slice2.yAxisThickCcw -> Failed
            Slice2.mAxisThinCw -> Retrying
            Slice2.mAxisThickCw -> Buffering
            Slice2.mAxisThinCcw -> Idle
            Slice2.mAxisThickCcw -> Closing
            Slice2.eAxisThinCw -> Retrying
            Slice2.eAxisThickCw -> Connecting
            Slice2.eAxisThinCcw -> Connected
            Slice2.eAxisThickCcw -> Failed
            Slice2.sAxisThinCw -> Streaming
            Slice2.sAxisThickCw -> Buffering
            Slice2.sAxisThinCcw -> Done
            Slice2.sAxisThickCcw -> Connecting
            else -> this
        }
    }

    /**
     * Bit 4 (mask 16). It has no m-axis entries, so those actions keep Streaming.
     */
    object Streaming : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 4
        }

        /**
         * Example: eAxisThinCw and sAxisThinCw both reach Buffering, and Buffering maps
         * eAxisThinCcw and sAxisThinCcw back to Streaming.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.xAxisThinCw -> Closing
            Slice2.xAxisThickCw -> Error
            Slice2.xAxisThinCcw -> Paused
            Slice2.xAxisThickCcw -> Connected
            Slice2.yAxisThinCw -> Closing
            Slice2.yAxisThickCw -> Stopped
            Slice2.yAxisThinCcw -> Retrying
            Slice2.yAxisThickCcw -> Connecting
            Slice2.zAxisThinCw -> Idle
            Slice2.zAxisThickCw -> Connected
            Slice2.zAxisThinCcw -> Retrying
            Slice2.zAxisThickCcw -> Done
            Slice2.eAxisThinCw -> Buffering
            Slice2.eAxisThickCw -> Stopped
            Slice2.eAxisThinCcw -> Idle
            Slice2.eAxisThickCcw -> Error
            Slice2.sAxisThinCw -> Buffering
            Slice2.sAxisThickCw -> Connecting
            Slice2.sAxisThinCcw -> Paused
            Slice2.sAxisThickCcw -> Done
            else -> this
        }
    }

    /**
     * Bit 5 (mask 32). The e axis has no entry in this table.
     */
    object Closing : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 5
        }

        /**
         * Unlike the other tables, this one first checks that the action is a Slice2 and matches
         * the constants only inside that branch. Any other ColorProvider, and any e-axis Slice2,
         * ends in one of the two else branches and returns Closing, which is the same outcome the
         * flat tables give.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            is Slice2 -> {
                when (action) {
                    Slice2.xAxisThinCw -> Error
                    Slice2.xAxisThickCw -> Connected
                    Slice2.xAxisThinCcw -> Streaming
                    Slice2.xAxisThickCcw -> Paused
                    Slice2.yAxisThinCw -> Stopped
                    Slice2.yAxisThickCw -> Connecting
                    Slice2.yAxisThinCcw -> Streaming
                    Slice2.yAxisThickCcw -> Retrying
                    Slice2.zAxisThinCw -> Error
                    Slice2.zAxisThickCw -> Failed
                    Slice2.zAxisThinCcw -> Buffering
                    Slice2.zAxisThickCcw -> Connecting
                    Slice2.mAxisThinCw -> Idle
                    Slice2.mAxisThickCw -> Paused
                    Slice2.mAxisThinCcw -> Buffering
                    Slice2.mAxisThickCcw -> Retrying
                    Slice2.sAxisThinCw -> Stopped
                    Slice2.sAxisThickCw -> Failed
                    Slice2.sAxisThinCcw -> Idle
                    Slice2.sAxisThickCcw -> Connected
                    else -> this
                }
            }

            else -> this
        }
    }

    /**
     * Bit 6 (mask 64). The s axis has no entry, so s-axis actions leave Error unchanged.
     */
    object Error : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 6
        }

        /**
         * Example: yAxisThinCw and zAxisThinCw both lead to Failed, and Failed's yAxisThinCcw and
         * zAxisThinCcw lead back to Error.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.xAxisThinCw -> Connected
            Slice2.xAxisThickCw -> Paused
            Slice2.xAxisThinCcw -> Closing
            Slice2.xAxisThickCcw -> Streaming
            Slice2.yAxisThinCw -> Failed
            Slice2.yAxisThickCw -> Done
            Slice2.yAxisThinCcw -> Idle
            Slice2.yAxisThickCcw -> Paused
            Slice2.zAxisThinCw -> Failed
            Slice2.zAxisThickCw -> Connecting
            Slice2.zAxisThinCcw -> Closing
            Slice2.zAxisThickCcw -> Buffering
            Slice2.mAxisThinCw -> Connected
            Slice2.mAxisThickCw -> Done
            Slice2.mAxisThinCcw -> Stopped
            Slice2.mAxisThickCcw -> Connecting
            Slice2.eAxisThinCw -> Idle
            Slice2.eAxisThickCw -> Streaming
            Slice2.eAxisThinCcw -> Stopped
            Slice2.eAxisThickCcw -> Buffering
            else -> this
        }
    }

    /**
     * Bit 7 (mask 128). Like Closing, it has no e-axis entries.
     */
    object Done : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 7
        }

        /**
         * Example: yAxisThickCw and zAxisThickCcw both return to Idle.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.xAxisThinCw -> Retrying
            Slice2.xAxisThickCw -> Buffering
            Slice2.xAxisThinCcw -> Failed
            Slice2.xAxisThickCcw -> Stopped
            Slice2.yAxisThinCw -> Paused
            Slice2.yAxisThickCw -> Idle
            Slice2.yAxisThinCcw -> Failed
            Slice2.yAxisThickCcw -> Error
            Slice2.zAxisThinCw -> Retrying
            Slice2.zAxisThickCw -> Streaming
            Slice2.zAxisThinCcw -> Connected
            Slice2.zAxisThickCcw -> Idle
            Slice2.mAxisThinCw -> Connecting
            Slice2.mAxisThickCw -> Stopped
            Slice2.mAxisThinCcw -> Connected
            Slice2.mAxisThickCcw -> Error
            Slice2.sAxisThinCw -> Paused
            Slice2.sAxisThickCw -> Streaming
            Slice2.sAxisThinCcw -> Connecting
            Slice2.sAxisThickCcw -> Buffering
            else -> this
        }
    }

    /**
     * Bit 8 (mask 256). Like Error, it has no s-axis entries.
     */
    object Retrying : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 8
        }

        /**
         * Example: xAxisThinCw goes to Buffering, and Buffering maps xAxisThinCcw back to
         * Retrying.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.xAxisThinCw -> Buffering
            Slice2.xAxisThickCw -> Stopped
            Slice2.xAxisThinCcw -> Done
            Slice2.xAxisThickCcw -> Failed
            Slice2.yAxisThinCw -> Streaming
            Slice2.yAxisThickCw -> Closing
            Slice2.yAxisThinCcw -> Connecting
            Slice2.yAxisThickCcw -> Stopped
            Slice2.zAxisThinCw -> Streaming
            Slice2.zAxisThickCw -> Idle
            Slice2.zAxisThinCcw -> Done
            Slice2.zAxisThickCcw -> Connected
            Slice2.mAxisThinCw -> Buffering
            Slice2.mAxisThickCw -> Closing
            Slice2.mAxisThinCcw -> Paused
            Slice2.mAxisThickCcw -> Idle
            Slice2.eAxisThinCw -> Connecting
            Slice2.eAxisThickCw -> Failed
            Slice2.eAxisThinCcw -> Paused
            Slice2.eAxisThickCcw -> Connected
            else -> this
        }
    }

    /**
     * Bit 9 (mask 512). Like Connected, it has no y-axis entries, so y-axis actions keep
     * Buffering.
     */
    object Buffering : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 9
        }

        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.xAxisThinCw -> Stopped
            Slice2.xAxisThickCw -> Failed
            Slice2.xAxisThinCcw -> Retrying
            Slice2.xAxisThickCcw -> Done
            Slice2.zAxisThinCw -> Closing
            Slice2.zAxisThickCw -> Error
            Slice2.zAxisThinCcw -> Connecting
            Slice2.zAxisThickCcw -> Failed
            Slice2.mAxisThinCw -> Closing
            Slice2.mAxisThickCw -> Idle
            Slice2.mAxisThinCcw -> Retrying
            Slice2.mAxisThickCcw -> Paused
            Slice2.eAxisThinCw -> Stopped
            Slice2.eAxisThickCw -> Error
            Slice2.eAxisThinCcw -> Streaming
            Slice2.eAxisThickCcw -> Idle
            Slice2.sAxisThinCw -> Connecting
            Slice2.sAxisThickCw -> Done
            Slice2.sAxisThinCcw -> Streaming
            Slice2.sAxisThickCcw -> Paused
            else -> this
        }
    }

    /**
     * Bit 10 (mask 1024). Like Paused, it has no z-axis entries.
     */
    object Stopped : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 10
        }

        /**
         * Example: xAxisThinCw and sAxisThinCw both go to Failed, and Failed maps xAxisThinCcw and
         * sAxisThinCcw back to Stopped.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.xAxisThinCw -> Failed
            Slice2.xAxisThickCw -> Done
            Slice2.xAxisThinCcw -> Buffering
            Slice2.xAxisThickCcw -> Retrying
            Slice2.yAxisThinCw -> Connecting
            Slice2.yAxisThickCw -> Retrying
            Slice2.yAxisThinCcw -> Closing
            Slice2.yAxisThickCcw -> Streaming
            Slice2.mAxisThinCw -> Error
            Slice2.mAxisThickCw -> Connected
            Slice2.mAxisThinCcw -> Connecting
            Slice2.mAxisThickCcw -> Done
            Slice2.eAxisThinCw -> Error
            Slice2.eAxisThickCw -> Idle
            Slice2.eAxisThinCcw -> Buffering
            Slice2.eAxisThickCcw -> Streaming
            Slice2.sAxisThinCw -> Failed
            Slice2.sAxisThickCw -> Connected
            Slice2.sAxisThinCcw -> Closing
            Slice2.sAxisThickCcw -> Idle
            else -> this
        }
    }

    /**
     * Bit 11 (mask 2048), the highest bit used. Like Streaming, it has no m-axis entries.
     */
    object Failed : ProxyState() {
        override val bitMask: Int get() {
            return 1 shl 11
        }

        /**
         * The match is decided by equality against the Slice2 constants, so any action that equals
         * none of them returns Failed.
         */
        override fun transition(action: ColorProvider<*>): Surface = when (action) {
            Slice2.xAxisThinCw -> Done
            Slice2.xAxisThickCw -> Retrying
            Slice2.xAxisThinCcw -> Stopped
            Slice2.xAxisThickCcw -> Buffering
            Slice2.yAxisThinCw -> Done
            Slice2.yAxisThickCw -> Paused
            Slice2.yAxisThinCcw -> Error
            Slice2.yAxisThickCcw -> Idle
            Slice2.zAxisThinCw -> Connecting
            Slice2.zAxisThickCw -> Buffering
            Slice2.zAxisThinCcw -> Error
            Slice2.zAxisThickCcw -> Closing
            Slice2.eAxisThinCw -> Connected
            Slice2.eAxisThickCw -> Paused
            Slice2.eAxisThinCcw -> Connecting
            Slice2.eAxisThickCcw -> Retrying
            Slice2.sAxisThinCw -> Connected
            Slice2.sAxisThickCw -> Idle
            Slice2.sAxisThinCcw -> Stopped
            Slice2.sAxisThickCcw -> Closing
            else -> this
        }
    }

    /**
     * Each upper-case getter returns the same singleton object as the plain name, so the two
     * spellings are identical references and compare equal.
     */
    companion object {
        // The states under the upper-case names TileSet uses.
        val IDLE get() = Idle
        val CONNECTING get() = Connecting
        val CONNECTED get() = Connected
        val PAUSED get() = Paused
        val STREAMING get() = Streaming
        val CLOSING get() = Closing
        val ERROR get() = Error
        val DONE get() = Done
        val RETRYING get() = Retrying
        val BUFFERING get() = Buffering
        val STOPPED get() = Stopped
        val FAILED get() = Failed

        /**
         * Builds a new list on each call, holding every state once but not in bit order.
         * Connecting sits at index 6 though its bit is 1, so a list index cannot serve as a bit
         * position or be used to rebuild a mask.
         */
        fun allStates(): List<ProxyState> = listOf(
            Idle,
            Connected,
            Paused,
            Streaming,
            Closing,
            Error,
            Connecting,
            Done,
            Retrying,
            Buffering,
            Stopped,
            Failed
        )
    }
}
