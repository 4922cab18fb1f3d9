// Stands in, under Robolectric, for the .NET for Android runtime's binding of
// SimpleFastPointOverlay_OnClickListenerImplementor's private native method: it hands the call on
// to the TypeManager stand-in.
package mono.android;

import org.osmdroid.views.overlay.simplefastpoint.SimpleFastPointOverlay;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "mono.org.osmdroid.views.overlay.simplefastpoint.SimpleFastPointOverlay_OnClickListenerImplementor", callNativeMethodsByDefault = true)
public class ShadowOnClickListenerImplementor {
	@RealObject Object self;

	@Implementation
	protected void n_onClick (SimpleFastPointOverlay.PointAdapter adapter, Integer index)
	{
		TypeManager.invoke (self, "n_onClick", adapter, index);
	}
}
