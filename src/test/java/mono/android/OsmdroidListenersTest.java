/*
 * Drives two osmdroid listener wrappers under Robolectric and checks that each callback reaches
 * the handler registered with TypeManager under the wrapper's managed type name. The rotation test
 * feeds two-pointer MotionEvents to a real RotationGestureDetector and records the angles passed
 * on. The click test calls the wrapper directly and records each argument array.
 */
package mono.android;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import mono.org.osmdroid.views.overlay.gestures.RotationGestureDetector_RotationListenerImplementor;
import mono.org.osmdroid.views.overlay.simplefastpoint.SimpleFastPointOverlay_OnClickListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.gestures.RotationGestureDetector;
import org.osmdroid.views.overlay.simplefastpoint.SimplePointTheme;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OsmdroidListenersTest {
	/**
	 * These are the managed type names the wrappers are bound to; a handler must be set under
	 * exactly this string to receive their calls.
	 */
	static final String ROTATION = "Org.Osmdroid.Views.Overlay.Gestures.RotationGestureDetector+IRotationListenerImplementor, Osmdroid";
	static final String CLICK = "Org.Osmdroid.Views.Overlay.Simplefastpoint.SimpleFastPointOverlay+IOnClickListenerImplementor, Osmdroid";

	/** Two pointers: the first at (x, y), the second at the origin. */
	static MotionEvent twoPointers (int action, float x, float y)
	{
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties (), new MotionEvent.PointerProperties () };
		// The pointer ids must differ for the event to hold two distinct pointers. The second
		// pointer keeps its default coordinates at the origin.
		props[1].id = 1;
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords (), new MotionEvent.PointerCoords () };
		coords[0].x = x;
		coords[0].y = y;
		// The down time, event time, meta state, button state, device, edge flags, source and
		// flags are all zero, and both precisions are 1.
		return MotionEvent.obtain (0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void rotationDetectorGivesTheAnglesToThePeer ()
	{
		List<Object> angles = new ArrayList<> ();
		TypeManager.setHandler (ROTATION, (self, method, args) -> angles.add (args[0]));
		RotationGestureDetector detector = new RotationGestureDetector (new RotationGestureDetector_RotationListenerImplementor ());

		detector.onTouch (twoPointers (MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 0));
		detector.onTouch (twoPointers (MotionEvent.ACTION_MOVE, 0, 100));

		// One angle is expected per event. It is 0 while the first pointer sits at (100, 0), and
		// 90 after it moves to (0, 100), a quarter turn around the second pointer at the origin.
		assertEquals (List.of (0f, 90f), angles);
	}

	@Test
	public void onClickHandsAdapterAndIndexIncludingNull ()
	{
		List<Object[]> clicks = new ArrayList<> ();
		// The handler keeps each args array as it was passed, so the assertions see exactly the
		// adapter and index the wrapper forwarded.
		TypeManager.setHandler (CLICK, (self, method, args) -> clicks.add (args));
		SimpleFastPointOverlay_OnClickListenerImplementor listener = new SimpleFastPointOverlay_OnClickListenerImplementor ();
		SimplePointTheme points = new SimplePointTheme (new ArrayList<> ());

		listener.onClick (points, 3);
		// A null index must pass through unchanged, which needs the wrapper's index parameter to
		// be a boxed Integer.
		listener.onClick (points, null);

		assertArrayEquals (new Object[] { points, 3 }, clicks.get (0));
		assertArrayEquals (new Object[] { points, null }, clicks.get (1));
	}
}
