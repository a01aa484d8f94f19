/*
 * Contract for an analytics store: logging events, managing user and conditional properties,
 * default parameters and the user id, and reading app and instance ids.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface EventStore {
	void logEvent(String name, Bundle params, String origin);

	void setUserId(String userId);

	void setDefaultEventParameters(Bundle defaultEventParameters);

	List getConditionalUserProperties(String origin, String name);

	void removeUserProperty(String name);

	String getAppId();

	long generateEventId();

	Map getUserProperties(String originPackageName,
			String name, boolean includeInternalUserProperties);

	/**
	 * Unlike logEvent, the event name comes last here.
	 */
	void logInternal(String serviceOriginAttribution, Bundle params,
		String eventName);

	String getAppInstanceId();

	String getCurrentScreenClass();

	int getMaxUserProperties(String appId);

	String getGmpAppId();
}
