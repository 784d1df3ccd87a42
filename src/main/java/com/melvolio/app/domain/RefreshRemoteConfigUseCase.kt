/*
 * Asks the remote config data source to sync, passing the IO-qualified dispatcher up to the
 * CoroutineUseCase base; execute never reads its parameter.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.config.RemoteConfigDataSource
import com.melvolio.app.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher

class RefreshRemoteConfigUseCase(
    private val remoteConfigDataSource: RemoteConfigDataSource,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Any, Unit>(dispatcher) {
    override suspend fun execute(parameters: Any) {
        remoteConfigDataSource.sync()
    }
}
