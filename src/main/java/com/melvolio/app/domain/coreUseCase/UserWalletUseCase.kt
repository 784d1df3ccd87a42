/*
 * Runs the same one-emission flow for the user wallet: each collection calls getUserWallet once
 * and emits either Success or Error.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class UserWalletUseCase(private val userRepository: CoreUserRepository) {

    operator fun invoke(): Flow<Resource<UserWalletResponse>> = flow {
                try {
                    emit(Resource.Success(userRepository.getUserWallet()))
                }catch (e: HttpException){
                    // HTTP and I/O failures get separate fixed messages, and the exception itself
                    // is dropped.
                    emit(Resource.Error("An error happened"))
                }catch(e:IOException){
                    emit(Resource.Error("Couldn't reach the Core"))
                }
        }


}
