/*
 * Builds NetworkDataSource from the same NetworkModule provider methods the app uses, pointed at a
 * BackendServer started on a free port with the catalogue at stubs/data/catalogue.json. Calls run
 * through call, which starts them on Dispatchers.IO and keeps idling the main looper until they
 * complete, since some results are delivered by posting to it. Each call returns a Result whose
 * Err side holds a Failure. The tests check that sign-in, token use, server error messages,
 * unreachable hosts and uploads each map to the expected Ok value or Failure.
 */
package com.midalio.anmo.network

import android.app.Application
import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.exception.ErrorWithMessage
import com.midalio.anmo.network.exception.Failure
import com.midalio.anmo.network.exception.NetworkConnection
import com.midalio.anmo.network.exception.Unauthorized
import com.midalio.anmo.network.interceptor.ApiRequestInterceptor
import com.midalio.anmo.network.observer.TokenExpireDelegate
import com.midalio.anmo.network.observer.TokenExpireObserver
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.ServerSocket
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * NetworkDataSource built as NetworkModule builds it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkDataSourceTest {

    /**
     * A fixed number; signIn reads back the code the server last recorded for it.
     */
    private val phone = "13800138000"
    private lateinit var app: Application
    private lateinit var server: BackendServer
    private lateinit var interceptor: ApiRequestInterceptor
    private lateinit var tokenObserver: TokenExpireObserver
    private lateinit var source: NetworkDataSource

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // What the app has at runtime: utilcode's provider initializes Utils, PlatformApplication MMKV.
        Utils.init(app)
        MMKV.initialize(app)
        // Port 0 lets the server take any free port, and baseUrl reports the one chosen.
        server = BackendServer.start(0, Path.of("stubs/data/catalogue.json"))
        source = dataSource(server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so the address does not carry over into later tests in the same JVM.
        System.clearProperty("midalio.baseUrl")
    }

    private fun dataSource(baseUrl: String): NetworkDataSource {
        // Set before the providers run, so a source rebuilt for another address, as in the
        // unreachable test, is pointed at that address.
        System.setProperty("midalio.baseUrl", baseUrl)
        // Kept in a field so tests can set apiToken on the same interceptor the client was built
        // with.
        interceptor = ApiRequestInterceptor()
        // Kept as well, so a test can install a TokenExpireDelegate and observe unauthorized
        // replies.
        tokenObserver = NetworkModule.provideTokenExpireObserver(app)
        val adapter = NetworkModule.provideCallResultAdapter(NetworkModule.provideNetworkDetector(app), tokenObserver)
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(app, interceptor))
        return NetworkModule.provideNetworkDataSource(retrofit, adapter)
    }

    /** Runs a call off the main thread while the main looper serves the calls that post to it. */
    private fun <T> call(block: suspend () -> T): T {
        // async on Dispatchers.IO leaves the main thread free to idle the looper every 5 ms; once
        // the call completes, runBlocking with await only returns its value or rethrows what it
        // threw.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    private fun signIn(): String {
        // A code is requested first, so the server has one for this phone before signIn reads it
        // back.
        assertTrue(call { source.sendShortMsg(phone) } is Ok)
        val login = call { source.signIn(phone, server.lastSmsCode(phone)) }
        assertTrue(login is Ok)
        // autograph serves as the API token in the tests below.
        return (login as Ok).value.autograph
    }

    private fun <V> failure(result: Result<V, Failure>): Failure {
        // The message includes the result, so an unexpected Ok shows its value.
        assertTrue("expected a failure, got $result", result is Err)
        return (result as Err).error
    }

    @Test
    fun signsInBySmsCodeThenReadsUserInfoWithTheToken() {
        val token = signIn()
        assertTrue(token.isNotEmpty())
        interceptor.apiToken = token

        val info = call { source.getUserInfo() }

        assertTrue(info is Ok)
        assertEquals(phone, (info as Ok).value.phone)
    }

    @Test
    fun expiredOrMissingTokenReachesTheDelegateAsUnauthorized() {
        val expired = mutableListOf<Context>()
        tokenObserver.setTokenExpireDelegate(object : TokenExpireDelegate {
            override fun onTokenExpire(context: Context) {
                expired.add(context)
            }
        })

        // The first call sends no token and the second one the server never issued; both must come
        // back as Unauthorized.
        val missing = call { source.getUserInfo() }
        interceptor.apiToken = "token-the-server-never-issued"
        val unknown = call { source.getUserInfo() }

        assertEquals(Unauthorized, failure(missing))
        assertEquals(Unauthorized, failure(unknown))
        // The delegate is called once for each unauthorized call, each time with the application
        // context, so two calls give [app, app].
        assertEquals(listOf<Context>(app, app), expired)
    }

    @Test
    fun errorEnvelopeArrivesAsErrorWithMessage() {
        // The test expects 000000 to be refused and the server's message to arrive unchanged
        // inside ErrorWithMessage.
        val result = call { source.signIn(phone, "000000") }

        assertEquals(ErrorWithMessage("验证码错误"), failure(result))
    }

    @Test
    fun unreachableServerArrivesAsNetworkConnection() {
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // connection fails and the call maps to NetworkConnection.
        val port = ServerSocket(0).use { it.localPort }
        source = dataSource("http://127.0.0.1:$port/")

        val result = call { source.sendShortMsg(phone) }

        assertEquals(NetworkConnection, failure(result))
    }

    @Test
    fun uploadReturnsTheStoredFilePath() {
        interceptor.apiToken = signIn()
        // Four known bytes, so the download below can be compared byte for byte.
        val picture = File.createTempFile("avatar", ".png").apply {
            writeBytes(byteArrayOf(1, 2, 3, 4))
            deleteOnExit()
        }

        val uploaded = call { source.uploadFiles(app, listOf(FileBean(picture))) }

        assertTrue(uploaded is Ok)
        val path = (uploaded as Ok).value.single().attachmentPath
        // The stored path is a full URL on the same server.
        assertTrue(path, path.startsWith(server.baseUrl()))
        // A plain OkHttpClient, without the interceptor, fetches the stored file back.
        val stored = OkHttpClient().newCall(Request.Builder().url(path).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(picture.readBytes(), stored)
    }
}
