/*
 * Holds a single static logger, created once from the class's simple name.
 */
package app.events;

public abstract class SdkBase
{
	public static final com.google.gson.internal.g_2 logger;

	static
	{
		logger = new com.google.gson.internal.g_2(SdkBase.class.getSimpleName(), 1);
	}
}
