package librarycopies

import androidx.sqlite.db.SupportSQLiteProgram
import animation.Keyframe
import app.executor.SerialExecutor
import app.pool.FixedPool
import app.sqlite2.SimpleSqliteQuery
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import glide.registry.ResourceDecoderRegistry
import matcher.ArrayIterator
import util.collection.LongList
import util.coroutine.startCoroutineDispatched
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import app.disposables.CompositeDisposable
import com.google.assistant.appactions.suggestions.client.AssistantShortcutClient
import com.google.assistant.appactions.suggestions.client.GoogleNotInstalledException
import org.robolectric.RuntimeEnvironment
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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

    private class NamedDecoder(val name: String) : ResourceDecoder<Any, CharSequence> {
        override fun handles(source: Any, options: Options) = true
        override fun decode(source: Any, width: Int, height: Int, options: Options): Resource<CharSequence>? = null
    }

    @Test
    fun resourceDecoderRegistryListsMatchingDecodersInBucketOrder() {
        val registry = ResourceDecoderRegistry()
        val first = NamedDecoder("first")
        val second = NamedDecoder("second")
        val preferred = NamedDecoder("preferred")
        registry.append("legacy", first, Any::class.java, CharSequence::class.java)
        registry.append("legacy", second, Any::class.java, CharSequence::class.java)
        registry.append("preferred", preferred, Any::class.java, CharSequence::class.java)
        registry.setBucketOrder(listOf("preferred"))
        assertEquals(listOf("preferred", "first", "second"),
            registry.getDecoders(String::class.java, CharSequence::class.java).map { (it as NamedDecoder).name })
        assertEquals(emptyList<Any>(), registry.getDecoders(String::class.java, String::class.java))
    }

    @Test
    fun fixedPoolHandsBackTheLastReleasedAndHoldsNoMoreThanItsSize() {
        val pool = FixedPool<StringBuilder>(1)
        val held = StringBuilder("held")
        assertTrue(pool.release(held))
        assertThrows(IllegalStateException::class.java) { pool.release(held) }
        assertFalse(pool.release(StringBuilder("extra")))
        assertSame(held, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun serialExecutorRunsTasksOneAtATimeInOrderPastAFailure() {
        val queued = ArrayDeque<Runnable>()
        val executor = SerialExecutor { queued.addLast(it) }
        val ran = mutableListOf<String>()
        executor.execute { ran += "a"; throw IllegalStateException("a fails") }
        executor.execute { ran += "b" }
        assertEquals(1, queued.size)
        assertThrows(IllegalStateException::class.java) { queued.removeFirst().run() }
        queued.removeFirst().run()
        assertEquals(listOf("a", "b"), ran)
        assertTrue(queued.isEmpty())
    }

    @Test
    fun simpleSqliteQueryBindsEachArgumentToItsOneBasedPlaceholder() {
        val bound = mutableListOf<String>()
        val program = object : SupportSQLiteProgram {
            override fun bindNull(index: Int) { bound += "$index=null" }
            override fun bindLong(index: Int, value: Long) { bound += "$index=$value" }
            override fun bindDouble(index: Int, value: Double) { bound += "$index=$value" }
            override fun bindString(index: Int, value: String) { bound += "$index='$value'" }
            override fun bindBlob(index: Int, value: ByteArray) { bound += "$index=blob${value.size}" }
            override fun clearBindings() {}
            override fun close() {}
        }
        val query = SimpleSqliteQuery("SELECT * FROM cart WHERE name = ? AND qty > ? AND veg = ? AND note IS ?", arrayOf("tea", 2, true, null))
        query.bindTo(program)
        assertEquals(4, query.argCount)
        assertEquals(listOf("1='tea'", "2=2", "3=1", "4=null"), bound)
        assertThrows(IllegalArgumentException::class.java) { SimpleSqliteQuery("SELECT ?", arrayOf(Any())).bindTo(program) }
    }

    @Test
    fun longListKeepsDistinctValuesDenseAfterRemoval() {
        val list = LongList()
        assertTrue(list.add(5))
        assertTrue(list.add(6))
        assertTrue(list.add(7))
        assertFalse(list.add(6))
        assertTrue(list.remove(5))
        assertFalse(5L in list)
        assertEquals(2, list.size)
        assertTrue(list.removeAt(1))
        assertFalse(list.removeAt(1))
        assertTrue(6L in list)
        assertFalse(7L in list)
    }

    @Test
    fun staticKeyframeCoversProgressUpToButNotIncludingTheEnd() {
        val keyframe = Keyframe(2f).withValues(1f, 3f)
        assertTrue(keyframe.containsProgress(0f))
        assertTrue(keyframe.containsProgress(0.99f))
        assertFalse(keyframe.containsProgress(1f))
        assertEquals(3f, keyframe.endValueFloat)
    }

    @Test
    fun arrayIteratorWalksAPrimitiveArrayAndRefusesOtherObjects() {
        assertEquals(listOf(1, 2), ArrayIterator(intArrayOf(1, 2)).asSequence().toList())
        assertThrows(IllegalArgumentException::class.java) { ArrayIterator("not an array") }
    }

    @Test
    fun startCoroutineDispatchedDeliversTheResultOrTheFailureToItsCompletion() {
        val results = mutableListOf<Result<Int>>()
        val completion = Continuation<Int>(EmptyCoroutineContext) { results += it }
        val length: suspend String.() -> Int = { length }
        val failing: suspend String.() -> Int = { throw IllegalStateException(this) }
        length.startCoroutineDispatched("abc", completion)
        failing.startCoroutineDispatched("boom", completion)
        assertEquals(3, results[0].getOrNull())
        assertEquals("boom", results[1].exceptionOrNull()?.message)
    }

    @Test
    fun assistantShortcutClientGivesTheShortcutsViewIntentUnlessTheGoogleAppIsMissingWhenChecked() {
        val app = RuntimeEnvironment.getApplication()
        val unchecked = AssistantShortcutClient.newBuilder().setContext(app).setVerifyIntents(false).build().openShortcutsView()
        val checked = AssistantShortcutClient.newBuilder().setContext(app).setVerifyIntents(true).build().openShortcutsView()
        val deadline = System.currentTimeMillis() + 5000
        while (!(unchecked.isComplete && checked.isComplete) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals("https://assistant.google.com/shortcuts/view/package/${app.packageName}", unchecked.result.data.toString())
        assertTrue(checked.exception is GoogleNotInstalledException)
    }
}
