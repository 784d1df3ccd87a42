package com.melvolio.app.social.data.api

import e6.a_2
import e6.b_2
import e6.c_2
import o3.e_2
import sn.g_2
import sn.r_2
import x5.d_2
import x5.f_2
import x5.o_2

class LoggingApolloInterceptor : a_2 {

    override fun <D : o_2> intercept(
        request: d_2<D>,
        chain: b_2,
    ): g_2<f_2<D>> {
        val realChain = chain as c_2
        val interceptors = realChain.a
        // The next interceptor must exist. This one must not be the last in the chain.
        check(realChain.b < interceptors.size)
        // Hands the request on with the index advanced by one, so each interceptor runs once, in
        // order.
        val responses = interceptors[realChain.b].intercept(request, c_2(interceptors, realChain.b + 1))
        return r_2(responses) { response ->
            iu.a_2.a.w("Apollo")
            request.a.name()
            response.c.toString()
            e_2.l()
        }
    }

}
