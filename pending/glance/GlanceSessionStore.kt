/*
 * Declares a store for Glance widget sessions: lookup of a session and its state by ID, plus
 * suspending clear and content-provide calls.
 */
package glance

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.session.c_2
import state.SessionHandle

interface GlanceSessionStore {
    fun getSession(id: String): SessionHandle
    fun getSessionState(sessionId: String): c_2
    suspend fun clearSession(context: Context, sessionId: String): Any?
    suspend fun provideContent(context: Context, widget: GlanceAppWidget): Any?
}
