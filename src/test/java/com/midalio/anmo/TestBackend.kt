package com.midalio.anmo

import backend.BackendServer
import java.nio.file.Paths
import java.util.concurrent.atomic.AtomicInteger

/**
 * One backend stand-in for a test run; tests keep apart by using phones of their own.
 */
object TestBackend {
    private val phones = AtomicInteger(10_000_000)

    val server: BackendServer by lazy {
        BackendServer.start(0, Paths.get("stubs/data/catalogue.json")).also { server ->
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        }
    }

    /** Starts the server if needed and points this test's application at it. */
    fun use(): BackendServer {
        System.setProperty("midalio.baseUrl", server.baseUrl())
        AppUnderTest.reset()
        return server
    }

    /** A phone number no other test of this run has used. */
    fun newPhone(): String = "139" + phones.incrementAndGet()
}
