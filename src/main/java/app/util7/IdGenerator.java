/*
 * Returns 1, 2, 3 and so on from one atomic static counter shared across all threads.
 */
package app.util7;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator
{
    private static final AtomicInteger counter = new AtomicInteger(0);
    public static int nextId() {
        return counter.incrementAndGet();
    }
}
