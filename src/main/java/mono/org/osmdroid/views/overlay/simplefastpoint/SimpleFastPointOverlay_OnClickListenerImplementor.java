/*
 * Passes clicks on a SimpleFastPointOverlay point to a managed .NET peer. onClick hands the
 * adapter and the point index straight to a native method, while refList keeps the Java objects
 * that the peer references from being collected.
 */
package mono.org.osmdroid.views.overlay.simplefastpoint;

public class SimpleFastPointOverlay_OnClickListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.osmdroid.views.overlay.simplefastpoint.SimpleFastPointOverlay.OnClickListener
{

	public SimpleFastPointOverlay_OnClickListenerImplementor ()
	{
		super ();
		if (getClass () == SimpleFastPointOverlay_OnClickListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Org.Osmdroid.Views.Overlay.Simplefastpoint.SimpleFastPointOverlay+IOnClickListenerImplementor, Osmdroid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The index arrives boxed as an Integer and is forwarded unchanged, including null, with no
	 * range check against the adapter.
	 */
	public void onClick (org.osmdroid.views.overlay.simplefastpoint.SimpleFastPointOverlay.PointAdapter adapter, java.lang.Integer index)
	{
		n_onClick (adapter, index);
	}

	private native void n_onClick (org.osmdroid.views.overlay.simplefastpoint.SimpleFastPointOverlay.PointAdapter adapter, java.lang.Integer index);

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
