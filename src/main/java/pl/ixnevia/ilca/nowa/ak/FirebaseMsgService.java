/*
 * Receives Firebase Cloud Messaging callbacks and hands each one unchanged to a native method
 * backed by a managed .NET peer that is activated on construction. The callbacks are either a
 * refreshed registration token or an incoming message.
 */
package pl.ixnevia.ilca.nowa.ak;

public class FirebaseMsgService
	extends com.google.firebase.messaging.FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{

	public FirebaseMsgService ()
	{
		super ();
		if (getClass () == FirebaseMsgService.class) {
			mono.android.TypeManager.Activate ("ILCA.Platforms.Android.Common.Push.FirebaseMsgService, ILCA", "", this, new java.lang.Object[] {  });
		}
	}


	public void onNewToken (java.lang.String token)
	{
		n_onNewToken (token);
	}

	private native void n_onNewToken (java.lang.String token);


	public void onMessageReceived (com.google.firebase.messaging.RemoteMessage message)
	{
		n_onMessageReceived (message);
	}

	private native void n_onMessageReceived (com.google.firebase.messaging.RemoteMessage message);

	private java.util.ArrayList refList;
	/**
	 * The list is created lazily on first use, so a peer that never stores references allocates
	 * nothing.
	 */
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
