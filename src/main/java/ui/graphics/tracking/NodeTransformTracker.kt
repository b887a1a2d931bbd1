/*
 * Throttles and dispatches position events for registered nodes, which are kept as singly linked
 * chains of TrackedNode: one chain starts at head and the others sit in an int-keyed map.
 * setTransform stores a shared size, position and float array that every dispatch passes along. An
 * update either dispatches at once or, when the node has a minInterval, only records a deadline.
 * recomputeDeadline later flushes overdue nodes with their stored input and output and sets
 * nextDeadline to the earliest pending time, or to -1 when nothing is waiting.
 */
package ui.graphics.tracking

import androidx.collection.mutableIntObjectMapOf
import androidx.compose.ui.node.DelegatableNode
import app.nodes.NodeUtils
import ui.geometry.PackedOffset

class NodeTransformTracker {
    private var head: TrackedNode? = null
    /**
     * Each value is the first node of a chain followed through next; updateHandleByKey walks only
     * one key's chain.
     */
    private val matrix = mutableIntObjectMapOf<TrackedNode>()

    private var size = PackedOffset.zero
    private var position = PackedOffset.zero
    private var matrix2: FloatArray? = null

    /**
     * -1 means no deferred dispatch is scheduled; otherwise it is the earliest time at which
     * recomputeDeadline has work to do.
     */
    private var nextDeadline = -1L

    fun setTransform(
        pos: Long,
        sz: Long,
        mat: FloatArray?,
    ): Boolean {
        // Returns true when size or position differ or any array is given; a non-null array counts
        // as a change even if it equals the stored one.
        var changed = false
        if (!PackedOffset.isEqual(sz, size)) {
            size = sz
            changed = true
        }
        if (!PackedOffset.isEqual(pos, position)) {
            position = pos
            changed = true
        }
        if (mat != null) {
            matrix2 = mat
            changed = true
        }
        return changed
    }

    fun updateHandleByKey(
        key: Int,
        coordinate: Long,
        outputSize: Long,
        nowNs: Long,
    ) {
        // An unknown key finds no chain and does nothing.
        var current = matrix[key]
        while (current != null) {
            current.updateMoved(coordinate, outputSize, nowNs)
            current = current.next
        }
    }

    fun updateHandles(nowNs: Long) {
        var cur = head
        val sz = size
        val pos = position
        val mat = matrix2
        while (cur != null) {
            val t = NodeUtils.requireLayoutNode(cur.node)
            val coordinate = t.s0()
            val coordinateSize = t.b0()
            cur.lastInput = coordinate
            // The output is the coordinate shifted by the halves of coordinateSize: coordinate
            // (10, 20) with halves (100, 50) gives (110, 70).
            val x = (coordinateSize shr 32).toInt() + PackedOffset.x(coordinate)
            val y = (coordinateSize and 0xFFFFFFFFL).toInt() + PackedOffset.y(coordinate)
            // x goes into the high 32 bits, y into the low 32 bits.
            cur.lastOutput = (y.toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
            cur.update(sz, pos, mat, nowNs)
            cur = cur.next
        }
    }

    fun updateAllHandles(nowNs: Long) {
        val sz = size
        val pos = position
        val mat = matrix2
        matrix.forEachValue { entry ->
            var cur: TrackedNode? = entry
            while (cur != null) {
                cur.update(sz, pos, mat, nowNs)
                cur = cur.next
            }
        }
    }

    fun getNextDeadline(): Long = nextDeadline

    fun recomputeDeadline(nowNs: Long) {
        // Skips all work while the scheduled deadline is still in the future; with nextDeadline at
        // -1 the scan always runs.
        if (nextDeadline > nowNs) return
        var minNextDeadline = Long.MAX_VALUE

        val sz = size
        val pos = position
        val mat = matrix2

        fun updateDeadline(handle: TrackedNode) {
            val minInterval = handle.minInterval
            // Only nodes with a positive minInterval and a pending deadline count; update and
            // updateMoved set deadline, and a dispatch here resets it to -1.
            if (minInterval > 0 && handle.deadline > 0) {
                // With minInterval 16 and deadline 100: at now 110 the candidate becomes 116; at
                // now 120 the gap of 20 exceeds 16, so the stored input and output are dispatched.
                if (nowNs - handle.deadline > minInterval) {
                    handle.lastEvent = nowNs
                    handle.deadline = -1L
                    handle.dispatch(handle.lastInput, handle.lastOutput, sz, pos, mat)
                } else {
                    val candidate = handle.deadline + minInterval

                    if (candidate < minNextDeadline) {
                        minNextDeadline = candidate
                    }
                }
            }
        }
        matrix.forEachValue { entry ->
            var cur: TrackedNode? = entry
            while (cur != null) {
                updateDeadline(cur)
                cur = cur.next
            }
        }

        var cur = head
        while (cur != null) {
            updateDeadline(cur)
            cur = cur.next
        }

        nextDeadline = if (minNextDeadline == Long.MAX_VALUE) -1L else minNextDeadline
    }

    private fun TrackedNode.update(
        sz: Long,
        pos: Long,
        mat: FloatArray?,
        nowNs: Long,
    ) {
        val last = this.lastEvent
        // Strictly more than quantize must have passed here, whereas updateMoved also accepts an
        // equal gap.
        val diffExceeded = nowNs - last > this.quantize
        val noInterval = this.minInterval == 0L
        this.deadline = nowNs
        // Only nodes without a minInterval dispatch immediately; throttled nodes just get deadline
        // set to now and wait for recomputeDeadline.
        if (diffExceeded && noInterval) {
            this.lastEvent = nowNs
            this.dispatch(this.lastInput, this.lastOutput, sz, pos, mat)
        }
        if (!noInterval) {
            // This only lowers a nextDeadline that is already scheduled; when it is -1 it stays -1
            // until recomputeDeadline runs.
            val dl = nextDeadline
            val candidate = nowNs + this.minInterval
            if (dl > 0L && candidate < dl) {
                nextDeadline = candidate
            }
        }
    }

    private fun TrackedNode.updateMoved(
        coordinate: Long,
        outputSize: Long,
        nowNs: Long,
    ) {
        val lastDisp = this.lastEvent
        val quantize = this.quantize
        val minInterval = this.minInterval
        val diffExceeded = nowNs - lastDisp >= quantize
        val noInterval = minInterval == 0L
        val noQuantize = quantize == 0L

        this.lastInput = coordinate
        this.lastOutput = outputSize

        // The condition reduces to "enough time passed, and either no minInterval or a non-zero
        // quantize". With quantize 0 and minInterval 16 every move is deferred; with both at 0
        // every move dispatches.
        if (diffExceeded && ((!noInterval && !noQuantize) || noInterval)) {
            this.deadline = -1L
            this.lastEvent = nowNs
            this.dispatch(
                coordinate = coordinate,
                outputSize = outputSize,
                sz = this@NodeTransformTracker.size,
                pos = this@NodeTransformTracker.position,
                mat = this@NodeTransformTracker.matrix2,
            )
        } else if (!noInterval) {
            // recomputeDeadline later flushes this deferred update with the coordinate and
            // outputSize stored above.
            this.deadline = nowNs
            val dl = nextDeadline
            val candidate = nowNs + this.minInterval
            if (dl > 0L && candidate < dl) {
                nextDeadline = candidate
            }
        }
    }

    inner class TrackedNode :
        DelegatableNode.RegistrationHandle {
        lateinit var node: DelegatableNode
        lateinit var callback: (TransformedEvent) -> Unit

        var lastEvent = 0L
        var lastInput = 0L
        var lastOutput = 0L
        /**
         * Time of the most recent deferred update, or -1 when none is pending.
         */
        var deadline = 0L
        var minInterval = 0L
        var quantize = 0L

        var next: TrackedNode? = null

        fun dispatch(
            coordinate: Long,
            outputSize: Long,
            sz: Long,
            pos: Long,
            mat: FloatArray?,
        ) {
            // node and callback must be assigned before the first dispatch, or the lateinit access
            // throws; a null from createEvent drops the event without calling callback.
            val event = createEvent(node, coordinate, outputSize, sz, pos, mat) ?: return
            callback(event)
        }
    }
}
