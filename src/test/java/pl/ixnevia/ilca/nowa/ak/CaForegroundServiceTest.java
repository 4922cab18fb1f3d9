/*
 * Starts CaForegroundService through Robolectric and checks that each of its lifecycle callbacks
 * reaches the handler for its managed type, by method name with its arguments. It also checks that
 * the handler's return values come back as the service's own results.
 */
package pl.ixnevia.ilca.nowa.ak;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import java.util.HashMap;
import java.util.Map;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaForegroundServiceTest {
	static final String TYPE = "ILCA.Platforms.Android.Common.Services.ForegroundService.CaForegroundService, ILCA";

	@Test
	public void androidStartsServiceAndEachCallbackReachesItsPeer () throws Exception
	{
		Map<String, Object[]> got = new HashMap<> ();
		Binder binder = new Binder ();
		TypeManager.setHandler (TYPE, (self, method, args) -> {
			got.put (method, args);
			// The handler answers onStartCommand with START_REDELIVER_INTENT and onBind with its
			// own Binder, so the assertions can tell a forwarded result from a default.
			return method.equals ("n_onStartCommand") ? (Object) Service.START_REDELIVER_INTENT
				: method.equals ("n_onBind") ? binder : null;
		});
		Application app = RuntimeEnvironment.getApplication ();
		// The manifest must declare the service as not exported.
		assertFalse (app.getPackageManager ().getServiceInfo (new ComponentName (app, CaForegroundService.class), 0).exported);
		Intent intent = new Intent ("start");
		// Building the service constructs it, and construction must bind the peer checked next.
		CaForegroundService service = Robolectric.buildService (CaForegroundService.class, intent).create ().get ();
		assertEquals (TYPE, TypeManager.peerOf (service).typeName);

		assertEquals (Service.START_REDELIVER_INTENT, service.onStartCommand (intent, Service.START_FLAG_RETRY, 7));
		assertSame (binder, service.onBind (intent));
		service.onTimeout (7, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
		Intent root = new Intent ("root");
		service.onTaskRemoved (root);

		// Each callback arrives under its method name prefixed with n_, with its arguments boxed
		// in order. A second call of the same name would overwrite the earlier entry.
		assertArrayEquals (new Object[] { intent, Service.START_FLAG_RETRY, 7 }, got.get ("n_onStartCommand"));
		assertArrayEquals (new Object[] { intent }, got.get ("n_onBind"));
		assertArrayEquals (new Object[] { 7, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE }, got.get ("n_onTimeout"));
		assertArrayEquals (new Object[] { root }, got.get ("n_onTaskRemoved"));
	}
}
