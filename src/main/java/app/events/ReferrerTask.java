/*
 * Runs one of three jobs chosen by the mode passed to the constructor. Mode 0 gathers install
 * referrers from several sources into a SingularInstance, waits up to 3 seconds for the
 * asynchronous ones, then reports to SingularInstance.onReferrersCollected. Mode 1 cancels a
 * Request's stream with a deadline message built from a nanosecond count. Any other mode plays a
 * circular reveal on a View. The single long field is the animation length, the deadline or the
 * callback value, depending on mode.
 */
package app.events;

import android.animation.Animator;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import androidx.activity.n_2;
import app.core.Request;
import app.core.TaskHolder;
import app.dispatch6.ReflectionHelper;
import db.DispatchHolder;
import playreferrer.ReferrerClient;
import referrer.InstallReferrerFetcher;
import referrer.LogHolder;
import referrer.ReferrerReader;
import result.ResultHolder;
import rpc.StringUtils;
import timeout.DeadlineInfo;

public final class ReferrerTask implements Runnable
{
	public final long duration;
	public final Object target;
	public final int mode;

	public final void run()
	{
		// This local holds the duration field; mode 0 passes it on unchanged to
		// onReferrersCollected.
		long referrer = duration;
		Object target = this.target;
		switch (mode)
		{
			default:
				View view = (View) target;
				// createCircularReveal throws on a detached view, so a detached view is left
				// untouched and no reveal is played.
				if (view.isAttachedToWindow())
				{
					view.setVisibility(View.VISIBLE);
					int cx = view.getWidth() / 2;
					int cy = view.getHeight() / 2;

					// Use the width or height as the radius to make the animation reach the edges
					float finalRadius = (float) Math.max(view.getWidth(), view.getHeight());

					// For a 200 by 100 view the centre is (100, 50) and the radius 200, more than
					// the roughly 112 px to a corner, so the circle grows from nothing until it
					// covers the whole view.
					Animator as = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
					as.setDuration(referrer);
					as.start();
				}
				break;
			case 1:
				DeadlineInfo deadlineInfo = new DeadlineInfo(2);
				Request request = (Request) target;
				request.stream.appendInsight(deadlineInfo);
				// The sign is handled separately and the magnitude splits into whole seconds and a
				// nine-digit remainder, e.g. -2250000000 gives seconds 2, nanos 250000000 and the
				// text "-2.250000000s. " followed by the deadline info.
				long absNanos = Math.abs(referrer);
				long nanosPerSecond = TimeUnit.SECONDS.toNanos(1L);
				long seconds = absNanos / nanosPerSecond;
				long nanos = Math.abs(referrer) % TimeUnit.SECONDS.toNanos(1L);
				StringBuilder stringBuilder = new StringBuilder("deadline exceeded after ");
				if (referrer < 0L)
				{
					stringBuilder.append('-');
				}
				stringBuilder.append(seconds).append(String.format(Locale.US, ".%09d", nanos)).append("s. ").append(deadlineInfo);
				// Cancellation comes after the insight is appended, so the deadline info is
				// recorded on the stream before it is cancelled.
				request.stream.cancel(StringUtils.ErrorMessages.withMessage(stringBuilder.toString()));
				break;
			case 0:
				// Collection runs only when a global instance exists and the target has
				// collectReferrers set; otherwise control goes straight to the callback at the
				// end, which still runs whenever the global instance exists.
				if (SingularInstance.instance != null && ((SingularInstance)target).collectReferrers)
				{
					SingularInstance singularInstance = (SingularInstance)target;
					Application application = singularInstance.application;
					if (application != null)
					{
						// The app id from the settings becomes the last path segment of the
						// provider URI; without one the referrer map is cleared and no provider is
						// queried.
						String packageName = SingularInstance.instance.settings.facebookAppId;
						if (Utils.isEmpty(packageName))
						{
							singularInstance.facebookReferrer = null;
						}
						else
						{
							Cursor cursor = null;
							metaReferrer:
							try
							{
								String[] projection = new String[] {
										"install_referrer", "is_ct", "actual_timestamp"
								};
								ContentResolver cr = application.getContentResolver();
								// The first authority is tried, then the second; if neither
								// resolves on the device the map is cleared and the labelled break
								// leaves the try, with finally still running.
								if (application.getPackageManager().resolveContentProvider("com.facebook.katana.provider.InstallReferrerProvider", 0) != null)
								{
									cursor = cr.query(android.net.Uri.parse("content://com.facebook.katana.provider.InstallReferrerProvider/" + packageName), projection, null, null, null);
								}
								else if (application.getPackageManager().resolveContentProvider("com.instagram.contentprovider.InstallReferrerProvider", 0) != null)
								{
									cursor = cr.query(android.net.Uri.parse("content://com.instagram.contentprovider.InstallReferrerProvider/" + packageName), projection, null, null, null);
								}
								else
								{
									singularInstance.facebookReferrer = null;
									break metaReferrer;
								}

								// A null cursor or an empty result both clear the map; only the
								// first row is ever read.
								if (cursor == null)
								{
									singularInstance.facebookReferrer = null;
									break metaReferrer;
								}

								if (!cursor.moveToFirst())
								{
									singularInstance.facebookReferrer = null;
									break metaReferrer;
								}

								int indexOfInstallReferrer = cursor.getColumnIndex("install_referrer");
								int indexOfActualTimestamp = cursor.getColumnIndex("actual_timestamp");
								int indexOfIsCT = cursor.getColumnIndex("is_ct");

								String str_installReferrer = null;
								int install_timestamp = -1;
								int is_ct = -1;

								// A column is used only when it exists and holds a string
								// (Cursor.FIELD_TYPE_STRING is 3); otherwise the referrer stays
								// null and the two numeric values stay -1.
								if (indexOfInstallReferrer != -1 && cursor.getType(indexOfInstallReferrer) == 3) 
								{
									str_installReferrer = cursor.getString(indexOfInstallReferrer);
								}

								if (indexOfActualTimestamp != -1 && cursor.getType(indexOfActualTimestamp) == 3) 
								{
									// A non-numeric string makes parseInt throw, which the catch
									// below turns into a cleared map.
									install_timestamp = Integer.parseInt(cursor.getString(indexOfActualTimestamp));
								}

								if (indexOfIsCT != -1 && cursor.getType(indexOfIsCT) == 3) 
								{
									is_ct = Integer.parseInt(cursor.getString(indexOfIsCT));
								}

								// All three keys are always present, even when their values are
								// null or -1.
								HashMap<String, Object> properties = new HashMap<String, Object>();
								properties.put("facebook_install_referrer", str_installReferrer);
								properties.put("facebook_actual_timestamp", install_timestamp);
								properties.put("facebook_is_ct", is_ct);

								singularInstance.facebookReferrer = properties;
							}
							catch (Exception e) {
								singularInstance.facebookReferrer = null;
							}
							finally {
								// Runs on every exit, including the labelled breaks, so an opened
								// cursor is always closed.
								if (cursor != null) {
									cursor.close();
								}
							}
						}
					}
					else
					{
						singularInstance.facebookReferrer = null;
					}

					if (application != null)
					{
						HashMap<String, Object> map = new HashMap<String, Object>();
						String str_referrer = null;
						try
						{
							// From API 33 the flags come from n_2.c(), while earlier releases pass
							// MATCH_ALL; both query providers answering the same preinstall intent
							// action.
							List<ResolveInfo> providers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
									? application.getPackageManager().queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"), n_2.c())
									: application.getPackageManager().queryIntentContentProviders(new Intent("com.singular.preinstall.READ_PERMISSION_SINGULAR"), PackageManager.MATCH_ALL);
							ArrayList<String> payloads = new ArrayList<String>();
							for (ResolveInfo info : providers)
							{
								// Payloads are read only from providers whose package holds
								// INSTALL_PACKAGES.
								if (application.getPackageManager().checkPermission("android.permission.INSTALL_PACKAGES", info.providerInfo.packageName) == PackageManager.PERMISSION_GRANTED)
								{
									String authority = info.providerInfo.authority;
									String payload;
									if (!Utils.isEmpty(authority))
									{
										try
										{
											// The client is released in finally even when the read
											// throws; any failure, including acquiring the client,
											// yields a null payload for this provider only.
											ContentProviderClient client = application.getContentResolver().acquireUnstableContentProviderClient(authority);
											try
											{
												payload = ReferrerReader.readPayload(application, "content://" + authority + "/trackers", client);
											}
											finally
											{
												client.release();
											}
										}
										catch (Throwable e)
										{
											payload = null;
										}
									}
									else
									{
										payload = null;
									}
									if (!Utils.isEmpty(payload))
									{
										payloads.add(payload);
									}
								}
							}
							// When several providers return payloads, all are logged but only the
							// first in query order is kept.
							if (!payloads.isEmpty())
							{
								ReferrerReader.logger.b("Payload read successfully from URI: " + payloads);
								str_referrer = payloads.get(0);
							}
						}
						catch (Throwable e)
						{
							// a failing provider lookup leaves the referrer unset
						}
						if (str_referrer == null)
						{
							ReferrerReader.logger.b("No payloads found in content providers.");
						}
						// Nothing is set when no payload was found, so any earlier value of
						// dtReferrer stays.
						if (str_referrer != null)
						{
							map.put("dt_referrer", str_referrer);
							if (map.containsKey("dt_referrer"))
							{
								singularInstance.dtReferrer = map.get("dt_referrer").toString();
							}
						}
					}

					long now = System.currentTimeMillis();
					// The latch starts at 2 and is shared by the ReferrerCallback and the
					// DispatchHolder below; the await at the end returns once it reaches zero or
					// after 3 seconds, whichever comes first.
					CountDownLatch latch = new CountDownLatch(2);
					ReferrerCallback googleCallback = new ReferrerCallback(singularInstance, latch, now);
					try {
						// A null application is turned into an exception so the catch logs it and
						// this source is skipped.
						if (application == null)
						{
							throw new IllegalArgumentException("Please provide a valid Context.");
						}
						ReferrerClient googleClient = new ReferrerClient(application);
						googleClient.connect(new TaskHolder(googleClient, googleCallback, application, 5));
					} catch (Throwable e) {
						LogHolder.logger.d("google: failed to get referrer value");
					}

					ResultHolder resultHolder = new ResultHolder(new DispatchHolder(singularInstance, false, latch, 24));
					InstallReferrerFetcher fetcher = new InstallReferrerFetcher(application, resultHolder);
					// Every failure along this reflective path hands null to resultHolder.deliver,
					// so the holder still receives a result when the optional library is absent.
					if (application == null)
					{
						InstallReferrerFetcher.logger.d("context can not be null");
						resultHolder.deliver(null);
					}
					else
					{
						Object referrerClient;
						try
						{
							// The client is built reflectively through the static
							// newBuilder(Context) and then build on the returned builder; a
							// missing class or method lands in the catch and leaves the client
							// null.
							Method newBuilder = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient")
									.getMethod("newBuilder", Context.class);
							referrerClient = ReflectionHelper.invokeMethod(newBuilder == null ? null : newBuilder.invoke(null, application), "build", null);
						}
						catch (Throwable e)
						{
							InstallReferrerFetcher.logger.f("could not create install referrer client %s", e.getMessage());
							referrerClient = null;
						}
						fetcher.client = referrerClient;
						if (referrerClient == null)
						{
							resultHolder.deliver(null);
						}
						else
						{
							Class listenerClass;
							try
							{
								listenerClass = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener");
							}
							catch (Exception e)
							{
								InstallReferrerFetcher.logger.f("getInstallReferrerStateListenerClass %s", e.getMessage());
								listenerClass = null;
							}
							if (listenerClass == null)
							{
								resultHolder.deliver(null);
							}
							else
							{
								Object listener;
								try
								{
									// The fetcher is the InvocationHandler of a dynamic proxy
									// implementing the listener interface, so the library's
									// callbacks reach the fetcher's invoke.
									listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[] { listenerClass }, fetcher);
								}
								catch (Exception e)
								{
									InstallReferrerFetcher.logger.f("InstallReferrer proxy exception %s", e.getMessage());
									listener = null;
								}
								if (listener == null)
								{
									resultHolder.deliver(null);
								}
								else
								{
									try
									{
										// After startConnection receives the proxy, the result
										// arrives asynchronously through the fetcher; only a
										// thrown exception delivers null here.
										ReflectionHelper.invokeMethod(fetcher.client, "startConnection", new Class[] { listenerClass }, listener);
									}
									catch (Exception e)
									{
										InstallReferrerFetcher.logger.f("startConnection error %s", e.getMessage());
										resultHolder.deliver(null);
									}
								}
							}
						}
					}

					try {
						// The bounded wait means a source that never answers delays the callback
						// by at most 3 seconds; on interruption the code logs and proceeds without
						// waiting further.
						latch.await(3, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						if (com.google.gson.internal.g_2.i(3))
						{
							String threadName = Thread.currentThread().getName() + "";
							android.util.Log.d("Singular", "Instance [" + threadName + "] - InterruptedException!");
						}
					}
				}
				if (SingularInstance.instance != null)
				{
					SingularInstance.onReferrersCollected(referrer);
				}
		}
	}

	/**
	 * The meaning of time depends on kind: milliseconds for the reveal, nanoseconds for the
	 * deadline, and a value passed through to onReferrersCollected for mode 0.
	 */
	public ReferrerTask(Object object, long time, int kind)
	{
		mode = kind;
		target = object;
		duration = time;
	}
}
