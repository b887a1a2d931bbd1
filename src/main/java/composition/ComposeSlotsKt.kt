package composition

import androidx.compose.runtime.Applier
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.composeImmediateRuntimeError
import slots.SlotAnchor

fun insertNodesForGroup(
    reader: SlotWriter,
    anchor: SlotAnchor,
    applier: Applier<Any>
): Int {
    val start = reader.anchorIndex(anchor)
    val end = reader.currentGroup
    // Fails unless currentGroup is below start, because the loop below runs only while
    // currentGroup < start.
    if (end >= start) composeImmediateRuntimeError("Check failed")
    reader.skipToGroupEnd(applier, start)
    var count = reader.countNodesInGroup()

    while (reader.currentGroup < start) {
        if (reader.indexInCurrentGroup(start)) {
            if (reader.isNode) {
                applier.down(reader.node(reader.currentGroup))
                // Resets whenever isNode holds, so only nodes counted after the last reset are
                // returned.
                count = 0
            }
            reader.startGroup()
        } else {
            count += reader.skipGroup()
        }
    }

    // The loop stops once currentGroup >= start; this check fails unless it lands exactly on start.
    if (reader.currentGroup != start) composeImmediateRuntimeError("Check failed")
    return count
}

// Counts the nodes between the nearest enclosing node group and the current position
internal fun SlotWriter.countNodesInGroup(): Int {
    val initialIndex = currentGroup
    var index = parent
    var nodeCount = 0
    // If no isNode index is found, index ends at -1 and the scan below starts from slot 0.
    while (index >= 0 && !isNode(index)) {
        index = parent(index)
    }
    var slot = index + 1
    while (slot < initialIndex) {
        if (indexInGroup(initialIndex, slot)) {
            if (isNode(slot)) nodeCount = 0
            slot++
        } else {
            nodeCount += if (isNode(slot)) 1 else nodeCount(slot)
            // An isNode slot adds 1, any other adds nodeCount(slot); either way groupSize(slot)
            // slots are skipped.
            slot += groupSize(slot)
        }
    }
    return nodeCount
}

// Closes groups until the given index lies inside the current group, moving the applier up past node groups
internal fun SlotWriter.skipToGroupEnd(applier: Applier<Any>, endIndex: Int) {
    while (!indexInParent(endIndex)) {
        skipToGroupEnd()
        if (isNode(parent)) applier.up()
        endGroup()
    }
}
