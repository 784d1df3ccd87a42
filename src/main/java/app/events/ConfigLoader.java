/*
 * Requests configuration on a short-lived background thread, sending SDK and app details plus a
 * request counter. The caller's callback is wrapped in a RetryCallback that carries the remaining
 * attempts. fetchConfig starts with 3 attempts; scheduleRetry reruns after 3 seconds while
 * attempts remain, and otherwise calls onFinished.
 */
package app.events;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import base.ResultFactory;
import retry.RetryCallback;

public final class ConfigLoader extends ResultFactory
{
	public static final com.google.gson.internal.g_2 logger;
	public ObjectWrapper client;

 	/**
 	 * With attempts of 0 or less, onFinished is called at once; with a null callback, nothing
 	 * happens.
 	 */
 	public static void scheduleRetry(ConfigLoader configLoader, Callback2 callback, int attempts)
	{
		ScheduledExecutorService retryExecutor = Executors.newSingleThreadScheduledExecutor();
        if (attempts > 0)
        {
			retryExecutor.schedule(new androidx.activity.g_2(configLoader, callback, attempts, 7, false), 3000L, TimeUnit.MILLISECONDS);
        }
        else if (callback != null)
        {
            callback.onFinished();
        }
        // Shutting down right after scheduling still lets the delayed task run, since a scheduled
        // pool keeps pending delayed tasks by default; the thread then ends.
        retryExecutor.shutdown();
	}

	public final void sendConfigRequest(Callback2 callback, int attempts)
	{
		HashMap<String, String> hashMap = new HashMap<String, String>();
        SdkConfig config = SingularInstance.instance.sdkConfig;
        if (config != null)
        {
            hashMap.put("sdk", config.sdkVersion);
            hashMap.put("p", config.platform);
            hashMap.put("n", config.appName);
            hashMap.put("i", config.packageName);
            hashMap.put("v", config.appVersion);
        }

        int requestCount = Utils.getCount("config", SingularInstance.instance.application);
        // The counter is sent only above 3, so a count of 5 adds rc=5 while 3 adds nothing.
        if (requestCount > 3)
        {
            hashMap.put("rc", String.valueOf(requestCount));
        }

        RetryCallback retryCallback = new RetryCallback(this, callback, attempts);
        ObjectWrapper objectWrapper = client;
        java.util.concurrent.ExecutorService requestExecutor = Executors.newSingleThreadExecutor();
        requestExecutor.execute(new TaskRunnable(objectWrapper, hashMap, retryCallback));
        // shutdown lets the single submitted task finish before the thread exits, so no reference
        // to the executor needs to be kept.
        requestExecutor.shutdown();
	}

	static
	{
		logger = new com.google.gson.internal.g_2(ConfigLoader.class.getSimpleName(), 1);
	}
	
	@Override
	public final void fetchConfig(Callback2 callback2)
    {
        sendConfigRequest(callback2, 3);
	}

	@Override
	public final void onConfigResponse(ConfigResponse configResponse)
	{
		
	}
}
