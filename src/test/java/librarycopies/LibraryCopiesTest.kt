/*
 * Exercises library helpers one at a time, each test calling an entry point directly and checking
 * what it does: Rx disposables and schedulers, image-loading registries and caches, SQLite binding
 * and migrations, pools, executors, lists, keyframes, coroutine starts, context and saved-state
 * holders, file locking and settings builders. Robolectric runs them so Android classes such as
 * Looper, View and Bundle work on the host. Tests share no state except global Rx hooks, which the
 * scheduler tests set and reset in a finally block. standIn builds reflective proxies that record
 * each method name called and answer null.
 */
package librarycopies

import android.content.ContextWrapper
import android.view.View
import android.content.ContentCaptureOptions
import android.view.contentcapture.ContentCaptureManager
import android.view.contentcapture.IContentCaptureManager
import contentcapture.ContentCaptureSessionCompat
import android.graphics.Path
import android.os.Looper
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.camera.core.ImageProxy
import androidx.core.os.bundleOf
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import app.animation.Interpolators
import app.barcode.BarcodeAnalyzer
import app.cache.key.ObjectKey
import app.config.RemoteConfigSettings
import app.contextaware.ContextHolder
import app.datastore.getDataStoreFile
import app.phone.MetadataResourceLoader
import app.referrer.InstallReferrerDetails
import app.savedstate.StateHandle
import app.scheduler.IoScheduler
import com.bumptech.glide.load.Encoder
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.telterio.order.core.util.qr_code_scanner.ScanningResultListener
import connectable.DisposableCompletable
import db.migration.Migration
import glide.registry.DecodeTypesCache
import glide.registry.EncoderRegistry
import glide.registry.LoadPathCache
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertNotEquals
import org.robolectric.Shadows.shadowOf
import rx.android.MainScheduler
import sync.lock.InterProcessLock
import java.io.File
import java.lang.reflect.Proxy
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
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
        // delete removes without disposing, so removed stays undisposed after the composite is
        // disposed.
        assertTrue(composite.delete(removed))
        composite.dispose()
        assertTrue(kept.isDisposed)
        assertFalse(removed.isDisposed)
        val late = Disposables.empty()
        // Once disposed, the composite refuses add with false and disposes the newcomer at once.
        assertFalse(composite.add(late))
        assertTrue(late.isDisposed)
    }

    @Test
    fun maybeFlatMapObservableEmitsTheMappedObservable() {
        // The Maybe's 3 maps to range(1, 3), so the flattened stream is 1, 2, 3, which toList
        // collects.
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
        // No String-to-CharSequence transcoder is registered; String is already a CharSequence, so
        // the registry answers with the unit transcoder.
        assertSame(UnitTranscoder.get<Any>(), registry.getTranscoder(String::class.java, CharSequence::class.java))
        assertEquals(listOf(CharSequence::class.java), registry.getTranscodeClasses(Int::class.javaObjectType, CharSequence::class.java))
    }

    @Test
    fun priorityMappingRoundTrips() {
        // Each Priority must come back unchanged after toValue then fromValue.
        for (priority in Priority.values()) {
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)))
        }
    }

    /**
     * The name lets the ordering check read back which decoder is which; handles always accepts.
     */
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
        // Only preferred is named in the order, yet legacy decoders still come back after it, in
        // append order.
        registry.setBucketOrder(listOf("preferred"))
        // Asked with a String source, the Any-sourced decoders match because every String is an
        // Any.
        assertEquals(listOf("preferred", "first", "second"),
            registry.getDecoders(String::class.java, CharSequence::class.java).map { (it as NamedDecoder).name })
        // No decoder produces String, so that lookup is empty.
        assertEquals(emptyList<Any>(), registry.getDecoders(String::class.java, String::class.java))
    }

    @Test
    fun fixedPoolHandsBackTheLastReleasedAndHoldsNoMoreThanItsSize() {
        // A pool that holds at most one instance.
        val pool = FixedPool<StringBuilder>(1)
        val held = StringBuilder("held")
        assertTrue(pool.release(held))
        // Releasing an instance already in the pool throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { pool.release(held) }
        // The pool is full, so another instance is refused with false and not kept.
        assertFalse(pool.release(StringBuilder("extra")))
        assertSame(held, pool.acquire())
        // One acquire empties the pool, so the next gives null.
        assertNull(pool.acquire())
    }

    @Test
    fun serialExecutorRunsTasksOneAtATimeInOrderPastAFailure() {
        val queued = ArrayDeque<Runnable>()
        // The backing executor only queues; nothing runs until the test runs the queue by hand.
        val executor = SerialExecutor { queued.addLast(it) }
        val ran = mutableListOf<String>()
        executor.execute { ran += "a"; throw IllegalStateException("a fails") }
        executor.execute { ran += "b" }
        // Only one task is handed on at a time: b waits inside SerialExecutor until a has
        // finished.
        assertEquals(1, queued.size)
        // a's exception comes out of its own run; the next task being queued shows b was still
        // scheduled after the failure.
        assertThrows(IllegalStateException::class.java) { queued.removeFirst().run() }
        queued.removeFirst().run()
        assertEquals(listOf("a", "b"), ran)
        // After b nothing is handed on, so the chain stops.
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
        // Four placeholders and four arguments: a String, an Int, a Boolean and null.
        val query = SimpleSqliteQuery("SELECT * FROM cart WHERE name = ? AND qty > ? AND veg = ? AND note IS ?", arrayOf("tea", 2, true, null))
        query.bindTo(program)
        assertEquals(4, query.argCount)
        // Indexes start at 1; the Int binds as a long, true as 1 and null through bindNull.
        assertEquals(listOf("1='tea'", "2=2", "3=1", "4=null"), bound)
        // An argument with no matching bind method, a plain Any, is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { SimpleSqliteQuery("SELECT ?", arrayOf(Any())).bindTo(program) }
    }

    @Test
    fun longListKeepsDistinctValuesDenseAfterRemoval() {
        val list = LongList()
        assertTrue(list.add(5))
        assertTrue(list.add(6))
        assertTrue(list.add(7))
        // add returns false for a value already present.
        assertFalse(list.add(6))
        assertTrue(list.remove(5))
        assertFalse(5L in list)
        assertEquals(2, list.size)
        // After removing 5 the list is 6, 7; removeAt(1) drops 7, then index 1 is past the end and
        // returns false.
        assertTrue(list.removeAt(1))
        assertFalse(list.removeAt(1))
        assertTrue(6L in list)
        assertFalse(7L in list)
    }

    @Test
    fun staticKeyframeCoversProgressUpToButNotIncludingTheEnd() {
        val keyframe = Keyframe(2f).withValues(1f, 3f)
        // Progress 0 and 0.99 are inside, 1 is not: the covered range is open at its end.
        assertTrue(keyframe.containsProgress(0f))
        assertTrue(keyframe.containsProgress(0.99f))
        assertFalse(keyframe.containsProgress(1f))
        // endValueFloat is the second value given to withValues.
        assertEquals(3f, keyframe.endValueFloat)
    }

    @Test
    fun arrayIteratorWalksAPrimitiveArrayAndRefusesOtherObjects() {
        // An IntArray is walked element by element; a String is not an array and is refused when
        // constructed.
        assertEquals(listOf(1, 2), ArrayIterator(intArrayOf(1, 2)).asSequence().toList())
        assertThrows(IllegalArgumentException::class.java) { ArrayIterator("not an array") }
    }

    @Test
    fun startCoroutineDispatchedDeliversTheResultOrTheFailureToItsCompletion() {
        val results = mutableListOf<Result<Int>>()
        // One completion collects both outcomes as Result values, in the order the starts
        // complete.
        val completion = Continuation<Int>(EmptyCoroutineContext) { results += it }
        val length: suspend String.() -> Int = { length }
        val failing: suspend String.() -> Int = { throw IllegalStateException(this) }
        // The assertions read results straight away, so both blocks must complete on this thread
        // before the starts return.
        length.startCoroutineDispatched("abc", completion)
        failing.startCoroutineDispatched("boom", completion)
        assertEquals(3, results[0].getOrNull())
        // The failing block throws with its receiver as the message, so it arrives as a failed
        // Result with message boom.
        assertEquals("boom", results[1].exceptionOrNull()?.message)
    }

    @Test
    fun assistantShortcutClientGivesTheShortcutsViewIntentUnlessTheGoogleAppIsMissingWhenChecked() {
        val app = RuntimeEnvironment.getApplication()
        // With checking off the client gives the shortcuts view intent; with checking on, the
        // missing Google app makes the task fail.
        val unchecked = AssistantShortcutClient.newBuilder().setContext(app).setVerifyIntents(false).build().openShortcutsView()
        val checked = AssistantShortcutClient.newBuilder().setContext(app).setVerifyIntents(true).build().openShortcutsView()
        val deadline = System.currentTimeMillis() + 5000
        // Polls up to 5 seconds for both tasks, since they may complete on another thread.
        while (!(unchecked.isComplete && checked.isComplete) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // The intent's data ends with this app's package name.
        assertEquals("https://assistant.google.com/shortcuts/view/package/${app.packageName}", unchecked.result.data.toString())
        assertTrue(checked.exception is GoogleNotInstalledException)
    }

    /** A stand-in for an interface: every call is recorded under its method name and answers null. */
    private inline fun <reified T> standIn(calls: MutableList<String> = mutableListOf()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> calls += method.name; null } as T

    /**
     * Hands its disposable, if any, to the consumer; subscribeActual does nothing, so only the
     * disposable path is exercised.
     */
    private class Handing(private val handed: Disposable?) : DisposableCompletable<Int>() {
        override fun emitDisposable(disposableConsumer: Consumer<in Disposable>) { handed?.let { disposableConsumer.accept(it) } }
        override fun subscribeActual(observer: Observer<in Int>) {}
    }

    @Test
    fun barcodeAnalyzerSkipsAFrameThatCarriesNoMediaImage() {
        val calls = mutableListOf<String>()
        val results = mutableListOf<String>()
        // The proxy answers null to getImage, so the analyzer has no media image and must skip the
        // frame.
        BarcodeAnalyzer(object : ScanningResultListener { override fun onScanResult(result: String) { results += result } })
            .analyze(standIn<ImageProxy>(calls))
        // The skipped frame is still closed, so the camera goes on delivering frames.
        assertEquals(listOf("getImage", "close"), calls)
        // No scan result reaches the listener.
        assertTrue(results.isEmpty())
    }

    @Test
    fun encoderRegistryGivesTheFirstRegisteredEncoderForTheClassOrASupertype() {
        val registry = EncoderRegistry()
        val text = Encoder<CharSequence> { _, _, _ -> true }
        val anything = Encoder<Any> { _, _, _ -> true }
        registry.register(CharSequence::class.java, text)
        registry.register(Any::class.java, anything)
        // String has no encoder of its own; CharSequence, registered first, matches before Any.
        assertSame(text, registry.getEncoder(String::class.java))
        // Integer is not a CharSequence, so only the Any encoder matches.
        assertSame(anything, registry.getEncoder(Int::class.javaObjectType))
        // An empty registry answers null.
        assertNull(EncoderRegistry().getEncoder(String::class.java))
    }

    @Test
    fun loadPathCacheTellsAStoredMissingPathFromANeverStoredOne() {
        val cache = LoadPathCache()
        // A key never stored gives null.
        assertNull(cache.get(String::class.java, Any::class.java, Any::class.java))
        // Storing null records the key as a known missing path.
        cache.put(String::class.java, Any::class.java, Any::class.java, null)
        // What comes back for it is a marker that isEmptyPath recognises, not null.
        assertTrue(cache.isEmptyPath(cache.get(String::class.java, Any::class.java, Any::class.java)))
        assertNull(cache.get(Int::class.javaObjectType, Any::class.java, Any::class.java))
        // Plain null is not that marker.
        assertFalse(cache.isEmptyPath(null))
    }

    @Test
    fun decodeTypesCacheFindsStoredTypesAfterItsLookupKeyWasReused() {
        val cache = DecodeTypesCache()
        cache.putTypes(String::class.java, Any::class.java, CharSequence::class.java, listOf(StringBuilder::class.java))
        // This miss reuses the cache's lookup key; the next line checks the stored entry is still
        // found afterwards.
        assertNull(cache.getTypes(Int::class.javaObjectType, Any::class.java, CharSequence::class.java))
        assertEquals(listOf(StringBuilder::class.java), cache.getTypes(String::class.java, Any::class.java, CharSequence::class.java))
    }

    @Test
    fun objectKeyIsEqualByItsValueAndDigestsTheValuesText() {
        // Keys are equal by value: a String built through a StringBuilder equals the literal.
        assertEquals(ObjectKey("menu/42"), ObjectKey(StringBuilder("menu/42").toString()))
        assertNotEquals(ObjectKey("menu/42"), ObjectKey("menu/43"))
        val digest = MessageDigest.getInstance("SHA-256")
        // updateDiskCacheKey feeds the value's text into the digest; for 42 that is the bytes of
        // "42", so both SHA-256 results must match.
        ObjectKey(42).updateDiskCacheKey(digest)
        assertTrue(MessageDigest.getInstance("SHA-256").digest("42".toByteArray()).contentEquals(digest.digest()))
    }

    @Test
    fun contentCaptureSessionCompatBuildsVirtualIdsUnderItsViewsAutofillId() {
        val app = RuntimeEnvironment.getApplication()
        val session = ContentCaptureManager(app, IContentCaptureManager.Default(), ContentCaptureOptions(0)).mainContentCaptureSession
        val view = View(app)
        // The compat id keeps the view's autofill view id and carries 7 as its virtual child id.
        val id = ContentCaptureSessionCompat.of(session, view).newAutofillId(7L)!!
        assertEquals(view.autofillId.viewId, id.viewId)
        assertEquals(7L, id.virtualChildLongId)
        // It equals the id the platform session builds for the same view and child.
        assertEquals(session.newAutofillId(view.autofillId, 7L), id)
    }

    @Test
    fun interpolatorsFollowTheCubicCurveAndRefuseAPathNotEndingAtOneOne() {
        // Control points (0,0) and (1,1) give a straight line, so 0.25 maps to about 0.25, within
        // 0.01.
        assertEquals(0.25f, Interpolators.createCubicInterpolator(0f, 0f, 1f, 1f).getInterpolation(0.25f), 0.01f)
        // Moving the first control point to x 0.4 makes the curve start slowly, so 0.5 maps below
        // 0.5.
        assertTrue(Interpolators.createCubicInterpolator(0.4f, 0f, 1f, 1f).getInterpolation(0.5f) < 0.5f)
        // A path ending at (1, 0.5) is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { Interpolators.createPathInterpolator(Path().apply { lineTo(1f, 0.5f) }) }
    }

    @Test
    fun contextHolderHandsTheCurrentContextToNewListenersUntilCleared() {
        val app = RuntimeEnvironment.getApplication()
        val holder = ContextHolder()
        val heard = mutableListOf<String>()
        val early = OnContextAvailableListener { heard += "early" }
        // early hears the context when provideContext runs; late, added while a context is held,
        // hears it at once; after clear waits; removing early leaves late and after clear, which
        // both hear the second provideContext.
        holder.addListener(early)
        holder.provideContext(app)
        holder.addListener { heard += "late" }
        holder.clearContext()
        holder.addListener { heard += "after clear" }
        holder.removeListener(early)
        holder.provideContext(app)
        assertEquals(listOf("early", "late", "late", "after clear"), heard)
    }

    @Test
    fun stateHandleSavesFlowValuesAndStopsFeedingARemovedKeysFlow() {
        // The handle starts with table = 4 as its initial state.
        val handle = StateHandle(mapOf("table" to 4))
        val note = MutableStateFlow<Any?>(null)
        // A flow registered under note is fed by set.
        handle.flows["note"] = note
        handle.set("note", "no onions")
        assertEquals("no onions", note.value)
        // Changing the flow directly is what saveState records for that key.
        note.value = "extra onions"
        val saved = handle.savedStateProvider.saveState()
        assertEquals(4, saved.getInt("table"))
        assertEquals("extra onions", saved.getString("note"))
        // remove returns the key's latest value and detaches its flow, so the later set leaves the
        // flow at extra onions.
        assertEquals("extra onions", handle.remove<String>("note"))
        handle.set("note", "later")
        assertEquals("extra onions", note.value)
        // A value a Bundle cannot hold makes saveState throw IllegalArgumentException.
        handle.set("unsaveable", Any())
        assertThrows(IllegalArgumentException::class.java) { handle.savedStateProvider.saveState() }
    }

    @Test
    fun migrationRoutesASupportConnectionToItsDatabaseOverloadAndRefusesOtherwise() {
        val db = standIn<SupportSQLiteDatabase>()
        val migrated = mutableListOf<SupportSQLiteDatabase>()
        val toV2 = object : Migration(1, 2) { override fun migrate(db: SupportSQLiteDatabase) { migrated += db } }
        // Wrapped in a SupportSQLiteConnection, the call reaches the database overload with that
        // same database.
        toV2.migrate(SupportSQLiteConnection(db))
        assertSame(db, migrated.single())
        // Any other SQLiteConnection gets NotImplementedError, as does a Migration that does not
        // override the database overload.
        assertThrows(NotImplementedError::class.java) { toV2.migrate(standIn<SQLiteConnection>()) }
        assertThrows(NotImplementedError::class.java) { object : Migration(2, 3) {}.migrate(db) }
    }

    @Test
    fun interProcessLockPassesWorkFailuresThroughReportsLockFailuresAndReleasesAfterEither() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "locks").apply { mkdirs() }
        // The lock file lives in a directory that already exists.
        val lock = InterProcessLock(File(dir, "prefs.pb").path, true)
        val failed = assertThrows(IllegalStateException::class.java) {
            // The lock-error handler would throw AssertionError, so getting the work's own
            // exception shows it passed straight through.
            lock.withLock({ throw IllegalStateException("work failed") }, { throw AssertionError("not a lock error", it) })
        }
        assertEquals("work failed", failed.message)
        val plainFile = File(dir, "plain").apply { writeText("x") }
        // A path under a regular file cannot be created, so locking fails and the handler's
        // exception comes out.
        val refused = assertThrows(RuntimeException::class.java) {
            InterProcessLock(File(plainFile, "prefs.pb").path, true).withLock({ 1 }, { throw RuntimeException("lock error", it) })
        }
        assertEquals("lock error", refused.message)
        val other = Executors.newSingleThreadExecutor()
        // Another thread takes the same lock and gets its value, so the lock was released after
        // the failed work.
        assertEquals(2, other.submit<Int> { lock.withLock({ 2 }, { throw it }) }.get(5, TimeUnit.SECONDS))
        other.shutdown()
    }

    @Test
    fun dataStoreFileLiesUnderTheApplicationsFilesDirWhateverTheContext() {
        val app = RuntimeEnvironment.getApplication()
        // A context that reports a different filesDir.
        val elsewhere = object : ContextWrapper(app) { override fun getFilesDir() = File("/elsewhere") }
        // The file still resolves under the application's filesDir, in a datastore folder.
        assertEquals(File(app.filesDir, "datastore/prefs.pb"), elsewhere.getDataStoreFile("prefs.pb"))
    }

    @Test
    fun remoteConfigSettingsBuilderRefusesNegativesKeepingTheOldValueAndBuildsCopies() {
        val builder = RemoteConfigSettings.RemoteConfigSettingsBuilder()
        // The message ends with the rejected value.
        val refused = assertThrows(IllegalArgumentException::class.java) { builder.setFetchTimeout(-5) }
        assertTrue(refused.message!!.endsWith("-5 is an invalid argument"))
        assertThrows(IllegalArgumentException::class.java) { builder.setMinimumFetchInterval(-1) }
        val defaults = builder.build()
        // Refused calls leave the defaults in place: 60 for the timeout.
        assertEquals(60L, defaults.fetchTimeout)
        assertEquals(ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS, defaults.minimumFetchInterval)
        val zero = builder.setFetchTimeout(0).setMinimumFetchInterval(0).build()
        // Changing the builder afterwards does not reach settings already built.
        builder.setFetchTimeout(30)
        assertEquals(0L, zero.fetchTimeout)
        assertEquals(0L, zero.minimumFetchInterval)
    }

    @Test
    fun installReferrerDetailsGiveTimestampsInWholeSecondsAndZeroWhenMissing() {
        // The begin timestamp is given in milliseconds: 1700000000123 ms becomes 1700000000 s, the
        // remainder dropped.
        val details = InstallReferrerDetails(bundleOf("install_begin_timestamp" to 1700000000123L, "install_referrer" to "utm_source=store"))
        assertEquals(1700000000L, details.installBeginTimestamp)
        // With no click timestamp in the bundle the value is 0.
        assertEquals(0L, details.referrerClickTimestamp)
        assertEquals("utm_source=store", details.installReferrer)
    }

    @Test
    fun metadataResourceLoaderOpensAClasspathResourceAndGivesNullForAMissingOne() {
        val loader = MetadataResourceLoader()
        // Metadata is read from the classpath; a missing resource gives null rather than throwing.
        loader.loadMetadata("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto_US").use { assertTrue(it.read() >= 0) }
        assertNull(loader.loadMetadata("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto_NOWHERE"))
    }

    @Test
    fun mainSchedulerRunsWorkOnTheMainLooperDropsADisposedWorkersAndHonoursTheHook() {
        val ran = mutableListOf<String>()
        // Posted to the main looper, so nothing runs until the looper is idled.
        MainScheduler.mainThread().scheduleDirect { ran += "direct on main: ${Looper.myLooper() == Looper.getMainLooper()}" }
        val worker = MainScheduler.get().createWorker()
        worker.schedule { ran += "worker" }
        // Disposing the worker drops its pending task.
        worker.dispose()
        assertTrue(ran.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        // After idling only the direct task ran, and it ran on the main looper.
        assertEquals(listOf("direct on main: true"), ran)
        // The hook replaces the main-thread scheduler; the finally block resets it so later tests
        // get the default.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        try {
            assertSame(Schedulers.trampoline(), MainScheduler.scheduler())
        } finally {
            RxAndroidPlugins.reset()
        }
    }

    @Test
    fun ioSchedulerNamesAllGiveTheIoPoolThroughTheHookAndSingleIsOneThread() {
        val io = IoScheduler.io()
        // The network and database names give the same io scheduler.
        assertSame(io, IoScheduler.forNetwork())
        assertSame(io, IoScheduler.forDatabase())
        val threadName = { s: io.reactivex.Scheduler -> Single.fromCallable { Thread.currentThread().name }.subscribeOn(s).blockingGet() }
        // Background work runs on the cached pool's threads, single-scheduler work on its own
        // named thread.
        assertTrue(threadName(IoScheduler.getBackground()).startsWith("RxCachedThreadScheduler"))
        assertTrue(threadName(IoScheduler.singleScheduler()).startsWith("RxSingleScheduler"))
        // The io hook is answered through; the finally block resets it for later tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            assertSame(Schedulers.trampoline(), IoScheduler.b())
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun disposableCompletableSubscribeNowReturnsTheHandedDisposableOrNull() {
        val handed = Disposables.empty()
        // subscribeNow returns the Disposable that emitDisposable handed over, or null when it
        // handed none.
        assertSame(handed, Handing(handed).subscribeNow())
        assertNull(Handing(null).subscribeNow())
    }
}
