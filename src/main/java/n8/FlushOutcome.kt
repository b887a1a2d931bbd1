/*
 * Holds a mutable count and result, starting at zero and SUCCESS.
 */
package n8

class FlushOutcome {
    var count: Int = 0
    var result: FlushResult = FlushResult.SUCCESS
}
