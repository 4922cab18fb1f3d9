/*
 * Checks that the manifest routes Firebase messaging events to FirebaseMsgService. It then
 * delivers a new token and an incoming message through handleIntent and checks that both reach the
 * managed handler.
 */
package pl.ixnevia.ilca.nowa.ak;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.Map;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMsgServiceTest {
	static final String TYPE = "ILCA.Platforms.Android.Common.Push.FirebaseMsgService, ILCA";

	@Test
	public void firebaseDeliversTokenAndMessageToThePeer ()
	{
		Application app = RuntimeEnvironment.getApplication ();
		// The MESSAGING_EVENT intent, limited to this package, must resolve to FirebaseMsgService.
		assertEquals (FirebaseMsgService.class.getName (), app.getPackageManager ().resolveService (
			new Intent ("com.google.firebase.MESSAGING_EVENT").setPackage (app.getPackageName ()), 0).serviceInfo.name);
		Map<String, Object> got = new HashMap<> ();
		// Only the first argument of each call is kept, keyed by method name.
		TypeManager.setHandler (TYPE, (self, method, args) -> got.put (method, args[0]));
		FirebaseMsgService service = Robolectric.buildService (FirebaseMsgService.class).create ().get ();
		assertEquals (TYPE, TypeManager.peerOf (service).typeName);

		// handleIntent must turn NEW_TOKEN into onNewToken with the token extra, and a c2dm
		// RECEIVE into onMessageReceived with a RemoteMessage built from the extras.
		service.handleIntent (new Intent ("com.google.firebase.messaging.NEW_TOKEN").putExtra ("token", "tok-1"));
		service.handleIntent (new Intent ("com.google.android.c2dm.intent.RECEIVE")
			.putExtra ("from", "1234").putExtra ("order", "42"));

		assertEquals ("tok-1", got.get ("n_onNewToken"));
		RemoteMessage message = (RemoteMessage) got.get ("n_onMessageReceived");
		assertEquals ("1234", message.getFrom ());
		assertEquals ("42", message.getData ().get ("order"));
	}
}
