// Stands in, under Robolectric, for the .NET for Android runtime's binding of FirebaseMsgService's
// private native methods: each one hands the call on to the TypeManager stand-in.
package mono.android;

import com.google.firebase.messaging.RemoteMessage;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowService;

@Implements(className = "pl.ixnevia.ilca.nowa.ak.FirebaseMsgService", callNativeMethodsByDefault = true)
public class ShadowFirebaseMsgService extends ShadowService {
	@RealObject Object self;

	@Implementation
	protected void n_onNewToken (String token)
	{
		TypeManager.invoke (self, "n_onNewToken", token);
	}

	@Implementation
	protected void n_onMessageReceived (RemoteMessage message)
	{
		TypeManager.invoke (self, "n_onMessageReceived", message);
	}
}
