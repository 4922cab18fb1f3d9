// Stands in, under Robolectric, for the .NET for Android runtime's binding of CaForegroundService's
// private native methods: each one hands the call on to the TypeManager stand-in.
package mono.android;

import android.content.Intent;
import android.os.IBinder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowService;

@Implements(className = "pl.ixnevia.ilca.nowa.ak.CaForegroundService", callNativeMethodsByDefault = true)
public class ShadowCaForegroundService extends ShadowService {
	@RealObject Object self;

	@Implementation
	protected IBinder n_onBind (Intent intent)
	{
		return (IBinder) TypeManager.invoke (self, "n_onBind", intent);
	}

	@Implementation
	protected int n_onStartCommand (Intent intent, int flags, int startId)
	{
		// Unlike the int-returning native method, a null from TypeManager.invoke here throws
		// NullPointerException when the Integer is unboxed.
		return (Integer) TypeManager.invoke (self, "n_onStartCommand", intent, flags, startId);
	}

	@Implementation
	protected void n_onTimeout (int startId, int serviceType)
	{
		TypeManager.invoke (self, "n_onTimeout", startId, serviceType);
	}

	@Implementation
	protected void n_onTaskRemoved (Intent rootIntent)
	{
		TypeManager.invoke (self, "n_onTaskRemoved", rootIntent);
	}
}
