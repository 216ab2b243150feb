// CancellableContinuationImpl and CoroutineSingletons are internal to the coroutine libraries
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package retrofit2

import callback.AwaitResponseCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuationImpl
import okhttp3.Call
import okhttp3.ResponseBody

/**
 * Turns each service-method invocation into an OkHttpCall built from the shared request factory,
 * call factory and response converter, and lets each subclass decide what the caller receives.
 */
abstract class HttpServiceMethod<ResponseT, ReturnT>(
	val requestFactory: RequestFactory,
	val callFactory: Call.Factory,
	val responseConverter: Converter<ResponseBody, ResponseT>
) : ServiceMethod<ReturnT>() {

	/**
	 * A new OkHttpCall is constructed on every invocation, so no call object is shared between
	 * invocations. The call is passed to adapt together with the raw arguments.
	 */
	override fun a(args: Array<Any?>, instance: Any?): Any? {
		val call = OkHttpCall(
			requestFactory, instance, args, callFactory, responseConverter
		)
		return adapt(call, args)
	}

	abstract fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any?

	class CallAdapted<ResponseT, ReturnT>(
		requestFactory: RequestFactory,
		callFactory: Call.Factory,
		responseConverter: Converter<ResponseBody, ResponseT>,
		val callAdapter: CallAdapter<ResponseT, ReturnT>
	) : HttpServiceMethod<ResponseT, ReturnT>(
		requestFactory, callFactory, responseConverter
	) {
		// Returns whatever the call adapter produces; args is not read here.
		override fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
			return callAdapter.adapt(call)
		}
	}

	class SuspendForResponse<ResponseT>(
		requestFactory: RequestFactory,
		callFactory: Call.Factory,
		responseConverter: Converter<ResponseBody, ResponseT>,
		val callAdapter: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>
	) : HttpServiceMethod<ResponseT, Any?>(
		requestFactory, callFactory, responseConverter
	) {
		override fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
			val callAdapted: retrofit2.Call<ResponseT> = this.callAdapter.adapt(call)

			// The last element of args is taken as the caller's continuation. An empty array would
			// throw at this point, before any request is made.
			@Suppress("UNCHECKED_CAST")
			val continuation = args[args.size - 1] as Continuation<Any?>

            return try {
                // Suspends until the call completes; cancelling the coroutine cancels the call.
                val b =
                    CancellableContinuationImpl<Any?>(
                        continuation.intercepted(),
						1
                    )
                // This follows the order of suspendCancellableCoroutine: cancellability is set up
                // first, then the cancellation handler is registered and the call is enqueued, and
                // the result is read last.
                b.initCancellability()
                b.invokeOnCancellation(AwaitResponseCancellationHandler(callAdapted))
                callAdapted.enqueue(
                    AwaitResponseCallback(
                        b
                    )
                )
                // getResult returns COROUTINE_SUSPENDED unless the continuation has already been
                // resumed, in which case it yields that outcome directly.
                b.getResult()
            } catch (e: Exception) {
                KotlinExtensions.c(
                    continuation,
                    e
                )
                // Only Exception subclasses are caught here, so Errors propagate. After the
                // exception goes to KotlinExtensions.c, returning COROUTINE_SUSPENDED tells the
                // caller not to expect a direct return value.
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
		}
	}
	class SuspendForBody<ResponseT>(
		requestFactory: RequestFactory,
		callFactory: Call.Factory,
		responseConverter: Converter<ResponseBody, ResponseT>,
		val callAdapter: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>,
		val isNullable: Boolean
	) : HttpServiceMethod<ResponseT, Any?>(
		requestFactory, callFactory, responseConverter
	) {
		override fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
			var call: retrofit2.Call<ResponseT> = callAdapter.adapt(call)

			@Suppress("UNCHECKED_CAST")
			val continuation = args[args.size - 1] as Continuation<Any?>
			// Fatal errors are rethrown; any other failure is delivered through the continuation.
			return try {
				// isNullable only chooses which KotlinExtensions helper receives the adapted call
				// and the continuation.
				if (isNullable) {
					KotlinExtensions.b(call, continuation)
				} else {
					KotlinExtensions.a(call, continuation)
				}
			} catch (e: VirtualMachineError) {
				throw e
			} catch (e: ThreadDeath) {
				throw e
			} catch (e: LinkageError) {
				throw e
			} catch (e: Throwable) {
				// Exceptions and any Error not caught above end up here. The throwable goes with
				// the continuation to KotlinExtensions.c, and COROUTINE_SUSPENDED is returned, as
				// in SuspendForResponse.
				KotlinExtensions.c(continuation, e)
				CoroutineSingletons.COROUTINE_SUSPENDED
			}
		}
	}
}
