package librarycopies

import app.disposables.CompositeDisposable
import app.rx.flatmap.MaybeFlatMapObservable
import app.transcode.TranscoderRegistry
import app.transcode.UnitTranscoder
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.datatransport.Priority
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import priority.mapping.PriorityMapping

/** Issue 15: the library copies that compile beside their served libraries, through their entry points (Android's SparseArray needs the host runtime). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryCopiesTest {
    @Test
    fun compositeDisposableDisposesWhatItHoldsAndRefusesAfterwards() {
        val composite = CompositeDisposable()
        val kept = Disposables.empty()
        val removed = Disposables.empty()
        composite.add(kept)
        composite.add(removed)
        assertTrue(composite.delete(removed))
        composite.dispose()
        assertTrue(kept.isDisposed)
        assertFalse(removed.isDisposed)
        val late = Disposables.empty()
        assertFalse(composite.add(late))
        assertTrue(late.isDisposed)
    }

    @Test
    fun maybeFlatMapObservableEmitsTheMappedObservable() {
        val values = MaybeFlatMapObservable(Maybe.just(3)) { n: Int -> Observable.range(1, n) }
            .toList().blockingGet()
        assertEquals(listOf(1, 2, 3), values)
    }

    @Test
    fun transcoderRegistryFindsRegisteredTranscodersAndTheUnitOne() {
        val registry = TranscoderRegistry()
        val toText = ResourceTranscoder<Int, CharSequence> { _, _ -> null }
        registry.register(Int::class.javaObjectType, CharSequence::class.java, toText)
        assertSame(toText, registry.getTranscoder(Int::class.javaObjectType, CharSequence::class.java))
        assertSame(UnitTranscoder.get<Any>(), registry.getTranscoder(String::class.java, CharSequence::class.java))
        assertEquals(listOf(CharSequence::class.java), registry.getTranscodeClasses(Int::class.javaObjectType, CharSequence::class.java))
    }

    @Test
    fun priorityMappingRoundTrips() {
        for (priority in Priority.values()) {
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)))
        }
    }
}
