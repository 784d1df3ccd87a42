/*
 * Receives both services and networkUtils through its constructor but declares no methods, so it
 * issues no requests.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.util.NetworkUtils

class UserRepository(private val melvolioCoreService: MelvolioCoreService, private val melvolioService: MelvolioService, private val networkUtils: NetworkUtils) {

}
