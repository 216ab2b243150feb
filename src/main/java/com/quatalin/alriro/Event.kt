package com.quatalin.alriro

/** A value posted through AlriroViewModel.eventPipe, with the id of the thread that posted it. */
class Event<out T>(val content: T, val threadId: Long)
