/*
 * Implements Gson's JsonDeserializer for Contact, so a Gson instance that registers it passes each
 * JSON element bound for a Contact to deserialize, along with the target type and a context.
 */
package com.melvolio.app.social.data.json;

import com.melvolio.app.social.model.api.home.Contact;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.NotImplementedError;

import java.lang.reflect.Type;

public final class ContactDeserializer implements JsonDeserializer<Contact>{
	@Override
	public Contact deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context){
		throw new NotImplementedError("An operation is not implemented: Not yet implemented");
	}
}
