// Stands in for mono.android.IGCUserPeer of the .NET for Android runtime (Mono.Android.jar): the
// interface every Java-callable wrapper implements so the runtime's GC bridge can hold and release
// the objects a managed peer refers to.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
