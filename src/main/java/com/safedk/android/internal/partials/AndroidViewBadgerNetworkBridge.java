/*
 * Wraps two okhttp3 accessors so a stored RequestInfo travels with a response into its body's
 * source. okhttp3Response_body moves the NetworkBridge.b entry keyed by the response's identity
 * hash over to the body's identity hash. retrofitExceptionCatchingRequestBody_source later looks
 * up that body key; on a hit, it replaces the source with the result of CreativeInfoManager.a. The
 * body call must therefore come first, or the lookup finds nothing.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class AndroidViewBadgerNetworkBridge {

    public static ResponseBody okhttp3Response_body(Response response)  {
        Logger.d("AndroidViewBadgerNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AndroidViewBadgerNetworkBridge;->okhttp3Response_body(Lokhttp3/Response;)Lokhttp3/ResponseBody;");
        // This read happens before the try block, so a null response throws to the caller instead
        // of being logged.
        ResponseBody responseBody = response.body();
        try {
            int responseId = System.identityHashCode(response);
            // The response-keyed entry is removed here. A second call for the same response
            // therefore gets null and re-keys nothing.
            NetworkBridge.RequestInfo requestInfo = NetworkBridge.b.remove(responseId);
            Logger.d("SafeDKNetwork", "retrofitokhttp3Response_body response id " + responseId + ", info " + requestInfo);

            // Only responses registered earlier get re-keyed; untracked responses pass through
            // untouched.
            if (requestInfo != null) {
                int bodyId = System.identityHashCode(responseBody);
                NetworkBridge.b.put(bodyId, requestInfo);
                Logger.d("SafeDKNetwork", "retrofitokhttp3Response_body, removing response Id:" + responseId + ", adding  responseBodyId:" + bodyId + ", RequestInfo:" + requestInfo);
            }
        } catch (Throwable t) {
            // Any failure in this bookkeeping is logged and swallowed, so the caller still
            // receives the body exactly as okhttp returned it.
            Logger.d("SafeDKNetwork", "retrofitokhttp3Response_body error " + t.getMessage());
        }

        return responseBody;
    }

    public static BufferedSource retrofitExceptionCatchingRequestBody_source(ResponseBody responseBody) {
        Logger.d("AndroidViewBadgerNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/AndroidViewBadgerNetworkBridge;->retrofitExceptionCatchingRequestBody_source(Lokhttp3/ResponseBody;)Lokio/BufferedSource;");
        // The unwrapped source is the fallback, returned whenever no entry matches or the
        // bookkeeping fails.
        BufferedSource result = responseBody.source();
        try {
            int responseBodyId = System.identityHashCode(responseBody);
            Logger.d("SafeDKNetwork", "retrofit|retrofitExceptionCatchingRequestBody_source bodyId " + responseBodyId + " retroReq " + NetworkBridge.b);
            // This uses get rather than remove, so the entry stays under the body key and repeated
            // source calls find it again.
            NetworkBridge.RequestInfo requestInfo = NetworkBridge.b.get(responseBodyId);
            if (requestInfo != null) {
                // On a hit, the returned source replaces the original. If this call throws, result
                // keeps the plain source.
                result = CreativeInfoManager.a(requestInfo.a(), requestInfo.b(), result, responseBodyId);
                Logger.d("SafeDKNetwork", "retrofit|retrofitExceptionCatchingRequestBody_source found responseBodyId:" + responseBodyId + ", RequestInfo:" + requestInfo + ", returning Source: " + result);
            }
        } catch (Throwable t) {
            Logger.d("SafeDKNetwork", "retrofit|retrofitExceptionCatchingRequestBody_source error " + t.getMessage());
        }
        return result;
    }
}
