package composition

import androidx.compose.runtime.Applier
import androidx.compose.runtime.B_2
import androidx.compose.runtime.e_2
import slots.SlotAnchor

fun insertNodesForGroup(
    reader: B_2,
    anchor: SlotAnchor,
    applier: Applier<Any>
): Int {
    val start = reader.E(anchor)
    val end = reader.b0()
    // Fails unless b0() is below start, because the loop below runs only while b0() < start.
    if (end >= start) e_2.t("Check failed")
    reader.skipToGroupEnd(applier, start)
    var count = reader.countNodesInGroup()

    while (reader.b0() < start) {
        if (reader.m0(start)) {
            if (reader.s0()) {
                applier.d(reader.D0(reader.b0()))
                // Resets whenever s0() holds, so only nodes counted after the last reset are
                // returned.
                count = 0
            }
            reader.i1()
        } else {
            count += reader.X0()
        }
    }

    // The loop stops once b0() >= start; this check fails unless it lands exactly on start.
    if (reader.b0() != start) e_2.t("Check failed")
    return count
}

// Counts the nodes between the nearest enclosing node group and the current position
internal fun B_2.countNodesInGroup(): Int {
    val initialIndex = b0()
    var index = d0()
    var nodeCount = 0
    // If no t0 index is found, index ends at -1 and the scan below starts from slot 0.
    while (index >= 0 && !t0(index)) {
        index = H0(index)
    }
    var slot = index + 1
    while (slot < initialIndex) {
        if (n0(initialIndex, slot)) {
            if (t0(slot)) nodeCount = 0
            slot++
        } else {
            nodeCount += if (t0(slot)) 1 else F0(slot)
            // A t0 slot adds 1, any other adds F0(slot); either way l0(slot) slots are skipped.
            slot += l0(slot)
        }
    }
    return nodeCount
}

// Closes groups until the given index lies inside the current group, moving the applier up past node groups
internal fun B_2.skipToGroupEnd(applier: Applier<Any>, endIndex: Int) {
    while (!o0(endIndex)) {
        Y0()
        if (t0(d0())) applier.h()
        S()
    }
}
