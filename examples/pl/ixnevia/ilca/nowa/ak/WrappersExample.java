/*
 * Drives three callback wrappers from the host side and prints what their managed handlers
 * receive. PRINT is registered with TypeManager first, under each wrapper's managed type name.
 * Only then does the code start a foreground service, hand a push intent to the messaging service,
 * and feed a two-finger touch to the rotation detector through a listener implementor.
 */
package pl.ixnevia.ilca.nowa.ak;

import android.app.Service;
import android.content.Intent;
import android.view.MotionEvent;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Arrays;
import mono.android.TypeManager;
import mono.org.osmdroid.views.overlay.gestures.RotationGestureDetector_RotationListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.gestures.RotationGestureDetector;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the hosts (Android, Firebase, osmdroid); the managed handlers just print what reaches them. */
@RunWith(RobolectricTestRunner.class)
public class WrappersExample {
	/**
	 * One handler serves every wrapper. It clones args before replacing any RemoteMessage with its
	 * sender and data, so the wrapper's own array is left unchanged. It prints the wrapper's
	 * simple class name, the method and the arguments. It returns START_STICKY only for
	 * n_onStartCommand and null for every other call.
	 */
	static final TypeManager.Handler PRINT = (self, method, args) -> {
		Object[] shown = args.clone ();
		for (int i = 0; i < shown.length; i++)
			if (shown[i] instanceof RemoteMessage m)
				shown[i] = "RemoteMessage from " + m.getFrom () + " " + m.getData ();
		System.out.println (self.getClass ().getSimpleName () + "." + method + " " + Arrays.toString (shown));
		return method.equals ("n_onStartCommand") ? Service.START_STICKY : null;
	};

	/**
	 * Builds a two-pointer MotionEvent. Pointer 0 is placed at (x, y), and pointer 1 has id 1 and
	 * stays at the origin. The remaining obtain arguments set both times, the meta and button
	 * state, device, edges, source and flags to 0, and both precisions to 1.
	 */
	static MotionEvent fingers (int action, float x, float y)
	{
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties (), new MotionEvent.PointerProperties () };
		props[1].id = 1;
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords (), new MotionEvent.PointerCoords () };
		coords[0].x = x;
		coords[0].y = y;
		return MotionEvent.obtain (0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void run ()
	{
		TypeManager.setHandler ("ILCA.Platforms.Android.Common.Services.ForegroundService.CaForegroundService, ILCA", PRINT);
		TypeManager.setHandler ("ILCA.Platforms.Android.Common.Push.FirebaseMsgService, ILCA", PRINT);
		TypeManager.setHandler ("Org.Osmdroid.Views.Overlay.Gestures.RotationGestureDetector+IRotationListenerImplementor, Osmdroid", PRINT);

		Intent start = new Intent ("start");
		CaForegroundService service = Robolectric.buildService (CaForegroundService.class, start).create ().get ();
		System.out.println ("start mode: " + service.onStartCommand (start, 0, 1));

		FirebaseMsgService push = Robolectric.buildService (FirebaseMsgService.class).create ().get ();
		// The receive intent carries a from extra and one further extra, which PRINT shows as the
		// RemoteMessage's sender and data.
		push.handleIntent (new Intent ("com.google.android.c2dm.intent.RECEIVE").putExtra ("from", "1234").putExtra ("order", "42"));

		RotationGestureDetector detector = new RotationGestureDetector (new RotationGestureDetector_RotationListenerImplementor ());
		// The pointer index 1 is shifted into the action's pointer-index bits, so the second
		// finger goes down. The MOVE that follows takes the first finger from (100, 0) to (0,
		// 100), turning the line between the two fingers from horizontal to vertical.
		detector.onTouch (fingers (MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 0));
		detector.onTouch (fingers (MotionEvent.ACTION_MOVE, 0, 100));
	}
}
