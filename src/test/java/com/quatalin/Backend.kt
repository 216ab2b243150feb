package com.quatalin

import backend.BackendServer
import org.junit.rules.ExternalResource

/**
 * The backend replacement (stubs/backend) on a free port of localhost for each test, with the app's setting
 * quatalin.backend pointed at it; after the test (and its @After) the setting is cleared and the server stopped.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("quatalin.backend", server.url())
    }

    override fun after() {
        System.clearProperty("quatalin.backend")
        server.stop()
    }
}
