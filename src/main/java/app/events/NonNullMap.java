/*
 * A HashMap that silently drops entries whose value is null or empty, returning null instead of a
 * previous value; keys and values must be Strings.
 */
package app.events;

import android.text.TextUtils;

import java.util.HashMap;

public abstract class NonNullMap extends HashMap
{
	@Override
	public final Object put(Object k, Object v)
	{
		return putNonBlank((String) k, (String) v);
	}

	public final String putNonBlank(String key, String value)
	{
		if (TextUtils.isEmpty(value))
		{
			return null;
		}
		return (String) super.put(key, value);
	}
}
