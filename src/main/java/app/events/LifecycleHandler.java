/*
 * Receives lifecycle callbacks through a dynamic proxy and turns resume and pause into
 * ForegroundTask objects posted to the tracker owner's worker handler, so that work runs on the
 * handler's thread. Resume posts a task with flag 1 unless foreground tracking is disabled in the
 * settings. Pause always pauses SessionTimer when one exists and posts a task with flag 0. Every
 * other method is ignored.
 */
package app.events;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class LifecycleHandler implements InvocationHandler
{
	public final LifecycleTracker tracker;
	public static final com.google.gson.internal.g_2 logger;

	public LifecycleHandler(LifecycleTracker lnTracker)
	{
		tracker = lnTracker;
		// The tracker is marked as soon as a handler is built for it.
		tracker.handlerAttached = true;
	}

	public final Object invoke(Object obj, Method method, Object[] args)
    {
        if("onActivityResumed".equals(method.getName()))
        {
            long now = System.currentTimeMillis();
            if (!SingularInstance.instance.settings.foregroundTrackingDisabled)
            {
                LifecycleTracker.logger.c("onEnterForeground() At %d", now);
                ForegroundTask task = new ForegroundTask(tracker, now, 1);
                tracker.owner.worker.getHandler().post(task);
            }
        } else
        if("onActivityPaused".equals(method.getName()))
        {
            SessionTimer sessionTimer = SessionTimer.instance;
            if (sessionTimer != null)
            {
                sessionTimer.onPause();
            }
            long now = System.currentTimeMillis();
            LifecycleTracker.logger.c("onExitForeground() At %d", now);
            ForegroundTask task = new ForegroundTask(tracker, now, 0);
            tracker.owner.worker.getHandler().post(task);
        }
        return null;
    }

	static
	{
		logger = new com.google.gson.internal.g_2(LifecycleHandler.class.getSimpleName(), 1);
	}
}
