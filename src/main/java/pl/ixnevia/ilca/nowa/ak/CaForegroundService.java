/*
 * Exposes an Android Service whose binding, start-command, timeout and task-removal callbacks each
 * delegate to native methods on a managed .NET peer. That peer is activated in the constructor,
 * and the reference list holds the Java objects it needs kept alive.
 */
package pl.ixnevia.ilca.nowa.ak;

public class CaForegroundService
	extends android.app.Service
	implements
		mono.android.IGCUserPeer
{

	public CaForegroundService ()
	{
		super ();
		if (getClass () == CaForegroundService.class) {
			mono.android.TypeManager.Activate ("ILCA.Platforms.Android.Common.Services.ForegroundService.CaForegroundService, ILCA", "", this, new java.lang.Object[] {  });
		}
	}


	public android.os.IBinder onBind (android.content.Intent intent)
	{
		return n_onBind (intent);
	}

	private native android.os.IBinder n_onBind (android.content.Intent intent);


	/**
	 * The returned int is the platform's restart mode and is chosen entirely by the native side.
	 * startId identifies this particular start request.
	 */
	public int onStartCommand (android.content.Intent intent, int flags, int startId)
	{
		return n_onStartCommand (intent, flags, startId);
	}

	private native int n_onStartCommand (android.content.Intent intent, int flags, int startId);


	public void onTimeout (int startId, int serviceType)
	{
		n_onTimeout (startId, serviceType);
	}

	private native void n_onTimeout (int startId, int serviceType);


	public void onTaskRemoved (android.content.Intent rootIntent)
	{
		n_onTaskRemoved (rootIntent);
	}

	private native void n_onTaskRemoved (android.content.Intent rootIntent);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
