/*
 * Checks rules shared by the app's Java-callable wrappers through TypeManager. A wrapper whose
 * class is exactly its own is bound to its managed type when it is constructed, while a subclass
 * is not. Objects given to monodroidAddReference stay reachable until monodroidClearReferences. A
 * native callback whose type has no handler throws UnsatisfiedLinkError.
 */
package mono.android;

import static org.junit.Assert.*;

import android.content.Intent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import mono.org.osmdroid.views.overlay.gestures.RotationGestureDetector_RotationListenerImplementor;
import mono.org.osmdroid.views.overlay.simplefastpoint.SimpleFastPointOverlay_OnClickListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pl.ixnevia.ilca.nowa.ak.CaForegroundService;
import pl.ixnevia.ilca.nowa.ak.FirebaseMsgService;

@RunWith(RobolectricTestRunner.class)
public class PeerRulesTest {
	static IGCUserPeer[] wrappers ()
	{
		return new IGCUserPeer[] { new CaForegroundService (), new FirebaseMsgService (),
			new RotationGestureDetector_RotationListenerImplementor (), new SimpleFastPointOverlay_OnClickListenerImplementor () };
	}

	@Test
	public void onlyTheExactClassActivatesItsPeer ()
	{
		// These anonymous subclasses must get no peer: only the exact wrapper class is activated.
		IGCUserPeer[] subclasses = { new CaForegroundService () {}, new FirebaseMsgService () {},
			new RotationGestureDetector_RotationListenerImplementor () {}, new SimpleFastPointOverlay_OnClickListenerImplementor () {} };
		String[] types = { "ILCA.Platforms.Android.Common.Services.ForegroundService.CaForegroundService, ILCA",
			"ILCA.Platforms.Android.Common.Push.FirebaseMsgService, ILCA",
			"Org.Osmdroid.Views.Overlay.Gestures.RotationGestureDetector+IRotationListenerImplementor, Osmdroid",
			"Org.Osmdroid.Views.Overlay.Simplefastpoint.SimpleFastPointOverlay+IOnClickListenerImplementor, Osmdroid" };
		IGCUserPeer[] exact = wrappers ();
		for (int i = 0; i < types.length; i++) {
			assertEquals (types[i], TypeManager.peerOf (exact[i]).typeName);
			assertNull (TypeManager.peerOf (subclasses[i]));
		}
	}

	@Test
	public void referencesAreHeldUntilCleared () throws InterruptedException
	{
		IGCUserPeer[] wrappers = wrappers ();
		List<WeakReference<Object>> held = new ArrayList<> ();
		for (IGCUserPeer wrapper : wrappers) {
			// Clearing before any reference is added must not fail.
			wrapper.monodroidClearReferences ();
			held.add (addNew (wrapper));
		}
		// addNew drops its only strong reference to each object, so after this collection the
		// objects survive only if the wrappers hold them.
		System.gc ();
		for (WeakReference<Object> ref : held)
			assertNotNull (ref.get ());
		for (IGCUserPeer wrapper : wrappers)
			wrapper.monodroidClearReferences ();
		for (WeakReference<Object> ref : held)
			assertTrue (collected (ref));
	}

	static WeakReference<Object> addNew (IGCUserPeer wrapper)
	{
		Object obj = new Object ();
		wrapper.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}

	static boolean collected (WeakReference<Object> ref) throws InterruptedException
	{
		// System.gc is only a request, so this retries up to ten times with a 10 ms sleep in
		// between. It returns false only if the object survives all of those tries.
		for (int i = 0; i < 10 && ref.get () != null; i++) {
			System.gc ();
			Thread.sleep (10);
		}
		return ref.get () == null;
	}

	@Test
	public void aNativeCallWithNoHandlerFails ()
	{
		// With the handler removed, the peer stays bound but has no managed side. The forwarded
		// call therefore throws UnsatisfiedLinkError, just as a missing native method would.
		TypeManager.setHandler ("ILCA.Platforms.Android.Common.Services.ForegroundService.CaForegroundService, ILCA", null);
		assertThrows (UnsatisfiedLinkError.class, () -> new CaForegroundService ().onStartCommand (new Intent (), 0, 1));
	}
}
