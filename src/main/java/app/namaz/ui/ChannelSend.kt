@file:JvmName("ChannelSend")

package app.namaz.ui

import kotlinx.coroutines.channels.SendChannel

/**
 * trySend for Java callers, which can't name it (its result class gives it a mangled name): hands the value on without
 * suspending; a full or closed channel drops it.
 */
fun <T> trySend(channel: SendChannel<T>, value: T) {
    channel.trySend(value)
}
