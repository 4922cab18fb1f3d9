/*
 * Forwards osmdroid rotation-gesture callbacks from Java to a managed .NET peer through a native
 * method. It also keeps a list of Java objects that the peer refers to, so they stay reachable.
 */
package mono.org.osmdroid.views.overlay.gestures;

public class RotationGestureDetector_RotationListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.osmdroid.views.overlay.gestures.RotationGestureDetector.RotationListener
{

	public RotationGestureDetector_RotationListenerImplementor ()
	{
		super ();
		// Activation runs only for this exact class, so a subclass is never bound to this managed
		// type.
		if (getClass () == RotationGestureDetector_RotationListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Org.Osmdroid.Views.Overlay.Gestures.RotationGestureDetector+IRotationListenerImplementor, Osmdroid", "", this, new java.lang.Object[] {  });
		}
	}


	public void onRotate (float angle)
	{
		n_onRotate (angle);
	}

	private native void n_onRotate (float angle);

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
