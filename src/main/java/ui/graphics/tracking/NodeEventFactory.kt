package ui.graphics.tracking

import androidx.compose.ui.node.DelegatableNode
import app.nodes.NodeKind
import app.nodes.NodeUtils
import app.pixels.PixelUtils
import ui.geometry.PackedCoordinates
import ui.geometry.PackedOffset

/**
 * Creates a [TransformedEvent] for [node], or returns null when its layout node is not attached.
 */
fun createEvent(
    node: DelegatableNode,
    coordinate: Long,
    outputSize: Long,
    sz: Long,
    pos: Long,
    mat: FloatArray?,
): TransformedEvent? {
    val coordinator = NodeUtils.requireCoordinator(node, NodeKind.of(2))
    val layoutNode = NodeUtils.requireLayoutNode(node)
    // A detached layout node yields no event.
    if (!layoutNode.p()) return null

    val sourceNode = layoutNode.t0()

    // The coordinate is mapped into the node's coordinator when that differs from the layout node's one.
    if (sourceNode !== coordinator) {
        // Integer coordinate as a float offset, x in the high and y in the low 32 bits.
        val start = PackedOffset.from(coordinate)
        // The integer offset becomes floats stored as raw bits, e.g. (3, 7) becomes 3.0f and 7.0f.
        val startX = PackedOffset.x(start).toFloat()
        val startY = PackedOffset.y(start).toFloat()
        val source = PixelUtils.fromBits(
            (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xFFFFFFFFL)
        )
        val matrix = coordinator.W0().t()
        // Maps the point from sourceNode into the node's coordinator and rounds it back to
        // integers.
        val mapped = PackedCoordinates.round(sourceNode.W0().M(coordinator, source))

        // outputSize is the mapped point plus the coordinator's offset halves, e.g. mapped (12, 4)
        // with offset (100, 50) gives (112, 54).
        val transformedX = PackedOffset.x(mapped) + (matrix shr 32).toInt()
        val transformedY = PackedOffset.y(mapped) + (matrix and 0xFFFFFFFFL).toInt()
        val transformed = PackedOffset.from(
            (transformedX.toLong() shl 32) or (transformedY.toLong() and 0xFFFFFFFFL)
        )

        return TransformedEvent(
            coordinate = mapped,
            outputSize = transformed,
            sz = sz,
            pos = pos,
            matrix = mat,
            node = node,
        )
    }
    // When the coordinators match, the inputs pass through unchanged.
    return TransformedEvent(
        coordinate = coordinate,
        outputSize = outputSize,
        sz = sz,
        pos = pos,
        matrix = mat,
        node = node,
    )
}
