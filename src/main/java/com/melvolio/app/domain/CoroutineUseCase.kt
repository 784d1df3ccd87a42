package com.melvolio.app.domain

import timber.log.Timber

import com.melvolio.app.model.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * execute always runs on the dispatcher passed to this constructor.
 */
abstract class CoroutineUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {
    // This function wraps our execute(parameters: P): R with the boiler-plate code
    suspend operator fun invoke(parameters: P): Result<R> {
        // Any Exception thrown by execute comes back as Result.Error instead of propagating. A
        // Throwable that is not an Exception still propagates.
        return try {
            // Moves the execution off the main thread
            withContext(coroutineDispatcher) {
                // Run the block of code passed to us in execute() and wrap its value in Result.Success

                Result.Success(execute(parameters))
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }

    }

    // Override this method to perform code on a background thread
    // This might be as simple as making a request to a DB/API
    @Throws(RuntimeException::class)
    abstract suspend fun execute(parameters: P): R
}
